/*
 * Provides pbandk helpers for six protobuf messages: a null-to-default accessor, a merge and a
 * decoder for each. Each decoder starts every declared field at its proto default, lets
 * MessageDecoder.readMessage report each field through a callback that stores it by field number,
 * and then builds the message with the unknown fields that readMessage returns. Each merge builds
 * on a copy of the other message, so its scalar fields win; nested messages are merged
 * recursively, and unknown fields from both sides are concatenated.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export @JsName("orDefaultForHealthCheckRequest") fun HealthCheckRequest?.orDefault(): HealthCheckRequest = this ?: HealthCheckRequest.defaultInstance

/**
 * The result is a copy of plus with both sets of unknown fields appended. If plus is null or
 * another message type, the safe cast fails and this is returned unchanged.
 */
internal fun HealthCheckRequest.protoMergeImpl(plus: Message?): HealthCheckRequest = (plus as? HealthCheckRequest)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun HealthCheckRequest.Companion.decodeWithImpl(u: MessageDecoder): HealthCheckRequest {
    // The callback ignores every field because this message declares none, so only the unknown
    // fields from readMessage survive.
    return HealthCheckRequest(
        unknownFields = u.readMessage(HealthCheckRequest) { _, _ -> }
    )
}

@Export @JsName("orDefaultForHealthCheckResponse") fun HealthCheckResponse?.orDefault(): HealthCheckResponse = this ?: HealthCheckResponse.defaultInstance

/**
 * Same rule as the request merge: plus wins, unknown fields are concatenated, and a non-matching
 * plus returns this.
 */
internal fun HealthCheckResponse.protoMergeImpl(plus: Message?): HealthCheckResponse = (plus as? HealthCheckResponse)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun HealthCheckResponse.Companion.decodeWithImpl(u: MessageDecoder): HealthCheckResponse {
    return HealthCheckResponse(
        unknownFields = u.readMessage(HealthCheckResponse) { _, _ -> }
    )
}

@Export @JsName("orDefaultForDate") fun Date?.orDefault(): Date = this ?: Date.defaultInstance

internal fun Date.protoMergeImpl(plus: Message?): Date = (plus as? Date)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun Date.Companion.decodeWithImpl(u: MessageDecoder): Date {
    // Zero starts mean a field absent from the input decodes as 0, which matches proto3 defaults
    // for integers.
    var year = 0
    var month = 0
    var day = 0

    // The cases match field numbers 1 to 3; the cast assumes the decoder already produced an Int
    // for each of them.
    val unknownFields = u.readMessage(Date) { fieldNum: Int, fieldValue: Any ->
        when (fieldNum) {
            1 -> year = fieldValue as Int
            2 -> month = fieldValue as Int
            3 -> day = fieldValue as Int
        }
    }
    return Date(
        year = year,
        month = month,
        day = day,
        unknownFields = unknownFields
    )
}

@Export @JsName("orDefaultForTimeInterval") fun TimeInterval?.orDefault(): TimeInterval = this ?: TimeInterval.defaultInstance

internal fun TimeInterval.protoMergeImpl(plus: Message?): TimeInterval = (plus as? TimeInterval)?.let {
    // If this has a start timestamp, it is merged with the one from plus; otherwise the one from
    // plus is taken, even if it is null.
    it.copy(
        startTimestamp = startTimestamp?.plus(plus.startTimestamp) ?: plus.startTimestamp,
        endTimestamp = endTimestamp?.plus(plus.endTimestamp) ?: plus.endTimestamp,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun TimeInterval.Companion.decodeWithImpl(u: MessageDecoder): TimeInterval {
    var startTimestamp: Timestamp? = null
    var endTimestamp: Timestamp? = null

    val unknownFields = u.readMessage(TimeInterval) { fieldNum: Int, fieldValue: Any ->
        when (fieldNum) {
            1 -> startTimestamp = fieldValue as Timestamp
            2 -> endTimestamp = fieldValue as Timestamp
        }
    }
    return TimeInterval(
        startTimestamp = startTimestamp,
        endTimestamp = endTimestamp,
        unknownFields = unknownFields
    )
}

@Export @JsName("orDefaultForBlockInfo") fun BlockInfo?.orDefault(): BlockInfo = this ?: BlockInfo.defaultInstance

internal fun BlockInfo.protoMergeImpl(plus: Message?): BlockInfo = (plus as? BlockInfo)?.let {
    // If this has a timestamp, plus's is merged into it; otherwise plus's timestamp replaces it,
    // while number and index come from plus.
    it.copy(
        timestamp = timestamp?.plus(plus.timestamp) ?: plus.timestamp,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun BlockInfo.Companion.decodeWithImpl(u: MessageDecoder): BlockInfo {
    var number = 0
    var index = 0
    var timestamp: Timestamp? = null

    // Handled field numbers are 1, 3 and 4; each value is stored in the local with the same name.
    val unknownFields = u.readMessage(BlockInfo) { fieldNum: Int, fieldValue: Any ->
        when (fieldNum) {
            1 -> number = fieldValue as Int
            3 -> index = fieldValue as Int
            4 -> timestamp = fieldValue as Timestamp
        }
    }
    return BlockInfo(
        number = number,
        index = index,
        timestamp = timestamp,
        unknownFields = unknownFields
    )
}

@Export @JsName("orDefaultForTransactionInfo") fun TransactionInfo?.orDefault(): TransactionInfo = this ?: TransactionInfo.defaultInstance

internal fun TransactionInfo.protoMergeImpl(plus: Message?): TransactionInfo = (plus as? TransactionInfo)?.let {
    // Block is merged through BlockInfo's merge, so its number and index come from the block in
    // plus, and the timestamps combine.
    it.copy(
        block = block?.plus(plus.block) ?: plus.block,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun TransactionInfo.Companion.decodeWithImpl(u: MessageDecoder): TransactionInfo {
    var transactionId: String = ""
    // The ledger starts at the enum entry for value 0, so a missing field yields that entry.
    var ledger: Ledger = Ledger.fromValue(0)
    var block: BlockInfo? = null

    val unknownFields = u.readMessage(TransactionInfo) { fieldNum: Int, fieldValue: Any ->
        when (fieldNum) {
            1 -> transactionId = fieldValue as String
            // The decoder hands over an already converted Ledger, not a raw number, so a direct
            // cast is enough.
            2 -> ledger = fieldValue as Ledger
            3 -> block = fieldValue as BlockInfo
        }
    }
    return TransactionInfo(
        transactionId = transactionId,
        ledger = ledger,
        block = block,
        unknownFields = unknownFields
    )
}
