/*
 * Defines a protobuf message holding a single int32 count, field number 1, for the pbandk runtime.
 * Its companion's descriptor drives encoding, decoding and JSON, while merging and decoding
 * delegate to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class CreateContactsResponse(
    val contactsCreated: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is cached lazily. This relies on every field being immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<CreateContactsResponse> get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<CreateContactsResponse> {
        /**
         * Built on first use, with contactsCreated 0 and no unknown fields.
         */
        val defaultInstance: CreateContactsResponse by lazy { CreateContactsResponse() }
        override fun decodeWith(u: MessageDecoder): CreateContactsResponse = decodeWithImpl(u)

        /**
         * Built lazily, and the field below refers back through a property reference rather than
         * reading the value, so building it does not re-enter this same lazy initialiser.
         */
        override val descriptor: MessageDescriptor<CreateContactsResponse> by lazy {
            MessageDescriptor(
                messageClass = CreateContactsResponse::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<CreateContactsResponse, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contacts_created",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "contactsCreated",
                            value = CreateContactsResponse::contactsCreated
                        )
                    )
                }
            )
        }
    }
}
