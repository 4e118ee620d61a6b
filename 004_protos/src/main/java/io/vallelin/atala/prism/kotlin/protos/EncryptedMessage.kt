/*
 * Defines a protobuf message for the pbandk runtime that pairs a key identifier string (field 1)
 * with encrypted content bytes (field 2). Encoding and decoding are driven by the field list in
 * the companion's descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class EncryptedMessage(
    val keyId: String = "",
    val encryptedContent: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EncryptedMessage> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<EncryptedMessage> {
        val defaultInstance by lazy { EncryptedMessage() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EncryptedMessage> by lazy {
            MessageDescriptor(
                messageClass = EncryptedMessage::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "keyId",
                        value = EncryptedMessage::keyId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "encrypted_content",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bytes(hasPresence = false),
                        jsonName = "encryptedContent",
                        value = EncryptedMessage::encryptedContent
                    )
                )
            )
        }

    }
}
