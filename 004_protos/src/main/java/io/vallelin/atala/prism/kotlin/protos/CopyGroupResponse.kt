/*
 * Defines a pbandk protobuf message with one string field, groupId, at wire number 1. Decoding
 * goes through decodeWithImpl, and field metadata comes from a companion descriptor built once on
 * first use.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class CopyGroupResponse(
    val groupId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then reused, since the immutable field cannot change the size.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CopyGroupResponse> {
        val defaultInstance by lazy { CopyGroupResponse() }
        override fun decodeWith(u: MessageDecoder) = CopyGroupResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CopyGroupResponse> by lazy {
            // Only field 1 is registered, so any other tag read during decoding ends up in
            // unknownFields.
            MessageDescriptor(
                messageClass = CopyGroupResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "group_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "groupId",
                        value = CopyGroupResponse::groupId
                    )
                )
            )
        }
    }
}
