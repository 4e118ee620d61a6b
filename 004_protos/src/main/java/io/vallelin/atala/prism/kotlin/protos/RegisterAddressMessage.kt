/*
 * Defines a protobuf message with two string fields, wired into pbandk. The companion's lazily
 * built descriptor maps each property to a field number and name, and pbandk uses it for encoding,
 * size and JSON. Decoding and merging go through the companion and `plus`, which delegate to
 * `decodeWithImpl` and `protoMergeImpl`.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class RegisterAddressMessage(
    val cardanoAddress: String = "",
    val cardanoNetwork: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
): Message {
    override operator fun plus(other: Message?): RegisterAddressMessage = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RegisterAddressMessage> get() = Companion.descriptor
    /**
     * Computed once per instance; this works because the data class's properties are read-only
     * vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RegisterAddressMessage> {
        val defaultInstance: RegisterAddressMessage by lazy { RegisterAddressMessage() }

        override fun decodeWith(u: MessageDecoder): RegisterAddressMessage = RegisterAddressMessage.decodeWithImpl(u)

        /**
         * Lazy so that `this::descriptor` in each field is a reference that is read later, not
         * during construction. Field numbers 1 and 2 are the wire tags, so changing them breaks
         * compatibility with already encoded messages.
         */
        override val descriptor: MessageDescriptor<RegisterAddressMessage> by lazy {
            MessageDescriptor(
                messageClass = RegisterAddressMessage::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cardano_address",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "cardanoAddress",
                        value = RegisterAddressMessage::cardanoAddress
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cardano_network",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "cardanoNetwork",
                        value = RegisterAddressMessage::cardanoNetwork
                    )
                )
            )
        }
    }
}
