/*
 * Describes a protobuf request message with one connection identifier, for use with the pbandk
 * runtime. The data class holds the value. Its companion lazily builds a descriptor that lists the
 * single field, which lets the runtime encode, decode and merge instances. Merging and decoding
 * are passed to protoMergeImpl and decodeWithImpl.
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
data class GetConnectionCommunicationKeysRequest(
    val connectionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which works because every property is
     * a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetConnectionCommunicationKeysRequest> {
        val defaultInstance by lazy { GetConnectionCommunicationKeysRequest() }

        override fun decodeWith(u: MessageDecoder) = GetConnectionCommunicationKeysRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConnectionCommunicationKeysRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetConnectionCommunicationKeysRequest, *>>(1)
            fieldsList += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "connection_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "connectionId",
                value = GetConnectionCommunicationKeysRequest::connectionId
            )

            MessageDescriptor(
                messageClass = GetConnectionCommunicationKeysRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
