/*
 * Defines a protobuf message with no fields of its own, built on pbandk, that carries only unknown
 * fields. Merging and decoding go to the protoMergeImpl and decodeWithImpl helpers, and a lazily
 * built descriptor with an empty field list is what pbandk reads for this type.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PaymentInformationSaved(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached. This is valid because every
     * property of the data class is read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PaymentInformationSaved> {

        val defaultInstance by lazy { PaymentInformationSaved() }

        override fun decodeWith(u: MessageDecoder) = PaymentInformationSaved.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PaymentInformationSaved> by lazy {
            // This message has no fields of its own
            val fieldsList = ArrayList<FieldDescriptor<PaymentInformationSaved, *>>(0)
            MessageDescriptor(
                messageClass = PaymentInformationSaved::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
