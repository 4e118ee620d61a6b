/*
 * Carries a DID update as a protobuf message: the bytes of a previous operation hash, the DID id
 * as a string and a list of UpdateDIDAction messages. The companion's field table maps wire
 * numbers 1, 2 and 3 to them, with the list as a repeated nested message. Each action is therefore
 * decoded and encoded through UpdateDIDAction's own descriptor. decodeWith and the encode, size
 * and merge paths all work from that table.
 */
package io.vallelin.atala.prism.protos

import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Applies actions, in order, to the DID id; previousOperationHash names the operation it follows.
 */
@Export
data class UpdateDIDOperation(
    val previousOperationHash: ByteArr = ByteArr.empty,
    val id: String = "",
    val actions: List<UpdateDIDAction> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpdateDIDOperation = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateDIDOperation> get() = Companion.descriptor
    /**
     * Kept after the first read, since every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateDIDOperation> {
        /**
         * Built on first use, with ByteArr.empty, an empty id and no actions.
         */
        val defaultInstance: UpdateDIDOperation by lazy { UpdateDIDOperation() }
        override fun decodeWith(u: MessageDecoder): UpdateDIDOperation = UpdateDIDOperation.decodeWithImpl(u)

        /**
         * As a repeated field, actions go onto the wire in list order and come back in that order,
         * which keeps the order the actions are applied in.
         */
        override val descriptor: MessageDescriptor<UpdateDIDOperation> by lazy {
            MessageDescriptor(
                messageClass = UpdateDIDOperation::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "previous_operation_hash",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "previousOperationHash",
                        value = UpdateDIDOperation::previousOperationHash
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = UpdateDIDOperation::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "actions",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = UpdateDIDAction)),
                        jsonName = "actions",
                        value = UpdateDIDOperation::actions
                    )
                )
            )
        }
    }
}
