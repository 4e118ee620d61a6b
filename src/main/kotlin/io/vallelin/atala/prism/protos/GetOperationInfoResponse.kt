/*
 * Models a protobuf response that reports an operation's status, its transaction id, the timestamp
 * of the last synced block and free-text details, wired into pbandk. The companion's descriptor
 * maps each property to its wire number and JSON name, and pbandk's encoding, decoding and JSON
 * handling read that table. Unset fields fall back to proto3 zero values: enum value 0, empty
 * strings and a null timestamp.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
@PrismSdkInternal
data class GetOperationInfoResponse(
    val operationStatus: OperationStatus = OperationStatus.fromValue(0),
    val transactionId: String = "",
    val lastSyncedBlockTimestamp: Timestamp? = null,
    val details: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Merging is handed to protoMergeImpl with whatever message is passed, including null.
     */
    override operator fun plus(other: Message?): GetOperationInfoResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetOperationInfoResponse>
        get() = Companion.descriptor
    /**
     * The size comes from the Message default on first access and is then cached for this
     * instance, which holds because every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object: Message.Companion<GetOperationInfoResponse> {
        /**
         * Built once on first use and then shared; it equals an instance with every field left at
         * its default.
         */
        val defaultInstance: GetOperationInfoResponse by lazy { GetOperationInfoResponse() }
        override fun decodeWith(u: MessageDecoder): GetOperationInfoResponse = GetOperationInfoResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetOperationInfoResponse> by lazy {
            // Capacity 4 matches the four fields added below. They are listed by field number, so
            // transaction_id (3) follows last_synced_block_timestamp (2), even though the
            // constructor declares transactionId first.
            val fields = ArrayList<FieldDescriptor<GetOperationInfoResponse, *>>(4).apply {
                // The property reference this@Companion::descriptor is not read while this lazy
                // block runs, so each field can point back to the descriptor still being built
                // without recursing.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "operation_status",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = OperationStatus),
                        jsonName = "operationStatus",
                        value = GetOperationInfoResponse::operationStatus
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_synced_block_timestamp",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "lastSyncedBlockTimestamp",
                        value = GetOperationInfoResponse::lastSyncedBlockTimestamp
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "transaction_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "transactionId",
                        value = GetOperationInfoResponse::transactionId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "details",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "details",
                        value = GetOperationInfoResponse::details
                    )
                )
            }
            // Joins the class, its companion for decoding and the field list into the descriptor
            // that each instance returns through its descriptor getter.
            MessageDescriptor(
                messageClass = GetOperationInfoResponse::class,
                messageCompanion = Companion,
                fields = fields
            )
        }
    }
}
