/*
 * Models a pbandk protobuf message with one string field, payment_information, numbered 1, plus
 * any unknown fields kept from decoding. Merging goes through protoMergeImpl and decoding through
 * decodeWithImpl. The companion's lazily built descriptor maps the field's name, number, type and
 * JSON name to the Kotlin property.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PayIdMessage(
    val paymentInformation: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = PayIdMessage.descriptor
    /**
     * Cached on first access, since every property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PayIdMessage> {
        val defaultInstance: PayIdMessage by lazy { PayIdMessage() }
        override fun decodeWith(u: MessageDecoder) = PayIdMessage.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PayIdMessage> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<PayIdMessage, *>>(1).apply {
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "payment_information",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "paymentInformation",
                    value = PayIdMessage::paymentInformation
                ))
            }
            MessageDescriptor(PayIdMessage::class, this, fieldsList)
        }
    }
}
