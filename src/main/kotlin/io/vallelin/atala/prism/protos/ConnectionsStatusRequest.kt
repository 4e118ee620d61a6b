/*
 * Models a protobuf request carrying a list of connection token strings. The pbandk runtime reads
 * and writes it through the descriptor that the companion builds lazily. Decoding is delegated to
 * decodeWithImpl.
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
data class ConnectionsStatusRequest(
    val connectionTokens: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Merging is delegated to protoMergeImpl. Protobuf merge rules concatenate repeated fields, so
     * merging two requests of two tokens each gives one request with four tokens.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    @PrismSdkInternal
    companion object: Message.Companion<ConnectionsStatusRequest> {
        val defaultInstance by lazy { ConnectionsStatusRequest() }

        override fun decodeWith(u: MessageDecoder) = ConnectionsStatusRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ConnectionsStatusRequest> by lazy {
            // Repeated strings under tag 1. The default empty list encodes to no bytes, so an
            // empty request and a default instance are indistinguishable on the wire.
            val fieldsList = mutableListOf<FieldDescriptor<ConnectionsStatusRequest, *>>(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "connection_tokens",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                    jsonName = "connectionTokens",
                    value = ConnectionsStatusRequest::connectionTokens
                )
            )
            MessageDescriptor(
                messageClass = ConnectionsStatusRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
