/*
 * Models a protobuf message, built on pbandk, whose only field is a string credential type
 * category identifier under field number 1. Merging and decoding are handed to the protoMergeImpl
 * and decodeWithImpl helpers. The companion lazily builds one descriptor listing the field's name,
 * number, wire type and JSON name, and the instance descriptor property returns that same
 * companion object.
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
data class UnArchiveCredentialTypeCategoryRequest(
    val credentialTypeCategoryId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UnArchiveCredentialTypeCategoryRequest>
        get() = UnArchiveCredentialTypeCategoryRequest.descriptor
    /**
     * The encoded size is computed on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<UnArchiveCredentialTypeCategoryRequest> {
        /**
         * The default instance has an empty identifier and no unknown fields.
         */
        val defaultInstance by lazy { UnArchiveCredentialTypeCategoryRequest() }
        override fun decodeWith(u: MessageDecoder): UnArchiveCredentialTypeCategoryRequest = UnArchiveCredentialTypeCategoryRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UnArchiveCredentialTypeCategoryRequest> by lazy {
            // The initial capacity of one matches the single field this message declares.
            val fieldsList = ArrayList<FieldDescriptor<UnArchiveCredentialTypeCategoryRequest, *>>(1).apply {
                // The descriptor is passed as a property reference rather than a value, so
                // building the field does not re-enter the lazy initializer that is still running.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type_category_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialTypeCategoryId",
                        value = UnArchiveCredentialTypeCategoryRequest::credentialTypeCategoryId
                    )
                )
            }
            MessageDescriptor(
                messageClass = UnArchiveCredentialTypeCategoryRequest::class,
                messageCompanion = this@Companion,
                fields = fieldsList
            )
        }
    }
}
