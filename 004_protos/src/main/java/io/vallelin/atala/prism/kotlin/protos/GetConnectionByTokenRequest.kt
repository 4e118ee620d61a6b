/*
 * Models a protobuf request message that holds a single string token and registers it with pbandk.
 * Each instance returns the companion's lazily built descriptor, which maps field number 1 to the
 * token property as a string with JSON name "token". The companion also supplies decoding and a
 * shared default instance.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An empty string is the default token. unknownFields keeps any fields that have no descriptor
 * entry, keyed by their field number.
 */
data class GetConnectionByTokenRequest(
    val token: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is passed to protoMergeImpl, and other may be null or any Message.
     */
    override operator fun plus(other: Message?): GetConnectionByTokenRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenRequest> get() = Companion.descriptor
    /**
     * Computed once on first access; because the data class is immutable, the cached size stays
     * valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenRequest> {
        val defaultInstance: io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenRequest by lazy { io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenRequest = io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenRequest, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "token",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "token",
                        value = io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenRequest::token
                    )
                )
            }
            MessageDescriptor(
                messageClass = io.vallelin.atala.prism.kotlin.protos.GetConnectionByTokenRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
