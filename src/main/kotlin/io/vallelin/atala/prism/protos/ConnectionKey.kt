/*
 * Models a protobuf message that pairs a key identifier string with an optional EncodedPublicKey,
 * for the pbandk runtime. The companion decodes instances through decodeWithImpl and builds a
 * descriptor listing both fields. Encoding, size calculation and JSON naming all rely on that
 * descriptor.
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
data class ConnectionKey(
    val keyId: String = "",
    val key: EncodedPublicKey? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached on first access, which holds because every property is a val, so the encoded size
     * cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    @PrismSdkInternal
    companion object: Message.Companion<ConnectionKey> {
        val defaultInstance by lazy { ConnectionKey() }

        override fun decodeWith(u: MessageDecoder) = ConnectionKey.decodeWithImpl(u)

        /**
         * Built lazily, and each field passes a reference to this property rather than its value,
         * so the descriptor can point back to itself without being read during its own
         * initialisation.
         */
        override val descriptor: MessageDescriptor<ConnectionKey> by lazy {
            // Numbers 1 and 2 are the wire tags, so renumbering them would make bytes from other
            // encoders decode into the wrong field.
            val fieldsList = mutableListOf<FieldDescriptor<ConnectionKey, *>>(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "key_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "keyId",
                    value = ConnectionKey::keyId
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "key",
                    number = 2,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = EncodedPublicKey.Companion
                    ),
                    jsonName = "key",
                    value = ConnectionKey::key
                )
            )
            MessageDescriptor(
                messageClass = ConnectionKey::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
