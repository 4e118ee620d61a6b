/*
 * Defines a pbandk message that holds one string field, with wire number 1, named
 * credential_type_category_id. Merging and decoding go to the generated helpers protoMergeImpl and
 * decodeWithImpl. The companion lazily builds one shared descriptor, and the instance's descriptor
 * getter returns it on every call. pbandk reads the field list from that descriptor to encode,
 * decode and size the message.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal

@PrismSdkInternal
@pbandk.Export
public data class ArchiveCredentialTypeCategoryRequest(
    val credentialTypeCategoryId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ArchiveCredentialTypeCategoryRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ArchiveCredentialTypeCategoryRequest> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for each instance, because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : pbandk.Message.Companion<ArchiveCredentialTypeCategoryRequest> {
        public val defaultInstance: ArchiveCredentialTypeCategoryRequest by lazy {
            ArchiveCredentialTypeCategoryRequest()
        }

        override fun decodeWith(u: pbandk.MessageDecoder): ArchiveCredentialTypeCategoryRequest =
            ArchiveCredentialTypeCategoryRequest.decodeWithImpl(u)

        /**
         * The field refers back to this descriptor through a property reference rather than its
         * value, so building the descriptor inside lazy does not recurse into itself.
         */
        override val descriptor: pbandk.MessageDescriptor<ArchiveCredentialTypeCategoryRequest> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<ArchiveCredentialTypeCategoryRequest, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type_category_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialTypeCategoryId",
                        value = ArchiveCredentialTypeCategoryRequest::credentialTypeCategoryId
                    )
                )
            }
            pbandk.MessageDescriptor(
                messageClass = ArchiveCredentialTypeCategoryRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
