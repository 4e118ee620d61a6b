/*
 * Defines a protobuf request message for the pbandk runtime whose single optional field, number 1,
 * holds a CreateCredentialTypeCategory. The companion's descriptor ties that field to its wire
 * number, proto name and JSON name. decodeWith and the plus operator pass decoding and merging to
 * the decodeWithImpl and protoMergeImpl helpers.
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
data class CreateCredentialTypeCategoryRequest(
    val credentialTypeCategory: CreateCredentialTypeCategory? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the signature lets other be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateCredentialTypeCategoryRequest> get() = Companion.descriptor
    /**
     * Computed on first access and then reused, since the properties are vals and the size is not
     * recomputed.
     */
    override val protoSize: Int by lazy { super.protoSize }



    @PrismSdkInternal
    companion object : Message.Companion<CreateCredentialTypeCategoryRequest> {
        /**
         * Message with a null field and no unknown fields, created once on first use and then
         * shared.
         */
        val defaultInstance: CreateCredentialTypeCategoryRequest by lazy { CreateCredentialTypeCategoryRequest() }
        override fun decodeWith(u: MessageDecoder): CreateCredentialTypeCategoryRequest = decodeWithImpl(u)

        /**
         * Built lazily, so the field descriptor can point back to it through
         * this@Companion::descriptor without the descriptor existing yet.
         */
        override val descriptor: MessageDescriptor<CreateCredentialTypeCategoryRequest> by lazy {
            MessageDescriptor(
                CreateCredentialTypeCategoryRequest::class,
                this,
                ArrayList<FieldDescriptor<CreateCredentialTypeCategoryRequest, *>>(1).apply {
                    // Field number 1 is what goes on the wire, so changing it breaks reading of
                    // data already encoded with it; the names are used for text and JSON forms.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "credential_type_category",
                            1,
                            FieldDescriptor.Type.Message(CreateCredentialTypeCategory),
                            CreateCredentialTypeCategoryRequest::credentialTypeCategory,
                            false,
                            "credentialTypeCategory"
                        )
                    )
                }
            )
        }
    }
}
