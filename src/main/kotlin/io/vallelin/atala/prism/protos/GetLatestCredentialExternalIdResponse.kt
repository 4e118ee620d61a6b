/*
 * Defines a protobuf message that carries one string field. Encoding, decoding and size come from
 * pbandk's generic code, which reads the field table built in the companion's descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class GetLatestCredentialExternalIdResponse(
    val latestCredentialExternalId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging to protoMergeImpl, passing the other message, which may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor
        get() = GetLatestCredentialExternalIdResponse.descriptor

    /**
     * Computed once per instance and cached, which holds because every property is an immutable
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetLatestCredentialExternalIdResponse> {
        /**
         * Built lazily, with an empty string and no unknown fields.
         */
        val defaultInstance by lazy { GetLatestCredentialExternalIdResponse() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The field's messageDescriptor is a property reference back to this lazy value, so
         * building the descriptor does not read itself while it initializes.
         */
        override val descriptor: MessageDescriptor<GetLatestCredentialExternalIdResponse> by lazy {
            MessageDescriptor(
                GetLatestCredentialExternalIdResponse::class,
                this,
                ArrayList<FieldDescriptor<GetLatestCredentialExternalIdResponse, *>>(1).apply {
                    // Field number 1 uses snake_case as its protobuf name and camelCase as its
                    // JSON name, and reads its value through the property getter.
                    add(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "latest_credential_external_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "latestCredentialExternalId",
                            value = GetLatestCredentialExternalIdResponse::latestCredentialExternalId
                        )
                    )
                }
            )
        }
    }
}
