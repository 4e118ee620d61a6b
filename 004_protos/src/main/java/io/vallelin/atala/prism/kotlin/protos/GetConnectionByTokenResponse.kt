/*
 * Models a protobuf response message that wraps an optional Connection and registers it with
 * pbandk. The companion's lazy descriptor maps field number 1 to the connection property as a
 * nested message, typed through Connection's companion. Every instance returns that one shared
 * descriptor, and the companion also provides decoding and a default instance.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null connection is the default and stands for an unset field 1. unknownFields keeps any fields
 * that lack a descriptor entry, keyed by number.
 */
data class GetConnectionByTokenResponse(
    val connection: Connection? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is passed to protoMergeImpl, which accepts a null or any Message as other.
     */
    override operator fun plus(other: Message?): GetConnectionByTokenResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenResponse> get() = Companion.descriptor
    /**
     * Cached on first access, which is valid because the instance never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenResponse> {
        val defaultInstance: io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenResponse by lazy { io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenResponse = io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenResponse, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection",
                        number = 1,
                        type = FieldDescriptor.Type.Message(io.vallelin.atala.prism.kotlin.protos.Connection.Companion),
                        jsonName = "connection",
                        value = io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenResponse::connection
                    )
                )
            }
            MessageDescriptor(
                messageClass = io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
