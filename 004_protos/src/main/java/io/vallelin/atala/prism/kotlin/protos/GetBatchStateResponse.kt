/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries an issuer DID
 * string, a Merkle root as raw bytes, and two optional LedgerData records for publication and
 * revocation. Decoding and merging are handed to decodeWithImpl and protoMergeImpl. The
 * companion's descriptor ties each property to its wire field number and JSON name.
 */
package io.vallelin.atala.prism.kotlin.protos

public data class GetBatchStateResponse(
    val issuerDid: String = "",
    val merkleRoot: pbandk.ByteArr = pbandk.ByteArr.empty,
    val publicationLedgerData: io.vallelin.atala.prism.kotlin.protos.LedgerData? = null,
    val revocationLedgerData: io.vallelin.atala.prism.kotlin.protos.LedgerData? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetBatchStateResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetBatchStateResponse> get() = Companion.descriptor
    /**
     * Computed on first access and then reused, which holds because every property is a val and
     * the size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<GetBatchStateResponse> {
        public val defaultInstance: GetBatchStateResponse by lazy { GetBatchStateResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetBatchStateResponse = GetBatchStateResponse.decodeWithImpl(u)
        /**
         * Each field passes this::descriptor as a property reference rather than its value, so
         * building the list does not re-enter this lazy initializer.
         */
        override val descriptor: pbandk.MessageDescriptor<GetBatchStateResponse> by lazy {
            // The capacity of 4 matches the four fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetBatchStateResponse, *>>(4)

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

            // Fields 3 and 4 are nested messages typed by the LedgerData companion, and both
            // default to null when unset.
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "publication_ledger_data",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Message(
                    messageCompanion = LedgerData
                ),
                jsonName = "publicationLedgerData",
                value = GetBatchStateResponse::publicationLedgerData
            ))

            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "revocation_ledger_data",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Message(
                    messageCompanion = LedgerData
                ),
                jsonName = "revocationLedgerData",
                value = GetBatchStateResponse::revocationLedgerData
            ))

            // The field order here follows field numbers 1 to 4.
            pbandk.MessageDescriptor(
                messageClass = GetBatchStateResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
