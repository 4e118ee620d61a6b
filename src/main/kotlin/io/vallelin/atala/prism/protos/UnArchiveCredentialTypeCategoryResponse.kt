/*
 * Models a protobuf message, built on pbandk, whose only field, number 1, holds an optional nested
 * CredentialTypeCategory message. Merging and decoding go through the protoMergeImpl and
 * decodeWithImpl helpers. The companion lazily builds one descriptor that the instance descriptor
 * property also returns.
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
data class UnArchiveCredentialTypeCategoryResponse(
    val credentialTypeCategory: CredentialTypeCategory? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UnArchiveCredentialTypeCategoryResponse>
        get() = UnArchiveCredentialTypeCategoryResponse.descriptor
    /**
     * The encoded size is computed on first access and cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<UnArchiveCredentialTypeCategoryResponse> {
        /**
         * The default instance has a null category and no unknown fields; a null category means
         * field 1 is absent.
         */
        val defaultInstance by lazy { UnArchiveCredentialTypeCategoryResponse() }
        override fun decodeWith(u: MessageDecoder): UnArchiveCredentialTypeCategoryResponse = UnArchiveCredentialTypeCategoryResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UnArchiveCredentialTypeCategoryResponse> by lazy {
            // Field 1 is typed as a message whose companion is CredentialTypeCategory.Companion,
            // which is what pbandk uses to handle the nested value.
            val fieldsList = ArrayList<FieldDescriptor<UnArchiveCredentialTypeCategoryResponse, *>>(1).apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type_category",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CredentialTypeCategory.Companion),
                        jsonName = "credentialTypeCategory",
                        value = UnArchiveCredentialTypeCategoryResponse::credentialTypeCategory
                    )
                )
            }
            MessageDescriptor(
                messageClass = UnArchiveCredentialTypeCategoryResponse::class,
                messageCompanion = this@Companion,
                fields = fieldsList
            )
        }
    }
}
