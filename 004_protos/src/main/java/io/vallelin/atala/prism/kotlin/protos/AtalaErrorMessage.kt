/*
 * Defines a pbandk protobuf message that carries one optional Status at field number 1; decoding
 * goes through decodeWithImpl and merging through protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class AtalaErrorMessage(
    val status: Status? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<AtalaErrorMessage> {
        /**
         * Built once on first access with all defaults, so status is null and unknownFields is
         * empty.
         */
        val defaultInstance: AtalaErrorMessage by lazy { AtalaErrorMessage() }
        override fun decodeWith(u: MessageDecoder): AtalaErrorMessage = AtalaErrorMessage.decodeWithImpl(u)

        /**
         * Built lazily on first use; the single field entry refers back to this same descriptor
         * through this::descriptor.
         */
        override val descriptor: MessageDescriptor<AtalaErrorMessage> by lazy {
            MessageDescriptor(
                AtalaErrorMessage::class,
                AtalaErrorMessage.Companion,
                listOf(FieldDescriptor(
                    this::descriptor,
                    "status",
                    1,
                    FieldDescriptor.Type.Message(Status.Companion),
                    AtalaErrorMessage::status,
                    jsonName = "status"
                ))
            )
        }
    }

    override val descriptor: MessageDescriptor<AtalaErrorMessage>
        get() = AtalaErrorMessage.descriptor

    /**
     * Computed once per instance, which holds because both constructor properties are read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): AtalaErrorMessage = protoMergeImpl(other)
}
