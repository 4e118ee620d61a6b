/*
 * Defines the protobuf message for ledger publication details: a string, an enum and a nested
 * TimestampInfo message, numbered 1 to 3. The companion's descriptor drives encoding and JSON
 * names, decodeWith hands reading to decodeWithImpl, and plus hands merging to protoMergeImpl.
 * Because Ledger names no constants, the default ledger is Ledger.UNRECOGNIZED(0), printed as
 * "Ledger.UNRECOGNIZED(value=0)". Any two Ledger values with the same number are equal.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Where and when something was published: the transaction id, its ledger and its timestamp info.
 */
@Export
data class LedgerData(
    val transactionId: String = "",
    val ledger: Ledger = Ledger.fromValue(0),
    val timestampInfo: TimestampInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LedgerData = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LedgerData> get() = Companion.descriptor
    /**
     * Cached per instance on first access; every property is val, so the size does not change
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LedgerData> {
        /**
         * timestampInfo is null here rather than an empty TimestampInfo, so an unset value stays
         * distinguishable from an empty one.
         */
        val defaultInstance: LedgerData by lazy { LedgerData() }
        override fun decodeWith(u: MessageDecoder): LedgerData = LedgerData.decodeWithImpl(u)

        /**
         * Fields take a reference to this property, so the list is built without reading
         * descriptor during its own initialization.
         */
        override val descriptor: MessageDescriptor<LedgerData> by lazy {
            MessageDescriptor(
                messageClass = LedgerData::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "transaction_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "transactionId",
                        value = LedgerData::transactionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ledger",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Ledger),
                        jsonName = "ledger",
                        value = LedgerData::ledger
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "timestamp_info",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = TimestampInfo),
                        jsonName = "timestampInfo",
                        value = LedgerData::timestampInfo
                    )
                )
            )
        }
    }
}
