/*
 * Defines a protobuf message holding an encoded credential and a revocation reason. Both are
 * strings that default to empty, and the message also keeps any unknown fields met while decoding.
 * The companion's descriptor binds field numbers 1 and 2 to their getters, and decoding and
 * merging are handed to decodeWithImpl and protoMergeImpl.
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
data class CredentialRevoked(
    val encodedCredential: String = "",
    val reason: String = "",
    override val unknownFields: kotlin.collections.Map<Int, UnknownField> = mapOf()
) : Message {

    @kotlin.Suppress("UNCHECKED_CAST")
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * All properties are vals, so the size that the Message default computes on first access stays
     * correct for the instance's whole life.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<CredentialRevoked> {

        val defaultInstance by lazy { CredentialRevoked() }

        override fun decodeWith(u: MessageDecoder): CredentialRevoked = CredentialRevoked.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CredentialRevoked> by lazy {
            // Each field points back through a property reference rather than the descriptor
            // value, so building this list never reads the lazy descriptor while it is still being
            // initialized.
            MessageDescriptor(
                messageClass = CredentialRevoked::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "encoded_credential",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encodedCredential",
                        value = CredentialRevoked::encodedCredential
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reason",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "reason",
                        value = CredentialRevoked::reason
                    )
                )
            )
        }
    }
}
