/*
 * Protobuf message, built on pbandk, holding a batch id string and an optional TransactionInfo.
 * The companion's descriptor maps each property to its wire number and JSON name, and decoding and
 * merging are handed to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Built with no arguments it holds an empty batchId and a null transactionInfo; unknownFields
 * keeps fields the descriptor doesn't list, keyed by field number.
 */
data class IssueCredentialBatchResponse(
    val batchId: String = "",
    val transactionInfo: TransactionInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): IssueCredentialBatchResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<IssueCredentialBatchResponse>
        get() = IssueCredentialBatchResponse.descriptor
    /**
     * Computed on first access and then cached, so repeated encoding doesn't resize the message.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<IssueCredentialBatchResponse> {
        /**
         * Lazily built instance with every property at its default.
         */
        val defaultInstance: IssueCredentialBatchResponse by lazy { IssueCredentialBatchResponse() }
        override fun decodeWith(u: MessageDecoder): IssueCredentialBatchResponse = IssueCredentialBatchResponse.decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags, so changing them breaks reading data already encoded.
         */
        override val descriptor: MessageDescriptor<IssueCredentialBatchResponse> by lazy {
            MessageDescriptor(
                IssueCredentialBatchResponse::class,
                this,
                listOf<FieldDescriptor<IssueCredentialBatchResponse, *>>(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchId",
                        value = IssueCredentialBatchResponse::batchId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "transaction_info",
                        number = 2,
                        type = FieldDescriptor.Type.Message(TransactionInfo),
                        jsonName = "transactionInfo",
                        value = IssueCredentialBatchResponse::transactionInfo
                    )
                )
            )
        }
    }
}
