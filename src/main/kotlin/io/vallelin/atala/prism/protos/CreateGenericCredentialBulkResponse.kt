/*
 * Represents a protobuf message with one string field, credential_issuance_id (field 1), for the
 * pbandk runtime, and keeps fields outside the schema in unknownFields. Encoding, decoding and
 * merging go through the companion's lazily built descriptor, which maps that field to its Kotlin
 * property and JSON name.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
public data class CreateGenericCredentialBulkResponse(
    val credentialIssuanceId: kotlin.String = "",
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CreateGenericCredentialBulkResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CreateGenericCredentialBulkResponse> get() = Companion.descriptor

    /**
     * Computed once per instance on first use; the data class is immutable, so the cached size
     * stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : pbandk.Message.Companion<CreateGenericCredentialBulkResponse> {
        /**
         * An instance with an empty id and no unknown fields.
         */
        public val defaultInstance: CreateGenericCredentialBulkResponse by lazy { CreateGenericCredentialBulkResponse() }

        override fun decodeWith(u: pbandk.MessageDecoder): CreateGenericCredentialBulkResponse =
            CreateGenericCredentialBulkResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CreateGenericCredentialBulkResponse> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CreateGenericCredentialBulkResponse, *>>(1)
            fieldsList.add(
                pbandk.FieldDescriptor<CreateGenericCredentialBulkResponse, kotlin.String>(
                    messageDescriptor = this::descriptor,
                    name = "credential_issuance_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "credentialIssuanceId",
                    value = CreateGenericCredentialBulkResponse::credentialIssuanceId
                )
            )
            pbandk.MessageDescriptor<CreateGenericCredentialBulkResponse>(
                messageClass = CreateGenericCredentialBulkResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
