/*
 * Defines an error as an immutable pbandk protobuf message whose only described field is an
 * optional Status. Its companion lazily builds the descriptor that maps status to wire field 1.
 * Decoding and merging are handed to decodeWithImpl and protoMergeImpl, and fields that are read
 * but not described are kept in unknownFields.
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
data class AtalaErrorMessage(
    val status: io.vallelin.atala.prism.protos.Status? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = AtalaErrorMessage.descriptor

    // Cached, since the message is immutable
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<io.vallelin.atala.prism.protos.AtalaErrorMessage> {
        val defaultInstance by lazy { io.vallelin.atala.prism.protos.AtalaErrorMessage() }

        override fun decodeWith(u: MessageDecoder) = io.vallelin.atala.prism.protos.AtalaErrorMessage.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<io.vallelin.atala.prism.protos.AtalaErrorMessage> by lazy {
            MessageDescriptor(
                messageClass = io.vallelin.atala.prism.protos.AtalaErrorMessage::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "status",
                        number = 1,
                        type = FieldDescriptor.Type.Message(io.vallelin.atala.prism.protos.Status),
                        jsonName = "status",
                        value = io.vallelin.atala.prism.protos.AtalaErrorMessage::status
                    )
                )
            )
        }
    }
}
