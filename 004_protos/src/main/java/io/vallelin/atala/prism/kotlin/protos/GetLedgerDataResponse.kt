/*
 * Defines a protobuf message with the pbandk library, holding three optional LedgerData values
 * plus any unknown fields kept from decoding. The companion builds one descriptor, lazily, that
 * maps each property to its wire number and JSON name. The instance returns that same descriptor,
 * so encoding, decoding and merging all read the same field table.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each LedgerData field defaults to null, which stands for the field being absent, and
 * unknownFields defaults to empty.
 */
data class GetLedgerDataResponse(
        val batchIssuance: LedgerData? = null,
        val batchRevocation: LedgerData? = null,
        val credentialRevocation: LedgerData? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetLedgerDataResponse>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, which holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object: Message.Companion<GetLedgerDataResponse> {
        /**
         * An instance with all defaults, built once on first use.
         */
        val defaultInstance by lazy { GetLedgerDataResponse() }
        override fun decodeWith(u: MessageDecoder): GetLedgerDataResponse = decodeWithImpl(u)

        /**
         * Built lazily because each field descriptor refers back to this::descriptor. Numbers 1, 2
         * and 3 are the wire tags, and changing them breaks compatibility with data that is
         * already encoded.
         */
        override val descriptor: MessageDescriptor<GetLedgerDataResponse> by lazy {
            MessageDescriptor<GetLedgerDataResponse>(
                    messageClass = GetLedgerDataResponse::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "batch_issuance",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(LedgerData),
                                    jsonName = "batchIssuance",
                                    value = GetLedgerDataResponse::batchIssuance
                            ),
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "batch_revocation",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(LedgerData),
                                    jsonName = "batchRevocation",
                                    value = GetLedgerDataResponse::batchRevocation
                            ),
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "credential_revocation",
                                    number = 3,
                                    type = FieldDescriptor.Type.Message(LedgerData),
                                    jsonName = "credentialRevocation",
                                    value = GetLedgerDataResponse::credentialRevocation
                            )
                    )
            )
        }
    }
}
