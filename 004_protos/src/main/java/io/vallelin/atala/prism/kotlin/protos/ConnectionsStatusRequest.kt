/*
 * Describes a protobuf message that carries a list of connection tokens as repeated field 1, for
 * encoding and decoding through pbandk. The values live in the data class, and the companion
 * builds the single-field descriptor on first use.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ConnectionsStatusRequest(
    val connectionTokens: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ConnectionsStatusRequest> {
        val defaultInstance by lazy { ConnectionsStatusRequest() }
        override fun decodeWith(u: MessageDecoder) = ConnectionsStatusRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ConnectionsStatusRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<ConnectionsStatusRequest, *>>(1).apply {
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "connection_tokens",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                    jsonName = "connectionTokens",
                    value = ConnectionsStatusRequest::connectionTokens
                )
            }

            MessageDescriptor(
                messageClass = ConnectionsStatusRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
