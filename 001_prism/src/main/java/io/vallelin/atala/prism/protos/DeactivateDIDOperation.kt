/*
 * Models a protobuf message for the pbandk runtime with two fields: previous_operation_hash is
 * field 1 of type bytes, and id is field 2 of type string. Both fields default to empty. pbandk
 * uses the companion's descriptor, which lists each field's wire number, JSON name and property
 * getter, to encode, decode and size the message. decodeWith hands decoding to decodeWithImpl, and
 * plus hands merging to protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import kotlin.collections.emptyMap
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DeactivateDIDOperation(
    val previousOperationHash: ByteArr = ByteArr.empty,
    val id: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance on first use, and caching it is sound because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DeactivateDIDOperation> {
        val defaultInstance by lazy { DeactivateDIDOperation() }
        override fun decodeWith(u: MessageDecoder) = DeactivateDIDOperation.decodeWithImpl(u)

        /**
         * Built on first access. Each field gets a reference to this property instead of its
         * value, so building the field list never reads the descriptor while it is still being
         * initialized.
         */
        override val descriptor: MessageDescriptor<DeactivateDIDOperation> by lazy {
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.DeactivateDIDOperation",
                messageClass = DeactivateDIDOperation::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "previous_operation_hash",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "previousOperationHash",
                        value = DeactivateDIDOperation::previousOperationHash
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = DeactivateDIDOperation::id
                    )
                )
            )
        }
    }
}
