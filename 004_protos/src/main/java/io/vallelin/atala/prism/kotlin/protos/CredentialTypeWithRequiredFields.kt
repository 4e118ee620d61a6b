/*
 * Defines a pbandk protobuf message that pairs an optional credential type with a list of required
 * fields, keeping any unrecognized wire fields in unknownFields. Merging, decoding and size all
 * work from the companion's lazily built descriptor, which maps field 1 to credentialType and
 * field 2 to requiredFields.
 */
package io.vallelin.atala.prism.kotlin.protos

public data class CredentialTypeWithRequiredFields(
    public val credentialType: CredentialType? = null,
    public val requiredFields: List<CredentialTypeField> = emptyList(),
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * A null other is accepted, so callers need not check before merging.
     */
    public override operator fun plus(other: pbandk.Message?):
        CredentialTypeWithRequiredFields = protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<CredentialTypeWithRequiredFields>
        get() = Companion.descriptor

    /**
     * Computed on first access and then reused, since every property is read-only.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<CredentialTypeWithRequiredFields> {
        /**
         * Has a null credentialType and an empty requiredFields list.
         */
        public val defaultInstance: CredentialTypeWithRequiredFields by lazy {
            CredentialTypeWithRequiredFields()
        }

        public override fun decodeWith(u: pbandk.MessageDecoder):
            CredentialTypeWithRequiredFields = CredentialTypeWithRequiredFields.decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a reference rather than a value, so building the
         * list never reads the descriptor while it is still being initialized.
         */
        public override val descriptor: pbandk.MessageDescriptor<CredentialTypeWithRequiredFields> by
            lazy {
                val fieldsList = mutableListOf<pbandk.FieldDescriptor<CredentialTypeWithRequiredFields, *>>()
                // The number and names identify the field on the wire and in JSON, so changing
                // them breaks reading existing encoded data.
                fieldsList += pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "credential_type",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(
                            CredentialType
                                .Companion
                        ),
                    jsonName = "credentialType",
                    value = CredentialTypeWithRequiredFields::credentialType
                )
                // Each list element is encoded and decoded as its own CredentialTypeField message.
                fieldsList += pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "required_fields",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                            pbandk.FieldDescriptor.Type.Message(
                                    CredentialTypeField
                                        .Companion
                                )
                        ),
                    jsonName = "requiredFields",
                    value = CredentialTypeWithRequiredFields::requiredFields
                )
                pbandk.MessageDescriptor(
                    messageClass = CredentialTypeWithRequiredFields::class,
                    messageCompanion = Companion,
                    fields = fieldsList
                )
            }
    }
}
