/*
 * Defines a pbandk protobuf message holding a contact id, credential data and a list of group ids.
 * The companion's lazily built descriptor maps each Kotlin property to its wire field number and
 * JSON name, and decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

data class CredentialIssuanceContact(
    val contactId: String = "",
    val credentialData: String = "",
    val groupIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance on first read, which holds because every field is a val, so the
     * size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CredentialIssuanceContact> {
        /**
         * Instance with empty strings, an empty group list and no unknown fields, created once on
         * first use.
         */
        val defaultInstance by lazy { CredentialIssuanceContact() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CredentialIssuanceContact.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CredentialIssuanceContact> by lazy {
            // Capacity 3 matches the three fields added below; numbers 1 to 3 are the wire tags,
            // so changing one breaks compatibility with data already encoded.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CredentialIssuanceContact, *>>(3)
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "contact_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "contactId",
                    value = CredentialIssuanceContact::contactId
                )
            )
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "credential_data",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "credentialData",
                    value = CredentialIssuanceContact::credentialData
                )
            )
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "group_ids",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                        valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                    ),
                    jsonName = "groupIds",
                    value = CredentialIssuanceContact::groupIds
                )
            )
            pbandk.MessageDescriptor(
                messageClass = CredentialIssuanceContact::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
