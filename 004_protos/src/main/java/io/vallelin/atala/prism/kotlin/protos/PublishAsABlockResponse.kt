/*
 * Defines a protobuf message for the pbandk library that holds an optional transaction info, a
 * list of operation outputs and any unknown fields kept from decoding. Merging and decoding go to
 * separate implementation functions, while the companion's descriptor maps proto field numbers 1
 * and 2 and their JSON names onto the properties.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PublishAsABlockResponse(
    val transactionInfo: TransactionInfo? = null,
    val outputs: List<OperationOutput> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PublishAsABlockResponse> {
        /**
         * Shared empty instance: transactionInfo is null and outputs is empty.
         */
        val defaultInstance: PublishAsABlockResponse by lazy { PublishAsABlockResponse() }

        override fun decodeWith(u: MessageDecoder) = PublishAsABlockResponse.decodeWithImpl(u)

        /**
         * Built lazily because each field descriptor refers back to this descriptor through a
         * property reference.
         */
        override val descriptor: MessageDescriptor<PublishAsABlockResponse> by lazy {
            // Capacity 2 matches the two declared fields.
            val fieldsList = ArrayList<FieldDescriptor<PublishAsABlockResponse, *>>(2).apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "transaction_info",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = TransactionInfo),
                        jsonName = "transactionInfo",
                        value = PublishAsABlockResponse::transactionInfo
                    )
                )
                // Each list element is written as its own field-2 message.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "outputs",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<OperationOutput>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = OperationOutput)
                        ),
                        jsonName = "outputs",
                        value = PublishAsABlockResponse::outputs
                    )
                )
            }
            MessageDescriptor(
                messageClass = PublishAsABlockResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
