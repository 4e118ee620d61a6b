/*
 * Models a protobuf response that carries a batch id string and operation id bytes. The
 * companion's lazy descriptor names both fields with their wire numbers and JSON names. Decoding
 * and merging go through decodeWithImpl and protoMergeImpl, which work from that descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class PublishBatchResponse(
    val batchId: String = "",
    val operationId: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PublishBatchResponse> {
        val defaultInstance by lazy { PublishBatchResponse() }
        override fun decodeWith(u: MessageDecoder) = PublishBatchResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PublishBatchResponse> by lazy {
            // Capacity 2 matches the two fields added below, and the order of this list does not
            // depend on the wire numbers.
            val fieldsList = ArrayList<FieldDescriptor<PublishBatchResponse, *>>(2)
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "batch_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "batchId",
                    value = PublishBatchResponse::batchId
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "operation_id",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Bytes(),
                    jsonName = "operationId",
                    value = PublishBatchResponse::operationId
                )
            )
            MessageDescriptor(
                messageClass = PublishBatchResponse::class,
                messageCompanion = Companion,
                fields = fieldsList
            )
        }
    }
}
