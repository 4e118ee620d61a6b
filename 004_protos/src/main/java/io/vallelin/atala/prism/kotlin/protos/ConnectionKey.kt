/*
 * Describes a protobuf message that pairs a string key identifier with an optional
 * EncodedPublicKey, for encoding and decoding through pbandk. The data class holds the field
 * values and any unrecognised fields. Its companion builds the descriptor once, on first use,
 * mapping field numbers 1 and 2 to those properties. Merging and decoding are handed to
 * protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ConnectionKey(
    val keyId: String = "",
    val key: EncodedPublicKey? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ConnectionKey> {
        val defaultInstance by lazy { ConnectionKey() }
        override fun decodeWith(u: MessageDecoder) = ConnectionKey.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ConnectionKey> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<ConnectionKey, *>>(2).apply {
                // Each field refers back through a property reference rather than the descriptor's
                // value, since the descriptor is still being built inside this lazy block.
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "key_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "keyId",
                    value = ConnectionKey::keyId
                )
                this += FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "key",
                    number = 2,
                    type = FieldDescriptor.Type.Message(EncodedPublicKey.Companion),
                    jsonName = "key",
                    value = ConnectionKey::key
                )
            }

            MessageDescriptor(
                messageClass = ConnectionKey::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
