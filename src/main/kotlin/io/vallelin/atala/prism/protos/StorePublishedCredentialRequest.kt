/*
 * Defines an immutable protobuf message of four string fields, plus any unknown fields kept from
 * decoding, on the pbandk runtime. The companion builds a lazy descriptor that maps each field to
 * its wire number, JSON name and property getter, and decoding goes through decodeWithImpl;
 * instances report that same descriptor and cache their encoded size.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** Store a published credential along with its encoded inclusion proof */
@Export
@PrismSdkInternal
data class StorePublishedCredentialRequest(
    val encodedSignedCredential: String = "",
    val consoleCredentialId: String = "",
    val batchId: String = "",
    val encodedInclusionProof: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Each instance returns the companion's single shared descriptor.
     */
    override val descriptor get() = StorePublishedCredentialRequest.descriptor
    /**
     * Caching is sound because every field is a val, so the encoded size cannot change after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<StorePublishedCredentialRequest> {
        // Default instance
        val defaultInstance by lazy { StorePublishedCredentialRequest() }

        override fun decodeWith(u: MessageDecoder): StorePublishedCredentialRequest =
            StorePublishedCredentialRequest.decodeWithImpl(u)

        /**
         * A lazy build means the field list is created only once, on first access.
         */
        override val descriptor: MessageDescriptor<StorePublishedCredentialRequest> by lazy {
            // The capacity of 4 matches the four fields added below.
            val fieldsList = ArrayList<FieldDescriptor<StorePublishedCredentialRequest, *>>(4).apply {
                // Each field passes a reference to descriptor rather than its value, so building
                // the list never reads descriptor while its own lazy initializer is still running.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "encoded_signed_credential",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encodedSignedCredential",
                        value = StorePublishedCredentialRequest::encodedSignedCredential
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "console_credential_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "consoleCredentialId",
                        value = StorePublishedCredentialRequest::consoleCredentialId
                    )
                )
                // The numbers 1 to 4 are the protobuf wire tags, so changing one breaks reading of
                // data already encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchId",
                        value = StorePublishedCredentialRequest::batchId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "encoded_inclusion_proof",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encodedInclusionProof",
                        value = StorePublishedCredentialRequest::encodedInclusionProof
                    )
                )
            }
            // Binds the class, this companion and the ordered field list into the descriptor that
            // pbandk uses to encode, decode and map JSON.
            MessageDescriptor(
                StorePublishedCredentialRequest::class,
                this,
                fieldsList
            )
        }
    }
}
