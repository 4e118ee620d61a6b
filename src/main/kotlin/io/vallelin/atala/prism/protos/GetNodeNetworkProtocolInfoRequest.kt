/*
 * Defines an empty protobuf request message for pbandk. It declares no fields of its own and
 * carries only the unknown fields kept from decoding. Merging and decoding are handed to
 * protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class GetNodeNetworkProtocolInfoRequest(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetNodeNetworkProtocolInfoRequest> get() = Companion.descriptor
    /**
     * Computed once per instance on first access, which holds because the data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<GetNodeNetworkProtocolInfoRequest> {
        val defaultInstance by lazy { GetNodeNetworkProtocolInfoRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetNodeNetworkProtocolInfoRequest.decodeWithImpl(u)
        /**
         * Built lazily once and shared by every instance through the descriptor getter above. Its
         * empty field list means this message declares no field numbers.
         */
        override val descriptor: pbandk.MessageDescriptor<GetNodeNetworkProtocolInfoRequest> by lazy {
            pbandk.MessageDescriptor(
                messageClass = GetNodeNetworkProtocolInfoRequest::class,
                messageCompanion = this,
                fields = ArrayList<pbandk.FieldDescriptor<GetNodeNetworkProtocolInfoRequest, *>>(0).apply {
                }
            )
        }
    }
}
