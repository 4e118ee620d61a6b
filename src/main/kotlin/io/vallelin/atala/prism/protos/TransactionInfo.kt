/*
 * Describes a ledger transaction as a protobuf message with a string id, a Ledger enum and an
 * optional nested BlockInfo. The companion's field table binds wire numbers 1, 2 and 3 to those
 * properties. ledger is typed through the Ledger companion, so its wire number maps to a Ledger
 * value. decodeWith and the encode, size and merge paths all read that table.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A ledger transaction: its id, the ledger it was sent to and, once known, its block.
 */
@Export
data class TransactionInfo(
    val transactionId: String = "",
    val ledger: Ledger = Ledger.fromValue(0),
    val block: BlockInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TransactionInfo = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TransactionInfo> get() = Companion.descriptor
    /**
     * Computed once per instance on first read; the properties are vals, so it stays in step with
     * them.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TransactionInfo> {
        /**
         * The default instance has an empty id, the Ledger that fromValue(0) gives and no block.
         */
        val defaultInstance: TransactionInfo by lazy { TransactionInfo() }
        override fun decodeWith(u: MessageDecoder): TransactionInfo = TransactionInfo.decodeWithImpl(u)

        /**
         * The Enum type hands the number-to-value mapping to Ledger, and the Message type hands
         * block to BlockInfo's companion.
         */
        override val descriptor: MessageDescriptor<TransactionInfo> by lazy {
            MessageDescriptor(
                messageClass = TransactionInfo::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "transaction_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "transactionId",
                        value = TransactionInfo::transactionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ledger",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Ledger),
                        jsonName = "ledger",
                        value = TransactionInfo::ledger
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "block",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = BlockInfo),
                        jsonName = "block",
                        value = TransactionInfo::block
                    )
                )
            )
        }
    }
}
