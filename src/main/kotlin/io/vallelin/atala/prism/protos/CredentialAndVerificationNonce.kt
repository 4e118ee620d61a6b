/*
 * Defines the protobuf message that pairs an encoded credential string with a nonce of raw bytes,
 * on top of pbandk. The companion builds a descriptor listing both fields by tag number and JSON
 * name. Decoding is delegated to the generated decodeWithImpl, and instances read the shared
 * descriptor back for encoding, size and merging.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class CredentialAndVerificationNonce(
    val encodedCredential: String = "",
    val nonce: pbandk.ByteArr = pbandk.ByteArr.empty,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<CredentialAndVerificationNonce> {
        /**
         * Shared all-default instance, built on first use; decoding an empty payload yields a
         * value equal to it.
         */
        val defaultInstance by lazy { CredentialAndVerificationNonce() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CredentialAndVerificationNonce.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CredentialAndVerificationNonce> by lazy {
            // Tags 1 and 2 identify encodedCredential and nonce on the wire; JSON uses the
            // camelCase jsonName, while name keeps the schema's snake_case spelling.
            pbandk.MessageDescriptor(
                messageClass = CredentialAndVerificationNonce::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "encoded_credential",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encodedCredential",
                        value = CredentialAndVerificationNonce::encodedCredential
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nonce",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "nonce",
                        value = CredentialAndVerificationNonce::nonce
                    )
                )
            )
        }
    }
}
