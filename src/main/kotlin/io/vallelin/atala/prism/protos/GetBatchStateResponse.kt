/*
 * Defines an immutable protobuf message for a batch's state: issuer DID, Merkle root, optional
 * publication and revocation ledger data, last synced block timestamp and issuance hash. The
 * companion builds a descriptor lazily, mapping each property to a field number, wire type and
 * JSON name. Decoding goes from decodeWith to decodeWithImpl, and plus goes to protoMergeImpl.
 * Fields that are read but not declared here are kept in unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class GetBatchStateResponse(
    val issuerDid: String = "",
    val merkleRoot: pbandk.ByteArr = pbandk.ByteArr.empty,
    val publicationLedgerData: io.vallelin.atala.prism.protos.LedgerData? = null,
    val revocationLedgerData: io.vallelin.atala.prism.protos.LedgerData? = null,
    val lastSyncedBlockTimestamp: pbandk.wkt.Timestamp? = null,
    val issuanceHash: pbandk.ByteArr = pbandk.ByteArr.empty,
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl and yields a GetBatchStateResponse, because every
     * property is a val and the receiver cannot change.
     */
    override operator fun plus(other: pbandk.Message?): GetBatchStateResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetBatchStateResponse> get() = Companion.descriptor
    /**
     * The base implementation computes the encoded size once, on first access, and every later
     * read reuses that value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<GetBatchStateResponse> {
        /**
         * Built once, on first use, with every default: an empty string and empty bytes for the
         * scalar fields and null for the three message fields.
         */
        val defaultInstance: GetBatchStateResponse by lazy { GetBatchStateResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetBatchStateResponse = GetBatchStateResponse.decodeWithImpl(u)

        /**
         * Each field refers to this::descriptor as a reference rather than a value, so building
         * the list does not re-enter this lazy initializer.
         */
        override val descriptor: pbandk.MessageDescriptor<GetBatchStateResponse> by lazy {
            // The capacity of 6 matches the six fields added below. The numbers 1 to 6 identify
            // the fields on the wire and must stay fixed for data that is already encoded.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetBatchStateResponse, *>>(6)
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "issuer_did",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "issuerDid",
                value = GetBatchStateResponse::issuerDid
            ))
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "merkle_root",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                jsonName = "merkleRoot",
                value = GetBatchStateResponse::merkleRoot
            ))
            // A message-typed field gets the LedgerData companion so that nested bytes decode into
            // that type. When the field is absent, the property stays null.
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "publication_ledger_data",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.protos.LedgerData),
                jsonName = "publicationLedgerData",
                value = GetBatchStateResponse::publicationLedgerData
            ))
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "revocation_ledger_data",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.protos.LedgerData),
                jsonName = "revocationLedgerData",
                value = GetBatchStateResponse::revocationLedgerData
            ))
            // The timestamp uses the protobuf well-known Timestamp type from pbandk.
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "last_synced_block_timestamp",
                number = 5,
                type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                jsonName = "lastSyncedBlockTimestamp",
                value = GetBatchStateResponse::lastSyncedBlockTimestamp
            ))
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "issuance_hash",
                number = 6,
                type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                jsonName = "issuanceHash",
                value = GetBatchStateResponse::issuanceHash
            ))
            // This binds the class, this companion and the six fields into the descriptor that the
            // encoder and decoder read.
            pbandk.MessageDescriptor(
                messageClass = GetBatchStateResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
