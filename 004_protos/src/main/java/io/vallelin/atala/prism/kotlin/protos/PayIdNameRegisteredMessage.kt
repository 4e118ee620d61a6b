/*
 * Models a pbandk protobuf message that declares no fields, so it carries only the unknown fields
 * kept from decoding. Its companion supplies a shared default instance, decoding through
 * decodeWithImpl, and a lazily built descriptor with an empty field list.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PayIdNameRegisteredMessage(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = PayIdNameRegisteredMessage.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PayIdNameRegisteredMessage> {
        val defaultInstance: PayIdNameRegisteredMessage by lazy { PayIdNameRegisteredMessage() }
        override fun decodeWith(u: MessageDecoder) = PayIdNameRegisteredMessage.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PayIdNameRegisteredMessage> by lazy {
            // The capacity of zero matches the empty field list, which MessageDescriptor still
            // takes as an argument.
            val fieldsList = ArrayList<FieldDescriptor<PayIdNameRegisteredMessage, *>>(0).apply {
            }
            MessageDescriptor(PayIdNameRegisteredMessage::class, this, fieldsList)
        }
    }
}
