/*
 * Defines a protobuf message with three fields: a transaction-state enum, a string and an int32,
 * all read and written through pbandk. A lazily built descriptor in the companion object lists the
 * fields. Each instance returns that shared descriptor, and pbandk uses it to compute size, encode
 * and decode. Merging and decoding are passed to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

/**
 * All fields default to protobuf zero values: state comes from fromValue(0), which is ONGOING, the
 * string is empty and limit is 0.
 */
@Export
@PrismSdkInternal
data class GetWalletTransactionsRequest(
    val state: io.vallelin.atala.prism.protos.GetWalletTransactionsRequest.TransactionState
        = io.vallelin.atala.prism.protos.GetWalletTransactionsRequest.TransactionState.fromValue(0),
    val lastSeenTransactionId: String = "",
    val limit: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new merged message built by protoMergeImpl; this instance is not changed.
     */
    override operator fun plus(other: pbandk.Message?): GetWalletTransactionsRequest =
        protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion, so it is built only once.
     */
    override val descriptor: pbandk.MessageDescriptor<GetWalletTransactionsRequest>
        get() = io.vallelin.atala.prism.protos.GetWalletTransactionsRequest.Companion.descriptor

    /**
     * Computed on first access and then cached, which works because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<GetWalletTransactionsRequest> {
        /**
         * A lazily created instance that uses every default value.
         */
        val defaultInstance: GetWalletTransactionsRequest by lazy { GetWalletTransactionsRequest() }

        override fun decodeWith(u: pbandk.MessageDecoder): GetWalletTransactionsRequest =
            decodeWithImpl(u)

         /**
          * Built lazily because each field descriptor refers back through this::descriptor. The
          * numbers 1, 2 and 3 are the wire tags, and jsonName gives the camelCase JSON keys.
          */
         override val descriptor: pbandk.MessageDescriptor<GetWalletTransactionsRequest> by lazy {
                pbandk.MessageDescriptor<GetWalletTransactionsRequest>(
                    messageClass = io.vallelin.atala.prism.protos.GetWalletTransactionsRequest::class,
                    messageCompanion = this,
                    fields = listOf(
                        
                        pbandk.FieldDescriptor<GetWalletTransactionsRequest, io.vallelin.atala.prism.protos.GetWalletTransactionsRequest.TransactionState>(
                            messageDescriptor = this::descriptor,
                            name = "state",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(io.vallelin.atala.prism.protos.GetWalletTransactionsRequest.TransactionState.Companion),
                            jsonName = "state",
                            value = GetWalletTransactionsRequest::state
                        ),pbandk.FieldDescriptor<GetWalletTransactionsRequest, String>(
                            messageDescriptor = this::descriptor,
                            name = "last_seen_transaction_id",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "lastSeenTransactionId",
                            value = GetWalletTransactionsRequest::lastSeenTransactionId
                        ),pbandk.FieldDescriptor<GetWalletTransactionsRequest, Int>(
                            messageDescriptor = this::descriptor,
                            name = "limit",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "limit",
                            value = GetWalletTransactionsRequest::limit
                        )
                    )
                )
            }
    }

    @PrismSdkInternal
    sealed class TransactionState(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality uses only the numeric value, so UNRECOGNIZED(1) equals CONFIRMED.
         */
        override fun equals(other: Any?): Boolean = other is TransactionState && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Enum values without a name print as UNRECOGNIZED.
         */
        override fun toString(): String = "io.vallelin.atala.prism.protos.GetWalletTransactionsRequest.TransactionState.${name ?: "UNRECOGNIZED"}(value=$value)"

        @PrismSdkInternal
        object ONGOING : TransactionState(0, "Ongoing")

        @PrismSdkInternal
        object CONFIRMED : TransactionState(1, "Confirmed")

        /**
         * Holds a numeric value that matches no known constant; its name is null.
         */
        @PrismSdkInternal
        class UNRECOGNIZED(value: Int) : TransactionState(value)

        @PrismSdkInternal
        companion object : pbandk.Message.Enum.Companion<TransactionState> {
            val values: List<TransactionState> by lazy { listOf(ONGOING, CONFIRMED) }
            /**
             * fromValue(1) returns CONFIRMED; fromValue(7) returns UNRECOGNIZED(7) instead of
             * throwing.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names match exactly, so "Confirmed" works but "CONFIRMED" throws. UNRECOGNIZED is
             * not in values, so it can never be returned here.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No TransactionState with name: $name")
        }
    }
}
