/*
 * Defines a pbandk protobuf message with one string field, name, at field number 1, and keeps any
 * unknown fields met while decoding. The companion decodes instances through decodeWithImpl and
 * lazily builds a descriptor listing that single field. Each instance returns this shared
 * descriptor, and plus hands merging to protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PayIdNameRegistrationMessage(
    val name: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PayIdNameRegistrationMessage = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PayIdNameRegistrationMessage> get() = Companion.descriptor

    companion object : Message.Companion<PayIdNameRegistrationMessage> {
        override fun decodeWith(u: MessageDecoder): PayIdNameRegistrationMessage = PayIdNameRegistrationMessage.decodeWithImpl(u)

        /**
         * Built once on first access; the field entry refers back through a function reference to
         * Companion::descriptor, so building the list does not read the descriptor before it
         * exists.
         */
        override val descriptor: MessageDescriptor<PayIdNameRegistrationMessage> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<PayIdNameRegistrationMessage, *>>(1)
            fieldsList +=
                FieldDescriptor(
                    messageDescriptor = PayIdNameRegistrationMessage.Companion::descriptor,
                    name = "name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "name",
                    value = PayIdNameRegistrationMessage::name
                )
            // 1 elements
            MessageDescriptor(
                type = PayIdNameRegistrationMessage::class,
                companion = Companion,
                fieldsList = fieldsList
            )
        }

        val defaultInstance: PayIdNameRegistrationMessage by lazy { PayIdNameRegistrationMessage() }
    }

    /**
     * Computed once per instance; this is valid because every property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
