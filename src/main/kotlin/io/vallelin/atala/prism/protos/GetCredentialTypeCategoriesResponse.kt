/*
 * Defines a pbandk protobuf message that holds a list of credential type categories. Encoding,
 * decoding and merging are all driven by the companion's descriptor, which maps field number 1, a
 * repeated embedded message, onto credentialTypeCategories. decodeWith and plus pass their work to
 * helper functions that rely on that descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class GetCredentialTypeCategoriesResponse(
    val credentialTypeCategories: List<CredentialTypeCategory> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one and returns a new instance. The result is typed as this
     * class, so the other message is expected to be the same type.
     */
    override operator fun plus(other: pbandk.Message?): GetCredentialTypeCategoriesResponse = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached. The instance is immutable, so
     * the cached value stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetCredentialTypeCategoriesResponse> {
        val defaultInstance: GetCredentialTypeCategoriesResponse by lazy { GetCredentialTypeCategoriesResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetCredentialTypeCategoriesResponse = decodeWithImpl(u)

        /**
         * Built lazily. Each field descriptor points back to it through a property reference
         * rather than a direct value, which avoids reading the descriptor while it is still being
         * constructed.
         */
        override val descriptor: pbandk.MessageDescriptor<GetCredentialTypeCategoriesResponse> by lazy {
            pbandk.MessageDescriptor(
                messageClass = GetCredentialTypeCategoriesResponse::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_type_categories",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(CredentialTypeCategory.Companion)),
                        jsonName = "credentialTypeCategories",
                        value = GetCredentialTypeCategoriesResponse::credentialTypeCategories
                    )
                )
            )
        }
    }
}
