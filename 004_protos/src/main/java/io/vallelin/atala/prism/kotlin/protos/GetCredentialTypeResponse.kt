/*
 * Models a protobuf response that holds one optional nested message as field 1, plus any unknown
 * fields kept from decoding. Decoding, merging and size computation all go through the companion's
 * lazily built pbandk descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

@pbandk.Export
data class GetCredentialTypeResponse(
    val credentialType: CredentialTypeWithRequiredFields? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetCredentialTypeResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetCredentialTypeResponse> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which works because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetCredentialTypeResponse> {
        val defaultInstance by lazy { GetCredentialTypeResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetCredentialTypeResponse = GetCredentialTypeResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetCredentialTypeResponse> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetCredentialTypeResponse, *>>(1)
            // The descriptor is passed as a property reference rather than a value because this
            // lazy block is still building it; jsonName is the camelCase key used in JSON.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "credential_type",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Message(CredentialTypeWithRequiredFields),
                jsonName = "credentialType",
                value = GetCredentialTypeResponse::credentialType
            )
            pbandk.MessageDescriptor(GetCredentialTypeResponse::class, this, fieldsList)
        }
    }
}
