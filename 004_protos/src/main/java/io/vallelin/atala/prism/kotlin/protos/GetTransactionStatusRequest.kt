/*
 * Defines a protobuf request message with one optional nested TransactionInfo message at field
 * number 1. A null transactionInfo means the field is absent. The descriptor, size caching,
 * merging and decoding follow the same lazy companion pattern as the other generated messages.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetTransactionStatusRequest(
    val transactionInfo: TransactionInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetTransactionStatusRequest = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetTransactionStatusRequest> {
        /**
         * A shared instance in which transactionInfo is null.
         */
        val defaultInstance by lazy { GetTransactionStatusRequest() }
        override val descriptor: MessageDescriptor<GetTransactionStatusRequest> by lazy {
            // The proto name uses snake_case, while jsonName holds the camelCase form used for
            // JSON mapping.
            val fieldsList = ArrayList<FieldDescriptor<GetTransactionStatusRequest, *>>(1).apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "transaction_info",
                        number = 1,
                        type = FieldDescriptor.Type.Message(TransactionInfo),
                        jsonName = "transactionInfo",
                        value = GetTransactionStatusRequest::transactionInfo
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetTransactionStatusRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
        /**
         * Decoding is delegated to decodeWithImpl, with the result typed as
         * GetTransactionStatusRequest.
         */
        override fun decodeWith(u: MessageDecoder): GetTransactionStatusRequest = this.decodeWithImpl(u)
    }
}
