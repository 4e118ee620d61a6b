/*
 * Defines a protobuf message on the pbandk runtime that carries a list of strings, ids, as
 * repeated field number 1. The companion object supplies the descriptor that pbandk reads to
 * encode, decode and print the message. Decoding delegates to decodeWithImpl and the plus operator
 * delegates to protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class SendMessagesResponse(
    val ids: List<String> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override fun toString() = "SendMessagesResponse(ids=$ids, unknownFields=$unknownFields)"
    /**
     * Computed once on first access and then reused. Every property is a val, so the encoded size
     * of an instance cannot change after it is cached.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SendMessagesResponse> {
        val defaultInstance by lazy { SendMessagesResponse() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        /**
         * Built lazily because its field descriptor points back at this descriptor through a
         * property reference. That reference is only read later, not while the descriptor is being
         * built.
         */
        override val descriptor: MessageDescriptor<SendMessagesResponse> by lazy {
            MessageDescriptor(
                SendMessagesResponse::class, Companion, listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        jsonName = "ids",
                        name = "ids",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        value = SendMessagesResponse::ids
                    )
                )
            )
        }
    }
}
