/*
 * A protobuf message for the pbandk library, carrying a single repeated string field, ids, under
 * field number 1. Field numbers the descriptor does not list are kept in unknownFields. The lazily
 * built companion descriptor tells pbandk how to read and write ids, and decoding goes through
 * decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class SendMessagesResponse(
    val ids: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed at most once per instance, which holds because every property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SendMessagesResponse> {
        val defaultInstance by lazy { SendMessagesResponse() }
        override fun decodeWith(u: MessageDecoder) = SendMessagesResponse.decodeWithImpl(u)

        /**
         * Lazy because the field descriptor points back through the this::descriptor reference.
         * That reference is only followed after this block has finished.
         */
        override val descriptor: MessageDescriptor<SendMessagesResponse> by lazy {
            // Capacity 1 matches the one field added below.
            val fieldsList = ArrayList<FieldDescriptor<SendMessagesResponse, *>>(1)
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ids",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated<String>(
                        valueType = FieldDescriptor.Type.Primitive.String()
                    ),
                    jsonName = "ids",
                    value = SendMessagesResponse::ids
                )
            )
            MessageDescriptor(
                messageClass = SendMessagesResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

}
