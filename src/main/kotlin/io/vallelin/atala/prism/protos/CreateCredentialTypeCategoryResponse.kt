/*
 * Defines a protobuf response message for the pbandk runtime whose single optional field, number
 * 1, carries a CredentialTypeCategory. Its companion builds a lazy descriptor for that field.
 * decodeWith and the plus operator delegate decoding and merging to the decodeWithImpl and
 * protoMergeImpl helpers.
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
data class CreateCredentialTypeCategoryResponse(
    val credentialTypeCategory: CredentialTypeCategory? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Merging is handed to protoMergeImpl, and a null other is accepted by the signature.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateCredentialTypeCategoryResponse> get() = Companion.descriptor
    /**
     * Cached by lazy, so the encoded size is worked out once per instance through the Message
     * default.
     */
    override val protoSize: Int by lazy { super.protoSize }



    @PrismSdkInternal
    companion object : Message.Companion<CreateCredentialTypeCategoryResponse> {
        /**
         * Shared empty response with credentialTypeCategory null and an empty unknownFields map.
         */
        val defaultInstance: CreateCredentialTypeCategoryResponse by lazy { CreateCredentialTypeCategoryResponse() }
        override fun decodeWith(u: MessageDecoder): CreateCredentialTypeCategoryResponse = decodeWithImpl(u)

        /**
         * Lazy construction lets the field descriptor below refer to this descriptor through
         * this@Companion::descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<CreateCredentialTypeCategoryResponse> by lazy {
            MessageDescriptor(
                CreateCredentialTypeCategoryResponse::class,
                this,
                ArrayList<FieldDescriptor<CreateCredentialTypeCategoryResponse, *>>(1).apply {
                    // Maps wire field 1 to credentialTypeCategory and decodes it as a
                    // CredentialTypeCategory message; the number must stay 1 to read data already
                    // encoded with it.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "credential_type_category",
                            1,
                            FieldDescriptor.Type.Message(CredentialTypeCategory),
                            CreateCredentialTypeCategoryResponse::credentialTypeCategory,
                            false,
                            "credentialTypeCategory"
                        )
                    )
                }
            )
        }
    }
}
