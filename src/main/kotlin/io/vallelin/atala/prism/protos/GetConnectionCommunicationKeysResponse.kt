/*
 * Describes a protobuf response message that holds a list of ConnectionKey messages, built on the
 * same pbandk pattern as the request type. The companion's lazy descriptor records the one
 * repeated field, which lets the runtime size, encode and decode the list. decodeWith hands its
 * decoder to decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class GetConnectionCommunicationKeysResponse(
    val keys: List<ConnectionKey> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is derived once from keys and the other fields, then cached; this is sound only
     * because the list property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetConnectionCommunicationKeysResponse> {
        /**
         * This instance has no keys; it is created on first use and then shared.
         */
        val defaultInstance by lazy { GetConnectionCommunicationKeysResponse() }

        override fun decodeWith(u: MessageDecoder) = GetConnectionCommunicationKeysResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConnectionCommunicationKeysResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetConnectionCommunicationKeysResponse, *>>(1)
            fieldsList += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "keys",
                number = 1,
                type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ConnectionKey.Companion)),
                jsonName = "keys",
                value = GetConnectionCommunicationKeysResponse::keys
            )

            MessageDescriptor(
                messageClass = GetConnectionCommunicationKeysResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
