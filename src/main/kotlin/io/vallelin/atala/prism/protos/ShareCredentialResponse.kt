/*
 * Describes a protobuf message with no declared fields, whose only content is the unknown fields
 * kept from decoding; sizing, merging and decoding are handed to pbandk's generic helpers through
 * the companion's descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class ShareCredentialResponse(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Computed once on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<ShareCredentialResponse> {
        val defaultInstance by lazy { ShareCredentialResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = Companion.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ShareCredentialResponse> by lazy {
            // With an empty field list, no incoming field number matches a declared field.
            pbandk.MessageDescriptor(
                messageClass = ShareCredentialResponse::class,
                messageCompanion = this,
                fields = ArrayList<pbandk.FieldDescriptor<ShareCredentialResponse, *>>(0)
            )
        }
    }
}
