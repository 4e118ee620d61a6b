/*
 * Holds a protobuf response made of a list of StoredSignedCredential entries and a totalCount,
 * encoded and decoded by pbandk through the companion's descriptor. Decoding enters through
 * decodeWith and merging through plus, and both hand off to the protoMergeImpl and decodeWithImpl
 * functions.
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
data class GetStoredCredentialsForResponse(
    val credentials: List<StoredSignedCredential> = emptyList(),
    val totalCount: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once and cached, which holds because every property is a val, so the encoded size
     * cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetStoredCredentialsForResponse> {
        /**
         * Shared empty instance, with no credentials and totalCount 0, built on first access.
         */
        val defaultInstance by lazy { GetStoredCredentialsForResponse() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, so changing them breaks reading of already
         * encoded data; credentials is repeated, so each element is written under tag 1.
         */
        override val descriptor: MessageDescriptor<GetStoredCredentialsForResponse> by lazy {
            MessageDescriptor(
                GetStoredCredentialsForResponse::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credentials",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(StoredSignedCredential)),
                        jsonName = "credentials",
                        value = GetStoredCredentialsForResponse::credentials
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "totalCount",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "totalCount",
                        value = GetStoredCredentialsForResponse::totalCount
                    )
                )
            )
        }
    }
}
