/*
 * Defines a protobuf request message on the pbandk runtime that declares no fields, so anything it
 * carries sits in unknownFields. Its companion provides a default instance, a decoder hook through
 * decodeWithImpl and a lazily built descriptor with an empty field list. Merging goes through
 * protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress("DEPRECATION")
@Export
@PrismSdkInternal
public data class GetLatestCredentialExternalIdRequest(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): GetLatestCredentialExternalIdRequest =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetLatestCredentialExternalIdRequest> get() = Companion.descriptor
    /**
     * Cached on first read; with no declared fields, any nonzero size comes from unknownFields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : Message.Companion<GetLatestCredentialExternalIdRequest> {
        public val defaultInstance: GetLatestCredentialExternalIdRequest by lazy { GetLatestCredentialExternalIdRequest() }
        override fun decodeWith(u: MessageDecoder): GetLatestCredentialExternalIdRequest = GetLatestCredentialExternalIdRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetLatestCredentialExternalIdRequest> by lazy {
            // Capacity 0, since the message declares no fields.
            val fieldsList = ArrayList<FieldDescriptor<GetLatestCredentialExternalIdRequest, *>>(0)
            MessageDescriptor(
                GetLatestCredentialExternalIdRequest::class,
                this,
                fieldsList
            )
        }
    }
}
