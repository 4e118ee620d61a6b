/*
 * Defines a protobuf message, built on pbandk, that holds a name, a credential type id and a list
 * of contact entries, with empty values as defaults. A lazily built descriptor ties each property
 * to its field number, wire type and JSON name. Merging and decoding are passed to helper
 * functions.
 */
package io.vallelin.atala.prism.kotlin.protos

data class CreateCredentialIssuanceRequest(
    val name: String = "",
    val credentialTypeId: String = "",
    val credentialIssuanceContacts: List<CredentialIssuanceContact> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message is handed to the protoMergeImpl helper.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once on first access; all properties are vals, so the cached value
     * stays correct.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreateCredentialIssuanceRequest> {
        val defaultInstance by lazy { CreateCredentialIssuanceRequest() }
        /**
         * Decoding is handed to the decodeWithImpl helper.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = CreateCredentialIssuanceRequest.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CreateCredentialIssuanceRequest> by lazy {
            // The capacity of 3 matches the three fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CreateCredentialIssuanceRequest, *>>(3)
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = CreateCredentialIssuanceRequest::name
                )
            )
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "credential_type_id",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "credentialTypeId",
                    value = CreateCredentialIssuanceRequest::credentialTypeId
                )
            )
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "credential_issuance_contacts",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(messageCompanion = CredentialIssuanceContact)),
                    jsonName = "credentialIssuanceContacts",
                    value = CreateCredentialIssuanceRequest::credentialIssuanceContacts
                )
            )
            pbandk.MessageDescriptor(
                messageClass = CreateCredentialIssuanceRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
