/*
 * Models a protobuf message, built on pbandk, whose block is carried either as a hash or as an
 * inline AtalaBlock, next to two int32 counters and any unknown fields. The sealed Block type
 * holds the oneof, and the blockHash and blockContent getters read the active case out of it. The
 * companion's descriptor maps field numbers to these properties: 1 and 4 are the oneof members,
 * and 2 and 3 are plain int32 fields. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so AtalaObject() is a message with zero counts and no block;
 * unknownFields keeps entries whose numbers the descriptor does not list.
 */
data class AtalaObject(
        val blockOperationCount: Int = 0,
        val blockByteLength: Int = 0,
        val block: Block<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Size is computed on the first access and then reused, since every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    // Only one of blockHash / blockContent is set, depending on the active oneof case
    val blockHash: ByteArr?
        get() = (block as? Block.BlockHash)?.value
    val blockContent: AtalaBlock?
        get() = (block as? Block.BlockContent)?.value

    /**
     * Because block holds at most one subclass instance, setting a hash and content together is
     * not representable; null means neither case is set.
     */
    sealed class Block<V>(value: V): Message.OneOf<V>(value) {
        /**
         * An omitted hash becomes empty bytes, which still selects the hash case and is different
         * from a null block.
         */
        class BlockHash(blockHash: ByteArr = ByteArr.empty): Block<ByteArr>(blockHash)
        class BlockContent(blockContent: AtalaBlock): Block<AtalaBlock>(blockContent)
    }



    companion object: Message.Companion<AtalaObject> {
        /**
         * Also lazy, so it is built on the first use.
         */
        val defaultInstance by lazy { AtalaObject(block = null) }
        override fun decodeWith(u: MessageDecoder) =  decodeWithImpl(u)
        /**
         * Lazy because each FieldDescriptor points back at this::descriptor. The bytes field uses
         * hasPresence = true so that an empty hash can still be marked as set.
         */
        override val descriptor: MessageDescriptor<AtalaObject> by lazy {
            MessageDescriptor(
                    messageClass = AtalaObject::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "block_hash",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bytes(hasPresence = true),
                                    value = AtalaObject::blockHash,
                                    oneofMember = true,
                                    jsonName = "blockHash"
                            ),
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "block_operation_count",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Int32(),
                                    value = AtalaObject::blockOperationCount,
                                    jsonName = "blockOperationCount"
                            ),
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "block_byte_length",
                                    number = 3,
                                    type = FieldDescriptor.Type.Primitive.Int32(),
                                    value = AtalaObject::blockByteLength,
                                    jsonName = "blockByteLength"
                            ),
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "block_content",
                                    number = 4,
                                    type = FieldDescriptor.Type.Message(AtalaBlock.Companion),
                                    value = AtalaObject::blockContent,
                                    oneofMember = true,
                                    jsonName = "blockContent"
                            )
                    )
            )
        }
    }
}
