/*
 * Defines a protobuf message that holds a repeated list of CredentialType entries and plugs into
 * the pbandk runtime. The companion builds a descriptor on first use. Its one field, number 1 with
 * JSON name credentialTypes, maps to the credentialTypes property. Decoding, merging and size
 * calculation all run through that descriptor, and any field numbers it does not declare end up in
 * unknownFields.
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
data class GetCredentialTypesResponse(
    val credentialTypes: List<CredentialType> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; the parameter is nullable to match the pbandk
     * Message contract.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetCredentialTypesResponse> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetCredentialTypesResponse> {
        /**
         * One shared instance with an empty list, created when first requested.
         */
        val defaultInstance by lazy { GetCredentialTypesResponse() }
        override fun decodeWith(u: MessageDecoder): GetCredentialTypesResponse = GetCredentialTypesResponse.decodeWithImpl(u)

        /**
         * Lazy, so that the field descriptor's this::descriptor reference can point back here
         * without a circular initialisation.
         */
        override val descriptor: MessageDescriptor<GetCredentialTypesResponse> by lazy {
            MessageDescriptor(
                messageClass = GetCredentialTypesResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_types",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(CredentialType.Companion)),
                        jsonName = "credentialTypes",
                        value = GetCredentialTypesResponse::credentialTypes
                    )
                )
            )
        }
    }
}
