/*
 * Defines an immutable pbandk protobuf message that pairs an optional transaction info with a
 * transaction status, keeping any unrecognised fields in unknownFields. Merging and decoding go
 * through the protoMergeImpl and decodeWithImpl helpers. The companion's lazily built descriptor
 * maps field numbers 1 and 2 to those properties for encoding.
 */
package io.vallelin.atala.prism.kotlin.protos

data class GetTransactionStatusResponse(
    val transactionInfo: TransactionInfo? = null,
    val status: TransactionStatus = TransactionStatus.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one through protoMergeImpl; other may be null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed by the base implementation on first access, then reused.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetTransactionStatusResponse> {
        /**
         * Shared instance with no transaction info, status from value 0, and no unknown fields.
         */
        val defaultInstance by lazy { GetTransactionStatusResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetTransactionStatusResponse.decodeWithImpl(u)

        /**
         * Built lazily because each field descriptor refers back to this::descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.GetTransactionStatusResponse> by lazy {
            // Each entry ties a field number and a JSON name to the property read for it.
            val fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "transaction_info",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(TransactionInfo),
                    jsonName = "transactionInfo",
                    value = GetTransactionStatusResponse::transactionInfo
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "status",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Enum(TransactionStatus),
                    jsonName = "status",
                    value = GetTransactionStatusResponse::status
                )
            )
            pbandk.MessageDescriptor(
                messageClass = GetTransactionStatusResponse::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
