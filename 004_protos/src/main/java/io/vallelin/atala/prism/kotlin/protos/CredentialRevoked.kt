/*
 * Defines a protobuf message carrying an encoded credential and a revocation reason, both empty
 * strings by default, plus unknown fields kept from decoding. The companion's lazily built
 * descriptor lists both string fields with wire numbers and JSON names, which pbandk uses to
 * encode, decode, size and merge the message.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message

data class CredentialRevoked(
    val encodedCredential: String = "",
    val reason: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which returns a CredentialRevoked.
     */
    override operator fun plus(other: pbandk.Message?): CredentialRevoked {
        return protoMergeImpl(other)
    }

    /**
     * Size is computed on first access and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.CredentialRevoked>
        get() = Companion.descriptor

    companion object : Message.Companion<CredentialRevoked> {
        override fun decodeWith(u: pbandk.MessageDecoder): io.vallelin.atala.prism.kotlin.protos.CredentialRevoked {
            return io.vallelin.atala.prism.kotlin.protos.CredentialRevoked.Companion.decodeWithImpl(u)
        }

        /**
         * Built on first use with empty strings and no unknown fields.
         */
        val defaultInstance: io.vallelin.atala.prism.kotlin.protos.CredentialRevoked by lazy { io.vallelin.atala.prism.kotlin.protos.CredentialRevoked() }

        /**
         * Fields hold the property reference this::descriptor rather than its value, so building
         * the list does not read the descriptor while it is still initialising.
         */
        override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.CredentialRevoked> by lazy {
            // Numbers 1 and 2 are the wire tags; changing them breaks reading data encoded
            // earlier, and each value getter supplies the field when encoding.
            val fieldsList = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "encoded_credential",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "encodedCredential",
                    value = io.vallelin.atala.prism.kotlin.protos.CredentialRevoked::encodedCredential
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "reason",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "reason",
                    value = io.vallelin.atala.prism.kotlin.protos.CredentialRevoked::reason
                )
            )
            pbandk.MessageDescriptor(
                messageClass = io.vallelin.atala.prism.kotlin.protos.CredentialRevoked::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

    }
}
