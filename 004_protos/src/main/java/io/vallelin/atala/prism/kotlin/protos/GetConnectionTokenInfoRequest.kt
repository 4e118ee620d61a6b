/*
 * Defines a pbandk protobuf message holding one string token as field 1. Its companion builds a
 * lazily initialised descriptor that links that field's number, names and getter, and this
 * message's encoding and decoding are handed to pbandk helpers.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type.Primitive.String as StringType
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetConnectionTokenInfoRequest(
    val token: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(this, other)

    override val descriptor get() = GetConnectionTokenInfoRequest.descriptor

    // Computed once, on first access
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetConnectionTokenInfoRequest> {
        val defaultInstance by lazy { GetConnectionTokenInfoRequest() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConnectionTokenInfoRequest> by lazy {
            // Capacity 1 matches the single field, so adding a field means adding another
            // descriptor here with a new, unused number.
            val fieldsList = ArrayList<FieldDescriptor<GetConnectionTokenInfoRequest, *>>(1).apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "token",
                        number = 1,
                        type = StringType(),
                        jsonName = "token",
                        value = GetConnectionTokenInfoRequest::token
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetConnectionTokenInfoRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
