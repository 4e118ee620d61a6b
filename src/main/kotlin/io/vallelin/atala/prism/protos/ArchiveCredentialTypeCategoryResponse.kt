/*
 * Defines a pbandk message that holds one optional nested CredentialTypeCategory in field 1, where
 * null means the field is absent. Merging and decoding go to the generated helpers protoMergeImpl
 * and decodeWithImpl. Encoding, decoding and sizing read the field list from the companion's
 * lazily built descriptor, which the instance getter returns on every call.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal

@PrismSdkInternal
@pbandk.Export
public data class ArchiveCredentialTypeCategoryResponse(
    val credentialTypeCategory: CredentialTypeCategory? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ArchiveCredentialTypeCategoryResponse =
        protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<ArchiveCredentialTypeCategoryResponse> get() = Companion.descriptor
    /**
     * The size is computed once for each instance on first read and then reused, because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : pbandk.Message.Companion<ArchiveCredentialTypeCategoryResponse> {
        /**
         * This default instance is built lazily and shared, with the category left unset.
         */
        public val defaultInstance: ArchiveCredentialTypeCategoryResponse by lazy {
            ArchiveCredentialTypeCategoryResponse()
        }

        override fun decodeWith(u: pbandk.MessageDecoder): ArchiveCredentialTypeCategoryResponse =
            ArchiveCredentialTypeCategoryResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ArchiveCredentialTypeCategoryResponse> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<ArchiveCredentialTypeCategoryResponse, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type_category",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CredentialTypeCategory.Companion),
                        jsonName = "credentialTypeCategory",
                        value = ArchiveCredentialTypeCategoryResponse::credentialTypeCategory
                    )
                )
            }
            pbandk.MessageDescriptor(
                messageClass = ArchiveCredentialTypeCategoryResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
