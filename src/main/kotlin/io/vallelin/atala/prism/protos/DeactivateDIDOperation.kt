/*
 * Defines an immutable protobuf message with two fields: a byte hash of a previous operation and a
 * string id. It is built on pbandk's Message contract. The companion's lazily built descriptor
 * lists both fields with their wire numbers and JSON names. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl.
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

@Export
@PrismSdkInternal
data class DeactivateDIDOperation(
    val previousOperationHash: ByteArr = ByteArr.empty,
    val id: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new instance rather than changing the receiver, because every property is a val.
     */
    override operator fun plus(other: Message?): DeactivateDIDOperation = protoMergeImpl(other)
    /**
     * Computed once per instance and then cached, which holds because the data class cannot change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<DeactivateDIDOperation>
        get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<DeactivateDIDOperation> {
        val defaultInstance: DeactivateDIDOperation by lazy { DeactivateDIDOperation() }
        override fun decodeWith(u: MessageDecoder): DeactivateDIDOperation = decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the protobuf wire tags; renumbering them would make previously
         * encoded bytes decode into the wrong fields.
         */
        override val descriptor: MessageDescriptor<DeactivateDIDOperation> by lazy {
            MessageDescriptor(
                messageClass = DeactivateDIDOperation::class, messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor, name = "previous_operation_hash", number = 1,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        value = DeactivateDIDOperation::previousOperationHash, jsonName = "previousOperationHash"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor, name = "id", number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = DeactivateDIDOperation::id, jsonName = "id"
                    )
                )
            )
        }
    }
}
