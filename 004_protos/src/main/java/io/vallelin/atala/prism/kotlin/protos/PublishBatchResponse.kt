/*
 * Defines an immutable protobuf message for the pbandk library that holds a batch identifier and
 * optional transaction info. Its descriptor maps each property to a field number and JSON name,
 * which lets pbandk encode, decode and merge it generically.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PublishBatchResponse(
    val batchId: kotlin.String = "",
    val transactionInfo: TransactionInfo? = null,
    override val unknownFields: Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is typed as this message.
     */
    override operator fun plus(other: Message?): PublishBatchResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PublishBatchResponse> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }


    companion object : Message.Companion<PublishBatchResponse> {
        val defaultInstance: PublishBatchResponse by lazy { PublishBatchResponse() }
        override fun decodeWith(u: MessageDecoder): PublishBatchResponse = PublishBatchResponse.decodeWithImpl(u)

        /**
         * The descriptor is built lazily, and each field refers back to it through a property
         * reference.
         */
        override val descriptor: MessageDescriptor<PublishBatchResponse> by lazy {
            MessageDescriptor(
                messageClass = PublishBatchResponse::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<PublishBatchResponse, *>>(2).apply {
                    // Field number 1 is the wire tag, so changing it breaks decoding of data
                    // encoded earlier.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "batch_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = PublishBatchResponse::batchId,
                            jsonName = "batchId"
                        )
                    )
                    // This nested message is decoded through TransactionInfo's companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "transaction_info",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = TransactionInfo.Companion),
                            value = PublishBatchResponse::transactionInfo,
                            jsonName = "transactionInfo"
                        )
                    )
                }
            )
        }
    }
}
