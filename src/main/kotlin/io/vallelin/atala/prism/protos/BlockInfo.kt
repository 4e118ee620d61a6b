/*
 * Carries a ledger block position and time as a pbandk protobuf message with two int32 fields and
 * a Timestamp. The lazy descriptor ties each property to its wire number (1, 3 or 4) and its JSON
 * name. Merging and decoding are delegated to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * A ledger block: its number, the index of the transaction within it and its timestamp.
 * Field number 2 is not used.
 */
@Export
data class BlockInfo(
    val number: Int = 0,
    val index: Int = 0,
    val timestamp: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BlockInfo = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BlockInfo> get() = Companion.descriptor
    /**
     * Cached on first read. All fields are vals, so the cached size always matches this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BlockInfo> {
        /**
         * All defaults: number and index are 0 and timestamp is null, the same values a message
         * with no fields set carries.
         */
        val defaultInstance: BlockInfo by lazy { BlockInfo() }
        override fun decodeWith(u: MessageDecoder): BlockInfo = BlockInfo.decodeWithImpl(u)

        /**
         * Lazy so the field descriptors can refer back to it through this@Companion::descriptor.
         * index keeps wire number 3 even though it is the second property.
         */
        override val descriptor: MessageDescriptor<BlockInfo> by lazy {
            MessageDescriptor(
                messageClass = BlockInfo::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "number",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "number",
                        value = BlockInfo::number
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "index",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "index",
                        value = BlockInfo::index
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "timestamp",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "timestamp",
                        value = BlockInfo::timestamp
                    )
                )
            )
        }
    }
}
