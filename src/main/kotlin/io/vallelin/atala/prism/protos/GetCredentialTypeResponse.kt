/*
 * Defines an immutable protobuf message that carries one optional credential type together with
 * its required fields, for use with the pbandk runtime. The companion lazily builds a single
 * descriptor that maps field number 1, named "credential_type" on the wire and "credentialType" in
 * JSON, to the credentialType property. Decoding and merging are handed to the decodeWithImpl and
 * protoMergeImpl helpers. A null credentialType means the field was not set.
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
data class GetCredentialTypeResponse(
        val credentialType: CredentialTypeWithRequiredFields? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because every property is a val, so
     * the encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<GetCredentialTypeResponse> {
        /**
         * Shared empty message with credentialType null, built once.
         */
        val defaultInstance by lazy { GetCredentialTypeResponse() }
        override fun decodeWith(u: MessageDecoder) = GetCredentialTypeResponse.decodeWithImpl(u)

        /**
         * Built once on first access; the field passes a reference to this property rather than
         * its value, so it can point back at the descriptor being built.
         */
        override val descriptor: MessageDescriptor<GetCredentialTypeResponse> by lazy {
            MessageDescriptor(
                messageClass = GetCredentialTypeResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_type",
                        number = 1,
                        type = FieldDescriptor.Type.Message<CredentialTypeWithRequiredFields>(messageCompanion = CredentialTypeWithRequiredFields),
                        jsonName = "credentialType",
                        value = GetCredentialTypeResponse::credentialType
                    )
                )
            )
        }
    }
}
