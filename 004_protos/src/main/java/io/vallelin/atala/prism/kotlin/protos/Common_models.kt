/*
 * Provides pbandk helpers for six protobuf messages: HealthCheckRequest, HealthCheckResponse,
 * Date, TimeInterval, BlockInfo and TransactionInfo. Each message gets an `orDefault` that turns
 * null into the default instance, a merge, and a decoder. Every decoder follows one pattern: it
 * starts locals at proto defaults, lets `readMessage` hand each decoded field to a callback keyed
 * by field number, and builds the message from the locals plus the returned unknown fields. Merges
 * fold nested message fields recursively and concatenate unknown fields.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

fun HealthCheckRequest?.orDefault() = this ?: HealthCheckRequest.defaultInstance

/**
 * If `plus` is the same type, the result is `plus` with both sets of unknown fields joined, this
 * instance's first. Any other type or null returns this instance unchanged.
 */
private fun HealthCheckRequest.protoMergeImpl(plus: Message?) = (plus as? HealthCheckRequest)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

private fun HealthCheckRequest.Companion.decodeWithImpl(u: MessageDecoder): HealthCheckRequest {

    // The message declares no fields, so the callback ignores everything and only the unknown
    // fields returned by `readMessage` are kept.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return HealthCheckRequest(
        unknownFields = unknownFields
    )
}

fun HealthCheckResponse?.orDefault() = this ?: HealthCheckResponse.defaultInstance

private fun HealthCheckResponse.protoMergeImpl(plus: Message?) = (plus as? HealthCheckResponse)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

private fun HealthCheckResponse.Companion.decodeWithImpl(u: MessageDecoder): HealthCheckResponse {

    val unknownFields = u.readMessage(this) { _, _ -> }
    return HealthCheckResponse(
        unknownFields = unknownFields
    )
}

fun Date?.orDefault() = this ?: Date.defaultInstance

private fun Date.protoMergeImpl(plus: Message?) = (plus as? Date)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

private fun Date.Companion.decodeWithImpl(u: MessageDecoder): Date {
    // These zeros stay in place when a field is absent from the input, so a missing field and an
    // explicit 0 decode the same way.
    var year = 0
    var month = 0
    var day = 0

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // The casts assume the decoder delivers an Int for these field numbers. If a field
            // appears twice, the later value overwrites the earlier one.
            1 -> year = fieldValue as Int
            2 -> month = fieldValue as Int
            3 -> day = fieldValue as Int
            else -> {
            }
        }
    }
    return Date(
        year = year,
        month = month,
        day = day,
        unknownFields = unknownFields
    )
}

fun TimeInterval?.orDefault() = this ?: TimeInterval.defaultInstance

private fun TimeInterval.protoMergeImpl(plus: Message?) = (plus as? TimeInterval)?.let {
    // For nested timestamps, if both sides are set they are combined with `plus`. If only one is
    // set, that one is used. For example, a null start merged with a start of T gives T.
    it.copy(
        startTimestamp = startTimestamp?.plus(it.startTimestamp) ?: it.startTimestamp,
        endTimestamp = endTimestamp?.plus(it.endTimestamp) ?: it.endTimestamp,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

private fun TimeInterval.Companion.decodeWithImpl(u: MessageDecoder): TimeInterval {
    var startTimestamp: Timestamp? = null
    var endTimestamp: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> startTimestamp = fieldValue as Timestamp
            2 -> endTimestamp = fieldValue as Timestamp
            else -> {
            }
        }
    }
    return TimeInterval(
        startTimestamp = startTimestamp,
        endTimestamp = endTimestamp,
        unknownFields = unknownFields
    )
}

fun BlockInfo?.orDefault() = this ?: BlockInfo.defaultInstance

private fun BlockInfo.protoMergeImpl(plus: Message?) = (plus as? BlockInfo)?.let {
    // The scalar fields `number` and `index` come from `it` as is, so the incoming message's
    // values win.
    it.copy(
        timestamp = timestamp?.plus(it.timestamp) ?: it.timestamp,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

private fun BlockInfo.Companion.decodeWithImpl(u: MessageDecoder): BlockInfo {
    var number = 0
    var index = 0
    var timestamp: Timestamp? = null

    // Field number 2 is not matched, so like any other unlisted number it reaches the empty else
    // branch.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> number = fieldValue as Int
            3 -> index = fieldValue as Int
            4 -> timestamp = fieldValue as Timestamp
            else -> {
            }
        }
    }
    return BlockInfo(
        number = number,
        index = index,
        timestamp = timestamp,
        unknownFields = unknownFields
    )
}

fun TransactionInfo?.orDefault() = this ?: TransactionInfo.defaultInstance

private fun TransactionInfo.protoMergeImpl(plus: Message?) = (plus as? TransactionInfo)?.let {
    it.copy(
        block = block?.plus(it.block) ?: it.block,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

private fun TransactionInfo.Companion.decodeWithImpl(u: MessageDecoder): TransactionInfo {
    var transactionId = ""
    // The ledger starts as the enum entry for wire value 0 and keeps it when field 2 is absent.
    var ledger = Ledger.fromValue(0)
    var block: BlockInfo? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> transactionId = fieldValue as String
            // The decoder is expected to have already mapped the wire integer to a `Ledger` value
            // before this cast.
            2 -> ledger = fieldValue as Ledger
            3 -> block = fieldValue as BlockInfo
            else -> {
            }
        }
    }
    return TransactionInfo(
        transactionId = transactionId,
        ledger = ledger,
        block = block,
        unknownFields = unknownFields
    )
}
