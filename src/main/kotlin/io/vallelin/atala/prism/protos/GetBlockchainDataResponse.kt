/*
 * Models a protobuf response carrying an optional issuance proof in field 1 as an immutable pbandk
 * message. The companion's lazily built descriptor maps that field to its wire and JSON names, and
 * pbandk uses it for decoding, merging and sizing.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

// Blockchain data

@Export
@PrismSdkInternal
public data class GetBlockchainDataResponse(
    public val issuanceProof: TransactionInfo? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetBlockchainDataResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetBlockchainDataResponse> get() = Companion.descriptor
    /**
     * Computed once on first read; this holds because every property is a val, and a copy gets its
     * own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : pbandk.Message.Companion<GetBlockchainDataResponse> {
        val defaultInstance: GetBlockchainDataResponse by lazy { GetBlockchainDataResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetBlockchainDataResponse = GetBlockchainDataResponse.decodeWithImpl(u)

        /**
         * Each field gets a property reference to this descriptor rather than its value, so it can
         * point back here without reading it during construction.
         */
        override val descriptor: pbandk.MessageDescriptor<GetBlockchainDataResponse> by lazy {
            pbandk.MessageDescriptor(
                messageClass = GetBlockchainDataResponse::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "issuance_proof",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(TransactionInfo),
                        jsonName = "issuanceProof",
                        value = GetBlockchainDataResponse::issuanceProof
                    )
                )
            )
        }
    }
}
