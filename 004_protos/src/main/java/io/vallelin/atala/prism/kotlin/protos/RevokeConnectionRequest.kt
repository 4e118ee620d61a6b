/*
 * Holds a protobuf request that carries one string field, connectionId, as field number 1, using
 * the pbandk runtime. Decoding goes through the companion object. Every instance returns the
 * companion's descriptor, which is built lazily on first use and then shared by all instances.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class RevokeConnectionRequest (
    val connectionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = this.protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RevokeConnectionRequest> {
        val defaultInstance by lazy { RevokeConnectionRequest() }
        override fun decodeWith(u: MessageDecoder): RevokeConnectionRequest = this.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RevokeConnectionRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<RevokeConnectionRequest, *>>(1)
            // The descriptor name is the snake-case connection_id, while jsonName supplies the
            // camel-case connectionId key that JSON uses, so the two names differ here even though
            // they match in RemoveKeyAction.
            fieldsList += FieldDescriptor(
                messageDescriptor = RevokeConnectionRequest.Companion::descriptor,
                name = "connection_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                value = RevokeConnectionRequest::connectionId,
                jsonName = "connectionId"
            )
            MessageDescriptor(
                messageClass = RevokeConnectionRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
