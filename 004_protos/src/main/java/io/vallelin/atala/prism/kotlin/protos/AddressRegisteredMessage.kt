/*
 * A pbandk protobuf message with no declared fields, so its unknownFields map is the only data it
 * carries through encoding, decoding and merging.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class AddressRegisteredMessage(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached; the class holds only vals, so
     * the cached value stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AddressRegisteredMessage> {
        val defaultInstance by lazy { AddressRegisteredMessage() }
        override fun decodeWith(u: MessageDecoder) = AddressRegisteredMessage.decodeWithImpl(u)

        /**
         * The descriptor is built lazily, with an empty field list.
         */
        override val descriptor: MessageDescriptor<AddressRegisteredMessage> by lazy {
            MessageDescriptor(
                messageClass = AddressRegisteredMessage::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
        }
    }
}
