/*
 * Records an operation's ledger position as a protobuf message of two Int32 counters and a nested
 * Timestamp. The companion's field table maps wire numbers 2, 3 and 4 to those properties.
 * decodeWith reads by that table, and the encode, size and merge paths use it too. The constructor
 * defaults are 0, 0 and null, which is also what defaultInstance holds.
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
 * Where an operation sits on the ledger: its block's sequence number, its own sequence number
 * within that block and the block's timestamp. Field number 1 is not used.
 */
@Export
data class TimestampInfo(
    val blockSequenceNumber: Int = 0,
    val operationSequenceNumber: Int = 0,
    val blockTimestamp: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TimestampInfo = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TimestampInfo> get() = Companion.descriptor
    /**
     * Kept after the first computation, since every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TimestampInfo> {
        /**
         * Created on first use, with both counters at 0 and no timestamp.
         */
        val defaultInstance: TimestampInfo by lazy { TimestampInfo() }
        override fun decodeWith(u: MessageDecoder): TimestampInfo = TimestampInfo.decodeWithImpl(u)

        /**
         * Numbering starts at 2, so a tag of 1 on the wire matches no entry in this table. Each
         * field's messageDescriptor is a reference to this property, not its value, so building
         * the list does not read the property it is building.
         */
        override val descriptor: MessageDescriptor<TimestampInfo> by lazy {
            MessageDescriptor(
                messageClass = TimestampInfo::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "block_sequence_number",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "blockSequenceNumber",
                        value = TimestampInfo::blockSequenceNumber
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "operation_sequence_number",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "operationSequenceNumber",
                        value = TimestampInfo::operationSequenceNumber
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "block_timestamp",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "blockTimestamp",
                        value = TimestampInfo::blockTimestamp
                    )
                )
            )
        }
    }
}
