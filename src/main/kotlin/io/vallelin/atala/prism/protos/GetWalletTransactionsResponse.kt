/*
 * Defines a pbandk protobuf message that holds a repeated list of TransactionInfo entries as field
 * number 1, plus a map of unknown fields. The companion lazily builds the descriptor that ties the
 * field's name, number and JSON name to the transactions property, while merging and decoding are
 * passed to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class GetWalletTransactionsResponse(
    val transactions: List<TransactionInfo> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then reused.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetWalletTransactionsResponse> {
        /**
         * Built on first use, with an empty list and no unknown fields.
         */
        val defaultInstance by lazy { GetWalletTransactionsResponse() }
        override fun decodeWith(u: MessageDecoder) = GetWalletTransactionsResponse.decodeWithImpl(u)

        /**
         * The field passes this::descriptor as a reference rather than a value, so it can point
         * back at the message descriptor that is still being built here.
         */
        override val descriptor: MessageDescriptor<GetWalletTransactionsResponse> by lazy {
            // A capacity of 1 matches the single field added below.
            val fieldsList = ArrayList<FieldDescriptor<GetWalletTransactionsResponse, *>>(1)
            fieldsList.add(
                FieldDescriptor<GetWalletTransactionsResponse, List<TransactionInfo>>(
                    messageDescriptor = this::descriptor,
                    name = "transactions",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(
                        FieldDescriptor.Type.Message(TransactionInfo)
                    ),
                    value = GetWalletTransactionsResponse::transactions,
                    jsonName = "transactions"
                )
            )

            MessageDescriptor<GetWalletTransactionsResponse>(
                messageClass = GetWalletTransactionsResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
