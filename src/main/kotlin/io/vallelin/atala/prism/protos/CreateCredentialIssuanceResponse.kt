/*
 * Defines a protobuf response message holding one string field, with the pbandk hooks to decode
 * it, merge it and describe it. The companion's lazily built descriptor maps field number 1 to the
 * property. Every instance returns that same companion descriptor, so all instances share one
 * field table.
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
data class CreateCredentialIssuanceResponse(
    val credentialIssuanceId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateCredentialIssuanceResponse = protoMergeImpl(other)

    /**
     * The size is computed on first read and then cached; both properties are vals, so the cached
     * value stays valid for the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<CreateCredentialIssuanceResponse> {
        /**
         * Built once on first access, with an empty id and no unknown fields.
         */
        val defaultInstance: CreateCredentialIssuanceResponse by lazy { CreateCredentialIssuanceResponse() }

        override fun decodeWith(u: MessageDecoder): CreateCredentialIssuanceResponse = CreateCredentialIssuanceResponse.decodeWithImpl(u)

        /**
         * The property reference this::descriptor is not evaluated here, so building the
         * descriptor does not re-enter this lazy block.
         */
        override val descriptor: MessageDescriptor<CreateCredentialIssuanceResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<CreateCredentialIssuanceResponse, *>>(1)
            // Field 1 is named credential_issuance_id on the wire and credentialIssuanceId in
            // JSON, and its value is read through the property getter.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "credential_issuance_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "credentialIssuanceId",
                value = CreateCredentialIssuanceResponse::credentialIssuanceId
            )
            MessageDescriptor(
                messageClass = CreateCredentialIssuanceResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

    override val descriptor: MessageDescriptor<CreateCredentialIssuanceResponse>
        get() = Companion.descriptor
}
