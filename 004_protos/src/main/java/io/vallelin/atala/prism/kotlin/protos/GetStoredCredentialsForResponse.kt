/*
 * Defines a protobuf message that carries a repeated list of StoredSignedCredential entries, built
 * on the pbandk runtime. The companion's lazily built descriptor binds field number 1 to the
 * credentials property. Merging is delegated to protoMergeImpl and decoding to decodeWithImpl.
 * unknownFields holds field data that the descriptor does not describe.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetStoredCredentialsForResponse(
    val credentials: List<StoredSignedCredential> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetStoredCredentialsForResponse = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached per instance, which works because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetStoredCredentialsForResponse> {
        /**
         * A shared instance holding an empty credentials list and no unknown fields.
         */
        val defaultInstance by lazy { GetStoredCredentialsForResponse() }
        override val descriptor: MessageDescriptor<GetStoredCredentialsForResponse> by lazy {
            // The capacity of 1 matches the single field registered below.
            val fieldsList = ArrayList<FieldDescriptor<GetStoredCredentialsForResponse, *>>(1).apply {
                // The descriptor is passed as a property reference rather than a value, because it
                // is still being built inside this lazy block.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credentials",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<StoredSignedCredential>(
                            valueType = FieldDescriptor.Type.Message(StoredSignedCredential)
                        ),
                        jsonName = "credentials",
                        value = GetStoredCredentialsForResponse::credentials
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetStoredCredentialsForResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
        /**
         * Decoding is routed through the companion so that the result is typed as this message.
         */
        override fun decodeWith(u: MessageDecoder): GetStoredCredentialsForResponse = this.decodeWithImpl(u)
    }
}
