/*
 * Declares a protobuf request message with no declared fields, holding only the unknownFields map.
 * Its descriptor lists zero fields, so no wire tag matches a known field. Size caching, merging
 * and decoding follow the same pattern as GetCredentialTypeResponse.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class GetCredentialTypesRequest(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<GetCredentialTypesRequest> {
        /**
         * Equality compares only unknownFields, the sole constructor property, so any instance
         * with an empty map equals this default.
         */
        val defaultInstance by lazy { GetCredentialTypesRequest() }
        override fun decodeWith(u: MessageDecoder) = GetCredentialTypesRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetCredentialTypesRequest> by lazy {
            MessageDescriptor(
                messageClass = GetCredentialTypesRequest::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
        }
    }
}
