/*
 * Defines an immutable protobuf message, for the pbandk runtime, that pairs an encoded credential
 * string with an encoded Merkle proof string. The companion descriptor maps field numbers 1 and 2
 * to these properties, with their proto and JSON names.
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
data class PlainTextCredential(
    val encodedCredential: String = "",
    val encodedMerkleProof: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Each instance returns the one shared companion descriptor.
     */
    override val descriptor: MessageDescriptor<PlainTextCredential> get() = Companion.descriptor

    /**
     * Computed once on first access; every property is a val, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
companion object : Message.Companion<PlainTextCredential> {
        @PrismSdkInternal
        val defaultInstance: PlainTextCredential by lazy { PlainTextCredential() }
        override fun decodeWith(u: MessageDecoder): PlainTextCredential = PlainTextCredential.decodeWithImpl(u)
        /**
         * Each field points back to the descriptor through a property reference rather than its
         * value, so building the list never reads the descriptor while it is still being
         * initialized.
         */
        override val descriptor: MessageDescriptor<PlainTextCredential> by lazy {
            MessageDescriptor(
                messageClass = PlainTextCredential::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "encoded_credential", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "encodedCredential", value = PlainTextCredential::encodedCredential),
                    FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "encoded_merkle_proof", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "encodedMerkleProof", value = PlainTextCredential::encodedMerkleProof)
                )
            )
        }
    }
}
