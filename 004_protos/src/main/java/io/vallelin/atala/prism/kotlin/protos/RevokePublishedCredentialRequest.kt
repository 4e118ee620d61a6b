/*
 * Defines a protobuf message, built on pbandk, that asks for a published credential to be revoked:
 * a credential id as field 1 and an optional signed operation as field 2. Unknown fields are kept
 * so they are not lost on re-encoding. The companion object decodes instances through
 * decodeWithImpl and exposes a lazily built descriptor that maps each property to its wire number
 * and JSON name.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class RevokePublishedCredentialRequest(
    val credentialId: String = "",
    val revokeCredentialsOperation: SignedAtalaOperation? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RevokePublishedCredentialRequest = protoMergeImpl(this, other)
    override val descriptor: MessageDescriptor<RevokePublishedCredentialRequest> get() = Companion.descriptor
    /**
     * The size is computed once per instance, which is sound because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RevokePublishedCredentialRequest> {
        /**
         * Built on first access, with an empty id and no operation.
         */
        val defaultInstance: RevokePublishedCredentialRequest by lazy { RevokePublishedCredentialRequest() }

        override fun decodeWith(u: MessageDecoder): RevokePublishedCredentialRequest = RevokePublishedCredentialRequest.decodeWithImpl(u)

        /**
         * The numbers 1 and 2 are the wire tags, so changing them breaks compatibility with
         * already encoded messages.
         */
        override val descriptor: MessageDescriptor<RevokePublishedCredentialRequest> by lazy {
            MessageDescriptor(
                messageClass = RevokePublishedCredentialRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialId",
                        value = RevokePublishedCredentialRequest::credentialId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "revoke_credentials_operation",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = SignedAtalaOperation),
                        jsonName = "revokeCredentialsOperation",
                        value = RevokePublishedCredentialRequest::revokeCredentialsOperation
                    )
                )
            )
        }
    }
}
