/*
 * Defines a protobuf response message for pbandk that holds two optional ProtocolVersion values, a
 * supported one and a current one. The companion lazily builds a single descriptor that maps each
 * property to its wire field number and JSON name. Every instance returns that shared descriptor.
 * Decoding and merging go through decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class GetNodeNetworkProtocolInfoResponse(
    val supportedNetworkProtocolVersion: io.vallelin.atala.prism.protos.ProtocolVersion? = null,
    val currentNetworkProtocolVersion: io.vallelin.atala.prism.protos.ProtocolVersion? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetNodeNetworkProtocolInfoResponse> get() = Companion.descriptor
    /**
     * Cached on first use, which is sound only because both versions and unknownFields are fixed
     * at construction.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<GetNodeNetworkProtocolInfoResponse> {
        /**
         * Holds both versions as null and has no unknown fields.
         */
        val defaultInstance by lazy { GetNodeNetworkProtocolInfoResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetNodeNetworkProtocolInfoResponse.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<GetNodeNetworkProtocolInfoResponse> by lazy {
            pbandk.MessageDescriptor(
                messageClass = GetNodeNetworkProtocolInfoResponse::class,
                messageCompanion = this,
                fields = ArrayList<pbandk.FieldDescriptor<GetNodeNetworkProtocolInfoResponse, *>>(2).apply {
                    // The property reference this@Companion::descriptor lets each field point back
                    // to its descriptor without evaluating it while it is still being built inside
                    // the lazy block. Number 5 is the wire tag, so changing it would stop matching
                    // messages encoded with tag 5.
                    this += pbandk.FieldDescriptor<io.vallelin.atala.prism.protos.GetNodeNetworkProtocolInfoResponse, io.vallelin.atala.prism.protos.ProtocolVersion?>(
                        messageDescriptor = this@Companion::descriptor,
                        name = "supported_network_protocol_version",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.ProtocolVersion.Companion),
                        jsonName = "supportedNetworkProtocolVersion",
                        value = io.vallelin.atala.prism.protos.GetNodeNetworkProtocolInfoResponse::supportedNetworkProtocolVersion
                    )
                    // Same layout as the field above, under tag 6. The snake_case name is the
                    // protobuf field name, and jsonName is the camelCase key used in JSON.
                    this += pbandk.FieldDescriptor<io.vallelin.atala.prism.protos.GetNodeNetworkProtocolInfoResponse, io.vallelin.atala.prism.protos.ProtocolVersion?>(
                        messageDescriptor = this@Companion::descriptor,
                        name = "current_network_protocol_version",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.ProtocolVersion.Companion),
                        jsonName = "currentNetworkProtocolVersion",
                        value = io.vallelin.atala.prism.protos.GetNodeNetworkProtocolInfoResponse::currentNetworkProtocolVersion
                    )
                }
            )
        }
    }
}
