/*
 * Defines a protobuf message that carries one string token, built on pbandk's Message contract.
 * Encoding metadata comes from a lazily built descriptor whose single field entry maps field
 * number 1 to the token property. Decoding is handed to decodeWithImpl, and merging is handed to
 * protoMergeImpl.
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
data class GetConnectionByTokenRequest(
    val token: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance on first use. This is sound because every property is a val, and
     * copy() creates a new instance with its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetConnectionByTokenRequest> {
        val defaultInstance by lazy { GetConnectionByTokenRequest() }

        override fun decodeWith(u: MessageDecoder) = GetConnectionByTokenRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConnectionByTokenRequest> by lazy {
            // Capacity 1 matches the single field. The property reference back to descriptor lets
            // the field point at its message descriptor without reading it while it is still being
            // built.
            val fieldsList = ArrayList<FieldDescriptor<GetConnectionByTokenRequest, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "token",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "token",
                        value = GetConnectionByTokenRequest::token
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetConnectionByTokenRequest::class,
                messageCompanion = GetConnectionByTokenRequest.Companion,
                fields = fieldsList
            )
        }
    }
}
