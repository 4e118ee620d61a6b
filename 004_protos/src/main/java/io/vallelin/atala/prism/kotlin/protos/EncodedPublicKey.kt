/*
 * Defines a protobuf message for the pbandk runtime that carries a single bytes field holding a
 * public key. The companion's lazily built descriptor maps field number 1 to that property.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class EncodedPublicKey(
    val publicKey: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EncodedPublicKey> get() = Companion.descriptor
    /**
     * Computed on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<EncodedPublicKey> {
        val defaultInstance by lazy { EncodedPublicKey() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EncodedPublicKey> by lazy {
            MessageDescriptor(
                messageClass = EncodedPublicKey::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "public_key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bytes(hasPresence = false),
                        jsonName = "publicKey",
                        value = EncodedPublicKey::publicKey
                    )
                )
            )
        }

    }
}
