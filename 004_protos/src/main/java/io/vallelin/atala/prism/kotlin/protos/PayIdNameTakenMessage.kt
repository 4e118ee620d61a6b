/*
 * Defines a pbandk protobuf message with one string field, message, at field number 1, and keeps
 * unknown fields from decoding. Decoding goes through the companion's decodeWith to
 * decodeWithImpl. The lazily built companion descriptor is shared by every instance and describes
 * the single field. plus delegates merging with another message to protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PayIdNameTakenMessage(
    val message: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PayIdNameTakenMessage = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PayIdNameTakenMessage> get() = Companion.descriptor

    companion object : Message.Companion<PayIdNameTakenMessage> {
        override fun decodeWith(u: MessageDecoder): PayIdNameTakenMessage = PayIdNameTakenMessage.decodeWithImpl(u)

        /**
         * The lazy initializer defers construction until first use, and the field's back-reference
         * is a function reference rather than a direct read.
         */
        override val descriptor: MessageDescriptor<PayIdNameTakenMessage> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<PayIdNameTakenMessage, *>>(1)
            fieldsList +=
                FieldDescriptor(
                    messageDescriptor = PayIdNameTakenMessage.Companion::descriptor,
                    name = "message",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "message",
                    value = PayIdNameTakenMessage::message
                )
            // 1 elements
            MessageDescriptor(
                type = PayIdNameTakenMessage::class,
                companion = Companion,
                fieldsList = fieldsList
            )
        }

        val defaultInstance: PayIdNameTakenMessage by lazy { PayIdNameTakenMessage() }
    }

    /**
     * The size is cached after the first call, because the data class holds only immutable values.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
