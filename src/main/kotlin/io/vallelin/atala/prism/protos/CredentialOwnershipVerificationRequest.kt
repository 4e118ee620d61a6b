/*
 * Defines a protobuf message for the pbandk library that carries one optional nested message,
 * field number 1, with JSON name credentialAndVerificationNonce. Fields the decoder doesn't
 * recognise are kept in unknownFields. Decoding goes from the companion's decodeWith to
 * decodeWithImpl, and merging goes from plus to protoMergeImpl. The lazily built descriptor
 * supplies the field metadata that pbandk uses for encoding, JSON and reflection.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class CredentialOwnershipVerificationRequest(
    val credentialAndVerificationNonce: io.vallelin.atala.prism.protos.CredentialAndVerificationNonce? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for this instance, which works because
     * every constructor property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<io.vallelin.atala.prism.protos.CredentialOwnershipVerificationRequest> {
        /**
         * This instance has a null nested message and an empty unknownFields map.
         */
        val defaultInstance by lazy { io.vallelin.atala.prism.protos.CredentialOwnershipVerificationRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder) = io.vallelin.atala.prism.protos.CredentialOwnershipVerificationRequest.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.protos.CredentialOwnershipVerificationRequest> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<io.vallelin.atala.prism.protos.CredentialOwnershipVerificationRequest, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_and_verification_nonce",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = io.vallelin.atala.prism.protos.CredentialAndVerificationNonce.Companion
                        ),
                        jsonName = "credentialAndVerificationNonce",
                        value = io.vallelin.atala.prism.protos.CredentialOwnershipVerificationRequest::credentialAndVerificationNonce
                    )
                )
            }
            pbandk.MessageDescriptor(
                messageClass = io.vallelin.atala.prism.protos.CredentialOwnershipVerificationRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
