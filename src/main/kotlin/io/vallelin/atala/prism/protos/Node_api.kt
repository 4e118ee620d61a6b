/*
 * Gives each request and response message of the node API three helpers: a null-to-default
 * accessor, a merge of two instances, and a decoder that reads from a pbandk MessageDecoder.
 * Decoding starts every field at its protobuf default. readMessage then calls back once per field
 * read from the wire: scalars are overwritten and repeated values are appended as they arrive. The
 * immutable message is built last, together with the unknown fields readMessage returns. Merging
 * copies the second message, so its scalar fields win, while repeated lists are concatenated
 * receiver-first, sub-messages are combined through their own plus, and unknown-field maps are
 * joined. No function keeps state between calls; each works only on its arguments.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat an absent message as the shared default instance instead of null. The JsName
 * gives this overload its own exported JavaScript name, since every orDefault in this file shares
 * one Kotlin name.
 */
@Export
@JsName("orDefaultForGetNodeStatisticsRequest")
@PrismSdkInternal
public fun GetNodeStatisticsRequest?.orDefault(): GetNodeStatisticsRequest =
    this ?: GetNodeStatisticsRequest.defaultInstance

/**
 * Returns this unchanged when plus is null or a different message type, because as? then yields
 * null and the elvis falls back to this.
 */
@PrismSdkInternal
internal fun GetNodeStatisticsRequest.protoMergeImpl(plus: Message?): GetNodeStatisticsRequest =
    (plus as? GetNodeStatisticsRequest)?.let {
        // copy is called on plus, not on this, so any field not listed keeps plus's value. metrics
        // are concatenated with this's entries first, so ["a"] merged with ["b"] gives ["a","b"].
        // Unknown fields use Kotlin Map plus, so a field number present in both maps keeps plus's
        // entry.
        it.copy(
            metrics = metrics + plus.metrics,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Rebuilds the request from the decoder by gathering field 1 into a list and keeping everything
 * readMessage reports as unknown.
 */
@PrismSdkInternal
internal fun GetNodeStatisticsRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetNodeStatisticsRequest {
    // Stays null until field 1 is seen, so a message without it never allocates a builder; fixed
    // then receives null and yields an empty list.
    var metrics: ListWithSize.Builder<String>? = null

    // readMessage invokes the lambda once for each decoded field and returns the collected unknown
    // fields, which are stored unchanged on the result.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Field 1 may occur several times on the wire, and each occurrence arrives as a
            // sequence that is appended. Two occurrences carrying ["a"] and ["b","c"] therefore
            // produce ["a","b","c"] in arrival order.
            1 -> metrics = (metrics ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<String>) }
            else -> Unit
        }
    }

    // The builder is frozen only after readMessage returns, because a later occurrence of field 1
    // must still be able to append to it.
    return GetNodeStatisticsRequest(
        metrics = ListWithSize.Builder.fixed(metrics),
        unknownFields = unknownFields
    )
}

/**
 * Same null fallback as the request form, returning GetNodeStatisticsResponse.defaultInstance.
 */
@Export
@JsName("orDefaultForGetNodeStatisticsResponse")
@PrismSdkInternal
public fun GetNodeStatisticsResponse?.orDefault(): GetNodeStatisticsResponse =
    this ?: GetNodeStatisticsResponse.defaultInstance

@PrismSdkInternal
internal fun GetNodeStatisticsResponse.protoMergeImpl(plus: Message?): GetNodeStatisticsResponse =
    (plus as? GetNodeStatisticsResponse)?.let {
        // Concatenation keeps duplicates, so metrics [1.0] merged with [1.0] give [1.0, 1.0], not
        // a single entry.
        it.copy(
            metrics = metrics + plus.metrics,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetNodeStatisticsResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetNodeStatisticsResponse {
    // Elements are Double, so the cast at field 1 expects the decoder to hand over a sequence of
    // doubles.
    var metrics: ListWithSize.Builder<Double>? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> metrics = (metrics ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<Double>) }
            else -> Unit
        }
    }

    return GetNodeStatisticsResponse(
        metrics = ListWithSize.Builder.fixed(metrics),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetAvailableMetricsRequest")
@PrismSdkInternal
public fun GetAvailableMetricsRequest?.orDefault(): GetAvailableMetricsRequest =
    this ?: GetAvailableMetricsRequest.defaultInstance

/**
 * This request declares no fields, so only the unknown-field maps can differ between the two
 * instances.
 */
@PrismSdkInternal
internal fun GetAvailableMetricsRequest.protoMergeImpl(plus: Message?): GetAvailableMetricsRequest =
    (plus as? GetAvailableMetricsRequest)?.let {
        // Because plus is the copy base and the map on the right wins, the result holds all of
        // plus's unknown fields plus those of this whose numbers plus lacks.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetAvailableMetricsRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetAvailableMetricsRequest {
    // The callback does nothing, so the only data kept from the wire is the unknown-field map
    // readMessage returns.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetAvailableMetricsRequest(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetAvailableMetricsResponse")
@PrismSdkInternal
public fun GetAvailableMetricsResponse?.orDefault(): GetAvailableMetricsResponse =
    this ?: GetAvailableMetricsResponse.defaultInstance

@PrismSdkInternal
internal fun GetAvailableMetricsResponse.protoMergeImpl(plus: Message?): GetAvailableMetricsResponse =
    (plus as? GetAvailableMetricsResponse)?.let {
        // The list from this comes before the list from plus, so order reflects merge order and
        // not any sorting.
        it.copy(
            metrics = metrics + plus.metrics,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetAvailableMetricsResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetAvailableMetricsResponse {
    // Null until the first field-1 occurrence; a message with no entries decodes to an empty
    // metrics list.
    var metrics: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> metrics = (metrics ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<String>) }
            else -> Unit
        }
    }

    return GetAvailableMetricsResponse(
        metrics = ListWithSize.Builder.fixed(metrics),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetDidDocumentRequest")
@PrismSdkInternal
public fun GetDidDocumentRequest?.orDefault(): GetDidDocumentRequest =
    this ?: GetDidDocumentRequest.defaultInstance

/**
 * did is not listed in the copy, so the result takes plus's did as it stands.
 */
@PrismSdkInternal
internal fun GetDidDocumentRequest.protoMergeImpl(plus: Message?): GetDidDocumentRequest =
    (plus as? GetDidDocumentRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetDidDocumentRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetDidDocumentRequest {
    // Starts as the empty string, which is also the result when field 1 is absent. If field 1
    // repeats, the last value read is kept.
    var did: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The cast relies on the decoder delivering a String for tag 1; any other type raises
            // ClassCastException.
            1 -> did = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return GetDidDocumentRequest(
        did = did,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetDidDocumentResponse")
@PrismSdkInternal
public fun GetDidDocumentResponse?.orDefault(): GetDidDocumentResponse =
    this ?: GetDidDocumentResponse.defaultInstance

/**
 * lastUpdateOperation is not listed, so it comes from plus unchanged.
 */
@PrismSdkInternal
internal fun GetDidDocumentResponse.protoMergeImpl(plus: Message?): GetDidDocumentResponse =
    (plus as? GetDidDocumentResponse)?.let {
        // Each sub-message is merged with this's value as receiver and plus's value as argument.
        // When this has none, plus's value, possibly null, is used directly. For example,
        // this.document null and plus.document set gives plus.document.
        it.copy(
            document = document?.plus(plus.document) ?: plus.document,
            lastSyncedBlockTimestamp = lastSyncedBlockTimestamp?.plus(plus.lastSyncedBlockTimestamp)
                ?: plus.lastSyncedBlockTimestamp,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a response whose sub-messages stay nullable and whose bytes field falls back to an empty
 * array.
 */
@PrismSdkInternal
internal fun GetDidDocumentResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetDidDocumentResponse {
    // document and the timestamp stay null when absent, while lastUpdateOperation falls back to
    // ByteArr.empty. Callers can therefore spot a missing sub-message by null, but a missing bytes
    // field only by emptiness.
    var document: DIDData? = null
    var lastSyncedBlockTimestamp: pbandk.wkt.Timestamp? = null
    var lastUpdateOperation: pbandk.ByteArr = pbandk.ByteArr.empty

    // Tags 1, 5 and 6 are wire field numbers, not positions. Numbers 2 to 4 land in the ignored
    // else branch, so changing a tag would move data between fields.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> document = fieldValue as DIDData
            5 -> lastSyncedBlockTimestamp = fieldValue as pbandk.wkt.Timestamp
            // A later tag-6 occurrence replaces the earlier bytes rather than joining them.
            6 -> lastUpdateOperation = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return GetDidDocumentResponse(
        document = document,
        lastSyncedBlockTimestamp = lastSyncedBlockTimestamp,
        lastUpdateOperation = lastUpdateOperation,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetNodeBuildInfoRequest")
@PrismSdkInternal
public fun GetNodeBuildInfoRequest?.orDefault(): GetNodeBuildInfoRequest =
    this ?: GetNodeBuildInfoRequest.defaultInstance

@PrismSdkInternal
internal fun GetNodeBuildInfoRequest.protoMergeImpl(plus: Message?): GetNodeBuildInfoRequest =
    (plus as? GetNodeBuildInfoRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetNodeBuildInfoRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetNodeBuildInfoRequest {
    // Like the other field-less requests, nothing from the callback is kept; only the returned
    // unknown fields reach the result.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetNodeBuildInfoRequest(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetNodeBuildInfoResponse")
@PrismSdkInternal
public fun GetNodeBuildInfoResponse?.orDefault(): GetNodeBuildInfoResponse =
    this ?: GetNodeBuildInfoResponse.defaultInstance

/**
 * version, scalaVersion and sbtVersion are all left out of the copy, so a merge returns plus's
 * three strings along with the joined unknown fields.
 */
@PrismSdkInternal
internal fun GetNodeBuildInfoResponse.protoMergeImpl(plus: Message?): GetNodeBuildInfoResponse =
    (plus as? GetNodeBuildInfoResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetNodeBuildInfoResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetNodeBuildInfoResponse {
    // All three strings default to empty and are set independently by their own tag.
    var version: String = ""
    var scalaVersion: String = ""
    var sbtVersion: String = ""

    // If a tag repeats on the wire, the later string replaces the earlier one, so the last value
    // read wins for each of tags 1 to 3.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> version = fieldValue as kotlin.String
            2 -> scalaVersion = fieldValue as kotlin.String
            3 -> sbtVersion = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return GetNodeBuildInfoResponse(
        version = version,
        scalaVersion = scalaVersion,
        sbtVersion = sbtVersion,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetNodeNetworkProtocolInfoRequest")
@PrismSdkInternal
public fun GetNodeNetworkProtocolInfoRequest?.orDefault(): GetNodeNetworkProtocolInfoRequest =
    this ?: GetNodeNetworkProtocolInfoRequest.defaultInstance

@PrismSdkInternal
internal fun GetNodeNetworkProtocolInfoRequest.protoMergeImpl(plus: Message?): GetNodeNetworkProtocolInfoRequest =
    (plus as? GetNodeNetworkProtocolInfoRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetNodeNetworkProtocolInfoRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetNodeNetworkProtocolInfoRequest {
    // The callback ignores every field; the result carries only the unknown-field map.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetNodeNetworkProtocolInfoRequest(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetNodeNetworkProtocolInfoResponse")
@PrismSdkInternal
public fun GetNodeNetworkProtocolInfoResponse?.orDefault(): GetNodeNetworkProtocolInfoResponse =
    this ?: GetNodeNetworkProtocolInfoResponse.defaultInstance

@PrismSdkInternal
internal fun GetNodeNetworkProtocolInfoResponse.protoMergeImpl(plus: Message?): GetNodeNetworkProtocolInfoResponse =
    (plus as? GetNodeNetworkProtocolInfoResponse)?.let {
        // Both protocol-version sub-messages use the same receiver-first merge. When this has no
        // value for one of them, plus's value, possibly null, is taken as is.
        it.copy(
            supportedNetworkProtocolVersion = supportedNetworkProtocolVersion?.plus(plus.supportedNetworkProtocolVersion)
                ?: plus.supportedNetworkProtocolVersion,
            currentNetworkProtocolVersion = currentNetworkProtocolVersion?.plus(plus.currentNetworkProtocolVersion)
                ?: plus.currentNetworkProtocolVersion,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetNodeNetworkProtocolInfoResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetNodeNetworkProtocolInfoResponse {
    // Both versions stay null unless their tag appears, so a response carrying neither decodes to
    // two nulls rather than default instances.
    var supportedNetworkProtocolVersion: ProtocolVersion? = null
    var currentNetworkProtocolVersion: ProtocolVersion? = null

    // Only tags 5 and 6 are read here; every other number falls to the else branch.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            5 -> supportedNetworkProtocolVersion = fieldValue as ProtocolVersion
            6 -> currentNetworkProtocolVersion = fieldValue as ProtocolVersion
            else -> Unit
        }
    }

    return GetNodeNetworkProtocolInfoResponse(
        supportedNetworkProtocolVersion = supportedNetworkProtocolVersion,
        currentNetworkProtocolVersion = currentNetworkProtocolVersion,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetBatchStateRequest")
@PrismSdkInternal
public fun GetBatchStateRequest?.orDefault(): GetBatchStateRequest =
    this ?: GetBatchStateRequest.defaultInstance

/**
 * batchId is not named in the copy, so the merged request holds plus's batchId.
 */
@PrismSdkInternal
internal fun GetBatchStateRequest.protoMergeImpl(plus: Message?): GetBatchStateRequest =
    (plus as? GetBatchStateRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetBatchStateRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetBatchStateRequest {
    // Empty when tag 1 is missing, which the decoder cannot tell apart from an explicitly empty
    // id.
    var batchId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> batchId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return GetBatchStateRequest(
        batchId = batchId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetBatchStateResponse")
@PrismSdkInternal
public fun GetBatchStateResponse?.orDefault(): GetBatchStateResponse =
    this ?: GetBatchStateResponse.defaultInstance

/**
 * issuerDid, merkleRoot and issuanceHash are not listed, so they come from plus.
 */
@PrismSdkInternal
internal fun GetBatchStateResponse.protoMergeImpl(plus: Message?): GetBatchStateResponse =
    (plus as? GetBatchStateResponse)?.let {
        // The two ledger-data sub-messages and the timestamp each merge with this as receiver,
        // falling back to plus's value when this holds none.
        it.copy(
            publicationLedgerData = publicationLedgerData?.plus(plus.publicationLedgerData)
                ?: plus.publicationLedgerData,
            revocationLedgerData = revocationLedgerData?.plus(plus.revocationLedgerData)
                ?: plus.revocationLedgerData,
            lastSyncedBlockTimestamp = lastSyncedBlockTimestamp?.plus(plus.lastSyncedBlockTimestamp)
                ?: plus.lastSyncedBlockTimestamp,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetBatchStateResponse.Companion.decodeWithImpl(u: MessageDecoder): GetBatchStateResponse {
    // Strings and bytes start at empty values, while the two ledger-data fields and the timestamp
    // start at null. After decoding, absence can be detected by null only for those three.
    var issuerDid: String = ""
    var merkleRoot: pbandk.ByteArr = pbandk.ByteArr.empty
    var publicationLedgerData: LedgerData? = null
    var revocationLedgerData: LedgerData? = null
    var lastSyncedBlockTimestamp: pbandk.wkt.Timestamp? = null
    var issuanceHash: pbandk.ByteArr = pbandk.ByteArr.empty

    // Tags 1 to 6 map one-to-one onto the locals in declaration order; a seventh or higher tag is
    // ignored by the callback.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> issuerDid = fieldValue as kotlin.String
            2 -> merkleRoot = fieldValue as pbandk.ByteArr
            3 -> publicationLedgerData = fieldValue as LedgerData
            4 -> revocationLedgerData = fieldValue as LedgerData
            5 -> lastSyncedBlockTimestamp = fieldValue as pbandk.wkt.Timestamp
            // issuanceHash is tag 6 even though it follows the timestamp; the order of these
            // branches does not affect the result because each tag is distinct.
            6 -> issuanceHash = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return GetBatchStateResponse(
        issuerDid = issuerDid,
        merkleRoot = merkleRoot,
        publicationLedgerData = publicationLedgerData,
        revocationLedgerData = revocationLedgerData,
        lastSyncedBlockTimestamp = lastSyncedBlockTimestamp,
        issuanceHash = issuanceHash,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetCredentialRevocationTimeRequest")
@PrismSdkInternal
public fun GetCredentialRevocationTimeRequest?.orDefault(): GetCredentialRevocationTimeRequest =
    this ?: GetCredentialRevocationTimeRequest.defaultInstance

/**
 * Neither batchId nor credentialHash is named, so both are taken from plus in a merge.
 */
@PrismSdkInternal
internal fun GetCredentialRevocationTimeRequest.protoMergeImpl(plus: Message?): GetCredentialRevocationTimeRequest =
    (plus as? GetCredentialRevocationTimeRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetCredentialRevocationTimeRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetCredentialRevocationTimeRequest {
    var batchId: String = ""
    // Defaults to ByteArr.empty, so a request without tag 2 decodes with a zero-length hash rather
    // than null.
    var credentialHash: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> batchId = fieldValue as kotlin.String
            2 -> credentialHash = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return GetCredentialRevocationTimeRequest(
        batchId = batchId,
        credentialHash = credentialHash,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetCredentialRevocationTimeResponse")
@PrismSdkInternal
public fun GetCredentialRevocationTimeResponse?.orDefault(): GetCredentialRevocationTimeResponse =
    this ?: GetCredentialRevocationTimeResponse.defaultInstance

@PrismSdkInternal
internal fun GetCredentialRevocationTimeResponse.protoMergeImpl(plus: Message?): GetCredentialRevocationTimeResponse =
    (plus as? GetCredentialRevocationTimeResponse)?.let {
        // Only the two nullable sub-messages are merged field-wise; everything else in the result
        // follows plus.
        it.copy(
            revocationLedgerData = revocationLedgerData?.plus(plus.revocationLedgerData)
                ?: plus.revocationLedgerData,
            lastSyncedBlockTimestamp = lastSyncedBlockTimestamp?.plus(plus.lastSyncedBlockTimestamp)
                ?: plus.lastSyncedBlockTimestamp,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetCredentialRevocationTimeResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetCredentialRevocationTimeResponse {
    // Both stay null when their tag is absent, letting callers check for a missing ledger record
    // or timestamp with a null test.
    var revocationLedgerData: LedgerData? = null
    var lastSyncedBlockTimestamp: pbandk.wkt.Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> revocationLedgerData = fieldValue as LedgerData
            2 -> lastSyncedBlockTimestamp = fieldValue as pbandk.wkt.Timestamp
            else -> Unit
        }
    }

    return GetCredentialRevocationTimeResponse(
        revocationLedgerData = revocationLedgerData,
        lastSyncedBlockTimestamp = lastSyncedBlockTimestamp,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetOperationInfoRequest")
@PrismSdkInternal
public fun GetOperationInfoRequest?.orDefault(): GetOperationInfoRequest =
    this ?: GetOperationInfoRequest.defaultInstance

/**
 * operationId is not listed, so a merge keeps plus's bytes.
 */
@PrismSdkInternal
internal fun GetOperationInfoRequest.protoMergeImpl(plus: Message?): GetOperationInfoRequest =
    (plus as? GetOperationInfoRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetOperationInfoRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetOperationInfoRequest {
    // Starts as ByteArr.empty; a repeated tag 1 leaves the last bytes read.
    var operationId: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> operationId = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return GetOperationInfoRequest(
        operationId = operationId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetOperationInfoResponse")
@PrismSdkInternal
public fun GetOperationInfoResponse?.orDefault(): GetOperationInfoResponse =
    this ?: GetOperationInfoResponse.defaultInstance

/**
 * operationStatus, transactionId and details come from plus; only the timestamp is merged with
 * this.
 */
@PrismSdkInternal
internal fun GetOperationInfoResponse.protoMergeImpl(plus: Message?): GetOperationInfoResponse =
    (plus as? GetOperationInfoResponse)?.let {
        it.copy(
            lastSyncedBlockTimestamp = lastSyncedBlockTimestamp?.plus(plus.lastSyncedBlockTimestamp)
                ?: plus.lastSyncedBlockTimestamp,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetOperationInfoResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetOperationInfoResponse {
    // Starts at the enum entry for number 0, the value proto3 uses when the field is not written
    // on the wire.
    var operationStatus: OperationStatus = io.vallelin.atala.prism.protos.OperationStatus.fromValue(0)
    var transactionId: String = ""
    var lastSyncedBlockTimestamp: pbandk.wkt.Timestamp? = null
    var details: String = ""

    // Tags are not in declaration order: 2 is the timestamp and 3 the transaction id. Adding or
    // reordering locals must keep each tag bound to its own field.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The decoder must already have turned the wire number into an OperationStatus; a raw
            // Int here would fail the cast.
            1 -> operationStatus = fieldValue as OperationStatus
            2 -> lastSyncedBlockTimestamp = fieldValue as pbandk.wkt.Timestamp
            3 -> transactionId = fieldValue as kotlin.String
            4 -> details = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return GetOperationInfoResponse(
        operationStatus = operationStatus,
        transactionId = transactionId,
        lastSyncedBlockTimestamp = lastSyncedBlockTimestamp,
        details = details,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetLastSyncedBlockTimestampRequest")
@PrismSdkInternal
public fun GetLastSyncedBlockTimestampRequest?.orDefault(): GetLastSyncedBlockTimestampRequest =
    this ?: GetLastSyncedBlockTimestampRequest.defaultInstance

@PrismSdkInternal
internal fun GetLastSyncedBlockTimestampRequest.protoMergeImpl(plus: Message?): GetLastSyncedBlockTimestampRequest =
    (plus as? GetLastSyncedBlockTimestampRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetLastSyncedBlockTimestampRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetLastSyncedBlockTimestampRequest {
    // Field-less request: every field from the wire is left to readMessage, and only its
    // unknown-field map is kept.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetLastSyncedBlockTimestampRequest(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetLastSyncedBlockTimestampResponse")
@PrismSdkInternal
public fun GetLastSyncedBlockTimestampResponse?.orDefault(): GetLastSyncedBlockTimestampResponse =
    this ?: GetLastSyncedBlockTimestampResponse.defaultInstance

@PrismSdkInternal
internal fun GetLastSyncedBlockTimestampResponse.protoMergeImpl(plus: Message?): GetLastSyncedBlockTimestampResponse =
    (plus as? GetLastSyncedBlockTimestampResponse)?.let {
        // The single timestamp follows the receiver-first merge, so a missing timestamp on this
        // yields plus's timestamp.
        it.copy(
            lastSyncedBlockTimestamp = lastSyncedBlockTimestamp?.plus(plus.lastSyncedBlockTimestamp)
                ?: plus.lastSyncedBlockTimestamp,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetLastSyncedBlockTimestampResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetLastSyncedBlockTimestampResponse {
    // Null until tag 1 appears, so an empty response decodes with no timestamp at all.
    var lastSyncedBlockTimestamp: pbandk.wkt.Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> lastSyncedBlockTimestamp = fieldValue as pbandk.wkt.Timestamp
            else -> Unit
        }
    }

    return GetLastSyncedBlockTimestampResponse(
        lastSyncedBlockTimestamp = lastSyncedBlockTimestamp,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForScheduleOperationsRequest")
@PrismSdkInternal
public fun ScheduleOperationsRequest?.orDefault(): ScheduleOperationsRequest =
    this ?: ScheduleOperationsRequest.defaultInstance

@PrismSdkInternal
internal fun ScheduleOperationsRequest.protoMergeImpl(plus: Message?): ScheduleOperationsRequest =
    (plus as? ScheduleOperationsRequest)?.let {
        // Operations from this precede those from plus; nothing is deduplicated, so merging a
        // request with itself doubles every operation.
        it.copy(
            signedOperations = signedOperations + plus.signedOperations,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun ScheduleOperationsRequest.Companion.decodeWithImpl(u: MessageDecoder):
    ScheduleOperationsRequest {
    // Left null when no operation arrives, so the request then decodes with an empty
    // signedOperations list.
    var signedOperations: ListWithSize.Builder<SignedAtalaOperation>? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Each field-1 occurrence appends its SignedAtalaOperation values, so operations keep
            // their wire order in the final list.
            1 -> signedOperations = (
                signedOperations ?: ListWithSize.Builder()
                ).apply {
                this.addAll(fieldValue as kotlin.sequences.Sequence<SignedAtalaOperation>)
            }
            else -> Unit
        }
    }

    return ScheduleOperationsRequest(
        signedOperations = ListWithSize.Builder.fixed(signedOperations),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForScheduleOperationsResponse")
@PrismSdkInternal
public fun ScheduleOperationsResponse?.orDefault(): ScheduleOperationsResponse =
    this ?: ScheduleOperationsResponse.defaultInstance

@PrismSdkInternal
internal fun ScheduleOperationsResponse.protoMergeImpl(plus: Message?): ScheduleOperationsResponse =
    (plus as? ScheduleOperationsResponse)?.let {
        // outputs from this come first, then plus's, so the concatenated list lines up with the
        // concatenated inputs only if the merges are done in the same order.
        it.copy(
            outputs = outputs + plus.outputs,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun ScheduleOperationsResponse.Companion.decodeWithImpl(u: MessageDecoder):
    ScheduleOperationsResponse {
    // Null until tag 1 is read; without it the response holds an empty outputs list.
    var outputs: ListWithSize.Builder<OperationOutput>? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> outputs = (
                outputs ?: ListWithSize.Builder()
                ).apply {
                this.addAll(fieldValue as kotlin.sequences.Sequence<OperationOutput>)
            }
            else -> Unit
        }
    }

    return ScheduleOperationsResponse(
        outputs = ListWithSize.Builder.fixed(outputs),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetScheduledOperationsRequest")
@PrismSdkInternal
public fun GetScheduledOperationsRequest?.orDefault(): GetScheduledOperationsRequest =
    this ?: GetScheduledOperationsRequest.defaultInstance

@PrismSdkInternal
internal fun GetScheduledOperationsRequest.protoMergeImpl(plus: Message?): GetScheduledOperationsRequest =
    (plus as? GetScheduledOperationsRequest)?.let {
        // operationsType is not listed, so the merged request takes plus's type.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetScheduledOperationsRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetScheduledOperationsRequest {
    // Defaults to the OperationType entry for number 0, matching what an unset proto3 enum decodes
    // to.
    var operationsType: GetScheduledOperationsRequest.OperationType =
        io.vallelin.atala.prism.protos.GetScheduledOperationsRequest.OperationType.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The value must arrive as an OperationType; the cast fails if the decoder delivers
            // anything else for tag 1.
            1 ->
                operationsType = fieldValue as GetScheduledOperationsRequest.OperationType
            else -> Unit
        }
    }

    return GetScheduledOperationsRequest(
        operationsType = operationsType,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetScheduledOperationsResponse")
@PrismSdkInternal
public fun GetScheduledOperationsResponse?.orDefault(): GetScheduledOperationsResponse =
    this ?: GetScheduledOperationsResponse.defaultInstance

@PrismSdkInternal
internal fun GetScheduledOperationsResponse.protoMergeImpl(plus: Message?): GetScheduledOperationsResponse =
    (plus as? GetScheduledOperationsResponse)?.let {
        // scheduledOperations are concatenated receiver-first, with duplicates kept.
        it.copy(
            scheduledOperations = scheduledOperations + plus.scheduledOperations,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetScheduledOperationsResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetScheduledOperationsResponse {
    // Null until the first field-1 occurrence; fixed turns a null builder into an empty list.
    var scheduledOperations: ListWithSize.Builder<SignedAtalaOperation>? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> scheduledOperations = (
                scheduledOperations ?: ListWithSize.Builder()
                ).apply {
                this.addAll(fieldValue as kotlin.sequences.Sequence<SignedAtalaOperation>)
            }
            else -> Unit
        }
    }

    return GetScheduledOperationsResponse(
        scheduledOperations = ListWithSize.Builder.fixed(scheduledOperations),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetWalletTransactionsRequest")
@PrismSdkInternal
public fun GetWalletTransactionsRequest?.orDefault(): GetWalletTransactionsRequest =
    this ?: GetWalletTransactionsRequest.defaultInstance

/**
 * state, lastSeenTransactionId and limit all come from plus in a merge; only the unknown fields
 * are combined.
 */
@PrismSdkInternal
internal fun GetWalletTransactionsRequest.protoMergeImpl(plus: Message?): GetWalletTransactionsRequest =
    (plus as? GetWalletTransactionsRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetWalletTransactionsRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetWalletTransactionsRequest {
    // Defaults to the TransactionState entry for number 0, used whenever tag 1 is absent.
    var state: GetWalletTransactionsRequest.TransactionState =
        io.vallelin.atala.prism.protos.GetWalletTransactionsRequest.TransactionState.fromValue(0)
    var lastSeenTransactionId: String = ""
    // Zero when tag 3 is absent, so the decoded request cannot distinguish an omitted limit from
    // an explicit zero.
    var limit: Int = 0

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> state = fieldValue as GetWalletTransactionsRequest.TransactionState
            2 -> lastSeenTransactionId = fieldValue as kotlin.String
            // Read as a Kotlin Int, so the decoder must supply an Int for tag 3; anything else
            // raises ClassCastException.
            3 -> limit = fieldValue as kotlin.Int
            else -> Unit
        }
    }

    return GetWalletTransactionsRequest(
        state = state,
        lastSeenTransactionId = lastSeenTransactionId,
        limit = limit,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetWalletTransactionsResponse")
@PrismSdkInternal
public fun GetWalletTransactionsResponse?.orDefault(): GetWalletTransactionsResponse =
    this ?: GetWalletTransactionsResponse.defaultInstance

@PrismSdkInternal
internal fun GetWalletTransactionsResponse.protoMergeImpl(plus: Message?): GetWalletTransactionsResponse =
    (plus as? GetWalletTransactionsResponse)?.let {
        // transactions from this precede plus's, in the same order each list already had.
        it.copy(
            transactions = transactions + plus.transactions,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetWalletTransactionsResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetWalletTransactionsResponse {
    // Stays null when no transactions arrive, giving an empty list after fixed.
    var transactions: ListWithSize.Builder<TransactionInfo>? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Each occurrence appends its TransactionInfo values, so a list split across several
            // tag-1 records is joined in arrival order.
            1 -> transactions = (
                transactions ?: ListWithSize.Builder()
                ).apply {
                this.addAll(fieldValue as kotlin.sequences.Sequence<TransactionInfo>)
            }
            else -> Unit
        }
    }

    return GetWalletTransactionsResponse(
        transactions = ListWithSize.Builder.fixed(transactions),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetWalletBalanceRequest")
@PrismSdkInternal
public fun GetWalletBalanceRequest?.orDefault(): GetWalletBalanceRequest =
    this ?: GetWalletBalanceRequest.defaultInstance

@PrismSdkInternal
internal fun GetWalletBalanceRequest.protoMergeImpl(plus: Message?): GetWalletBalanceRequest =
    (plus as? GetWalletBalanceRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetWalletBalanceRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetWalletBalanceRequest {
    // The callback ignores every field, so only the unknown-field map returned by readMessage is
    // kept.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetWalletBalanceRequest(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetWalletBalanceResponse")
@PrismSdkInternal
public fun GetWalletBalanceResponse?.orDefault(): GetWalletBalanceResponse =
    this ?: GetWalletBalanceResponse.defaultInstance

/**
 * balance is not listed, so a merge returns plus's balance bytes along with the joined unknown
 * fields.
 */
@PrismSdkInternal
internal fun GetWalletBalanceResponse.protoMergeImpl(plus: Message?): GetWalletBalanceResponse =
    (plus as? GetWalletBalanceResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetWalletBalanceResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetWalletBalanceResponse {
    // Held as raw bytes with ByteArr.empty as the default, so a response without tag 1 decodes to
    // a zero-length balance rather than null.
    var balance: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A repeated tag 1 replaces the earlier bytes, so only the last balance read is kept.
            1 -> balance = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return GetWalletBalanceResponse(
        balance = balance,
        unknownFields = unknownFields
    )
}
