/*
 * Describes a protobuf message for pbandk that carries a credential id and an optional signed
 * operation. The companion builds a lazily created descriptor listing both fields. Merging and
 * decoding are handed to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An empty credentialId and a null operation are the defaults, standing for fields that were never
 * set.
 */
@Export
@PrismSdkInternal
data class RevokePublishedCredentialRequest(
    val credentialId: String = "",
    val revokeCredentialsOperation: SignedAtalaOperation? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and yields a new instance, since every property here is
     * a read-only val.
     */
    override operator fun plus(other: Message?): RevokePublishedCredentialRequest = protoMergeImpl(other)
    /**
     * Every instance returns the one shared companion descriptor.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<RevokePublishedCredentialRequest> {
        /**
         * The default instance is built once, on first use, from the constructor defaults.
         */
        val defaultInstance: RevokePublishedCredentialRequest by lazy { RevokePublishedCredentialRequest() }
        override fun decodeWith(u: MessageDecoder): RevokePublishedCredentialRequest = RevokePublishedCredentialRequest.decodeWithImpl(u)

        /**
         * Each field passes Companion::descriptor as a reference, not the value, so building this
         * lazy descriptor does not read itself before it exists.
         */
        override val descriptor: MessageDescriptor<RevokePublishedCredentialRequest> by lazy {
            val fieldsList = mutableListOf<FieldDescriptor<RevokePublishedCredentialRequest, *>>()
            // Field numbers 1 and 2 identify these fields on the wire. Renumbering them breaks
            // decoding of messages already encoded. jsonName gives the key used in the JSON form.
            fieldsList += FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "credential_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "credentialId",
                value = RevokePublishedCredentialRequest::credentialId
            )

            // Passing the SignedAtalaOperation companion tells the decoder how to read the nested
            // message.
            fieldsList += FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "revoke_credentials_operation",
                number = 2,
                type = FieldDescriptor.Type.Message(SignedAtalaOperation),
                jsonName = "revokeCredentialsOperation",
                value = RevokePublishedCredentialRequest::revokeCredentialsOperation
            )

            MessageDescriptor(
                messageClass = RevokePublishedCredentialRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
