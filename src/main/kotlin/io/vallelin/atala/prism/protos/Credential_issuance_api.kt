/*
 * Supplies the null fallback, merge and decode steps for the credential issuance request and
 * response messages. Each decodeWithImpl starts from default locals and lets the decoder's
 * readMessage call back for each field it reads. It then builds the message from those locals and
 * the unknown field map that readMessage returns. Each protoMergeImpl starts from a copy of the
 * other message, so that message's scalar fields win. It then joins repeated fields and unknown
 * fields from both sides, and a null or differently typed argument returns the receiver unchanged.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read fields from a possibly null message without a null check; null yields
 * defaultInstance. Every overload is named orDefault, so JsName gives each one its own exported
 * JavaScript name.
 */
@Export
@JsName("orDefaultForCreateCredentialIssuanceRequest")
@PrismSdkInternal
public fun CreateCredentialIssuanceRequest?.orDefault(): CreateCredentialIssuanceRequest =
    this ?: CreateCredentialIssuanceRequest.defaultInstance

/**
 * name and credentialTypeId come from plus; credentialIssuanceContacts are concatenated, this side
 * first.
 */
@PrismSdkInternal
internal fun CreateCredentialIssuanceRequest.protoMergeImpl(plus: Message?): CreateCredentialIssuanceRequest =
    (plus as? CreateCredentialIssuanceRequest)?.let {
        // Because copy starts from plus, merging a name "a" with a plus whose name is "" gives "",
        // while contacts [c1] and [c2, c3] give [c1, c2, c3]; in the unknown field map, an entry
        // from plus replaces one on this side with the same number.
        it.copy(
            credentialIssuanceContacts = credentialIssuanceContacts + plus.credentialIssuanceContacts,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CreateCredentialIssuanceRequest.Companion.decodeWithImpl(u: MessageDecoder):
    CreateCredentialIssuanceRequest {
    // A field missing from the input leaves the proto3 default, an empty string.
    var name: String = ""
    var credentialTypeId: String = ""
    // Stays null until field 3 is seen; each occurrence appends.
    var credentialIssuanceContacts: ListWithSize.Builder<CredentialIssuanceContact>? = null

    // The lambda runs once for each field read, and field numbers with no branch are skipped here.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // If field 1 appears twice, the later value is kept.
            1 -> name = fieldValue as kotlin.String
            2 -> credentialTypeId = fieldValue as kotlin.String
            // Two separate runs of field 3, say two contacts and then one, end as a three-item
            // list in read order.
            3 -> credentialIssuanceContacts = (credentialIssuanceContacts ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<CredentialIssuanceContact>) }
            else -> Unit
        }
    }

    // fixed turns the builder into the list stored on the message; the builder is still null if no
    // field 3 was read.
    return CreateCredentialIssuanceRequest(
        name = name,
        credentialTypeId = credentialTypeId,
        credentialIssuanceContacts = ListWithSize.Builder.fixed(credentialIssuanceContacts),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateCredentialIssuanceResponse")
@PrismSdkInternal
public fun CreateCredentialIssuanceResponse?.orDefault(): CreateCredentialIssuanceResponse =
    this ?: CreateCredentialIssuanceResponse.defaultInstance

/**
 * credentialIssuanceId comes from plus.
 */
@PrismSdkInternal
internal fun CreateCredentialIssuanceResponse.protoMergeImpl(plus: Message?): CreateCredentialIssuanceResponse =
    (plus as? CreateCredentialIssuanceResponse)?.let {
        // There is only one string field, so nothing is concatenated: the result is plus with the
        // two unknown field maps joined, and plus wins on equal numbers.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Follows the same decode pattern as the request, with a single string field.
 */
@PrismSdkInternal
internal fun CreateCredentialIssuanceResponse.Companion.decodeWithImpl(u: MessageDecoder):
    CreateCredentialIssuanceResponse {
    var credentialIssuanceId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A repeated field 1 leaves the last id read.
            1 -> credentialIssuanceId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return CreateCredentialIssuanceResponse(
        credentialIssuanceId = credentialIssuanceId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateGenericCredentialBulkRequest")
@PrismSdkInternal
public fun CreateGenericCredentialBulkRequest?.orDefault(): CreateGenericCredentialBulkRequest =
    this ?: CreateGenericCredentialBulkRequest.defaultInstance

/**
 * credentialsJson comes from plus.
 */
@PrismSdkInternal
internal fun CreateGenericCredentialBulkRequest.protoMergeImpl(plus: Message?): CreateGenericCredentialBulkRequest =
    (plus as? CreateGenericCredentialBulkRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CreateGenericCredentialBulkRequest.Companion.decodeWithImpl(u: MessageDecoder):
    CreateGenericCredentialBulkRequest {
    var credentialsJson: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // credentialsJson is kept as raw text; decoding does not parse or check the JSON.
            1 -> credentialsJson = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return CreateGenericCredentialBulkRequest(
        credentialsJson = credentialsJson,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateGenericCredentialBulkResponse")
@PrismSdkInternal
public fun CreateGenericCredentialBulkResponse?.orDefault(): CreateGenericCredentialBulkResponse =
    this ?: CreateGenericCredentialBulkResponse.defaultInstance

/**
 * credentialIssuanceId comes from plus.
 */
@PrismSdkInternal
internal fun CreateGenericCredentialBulkResponse.protoMergeImpl(plus: Message?): CreateGenericCredentialBulkResponse =
    (plus as? CreateGenericCredentialBulkResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CreateGenericCredentialBulkResponse.Companion.decodeWithImpl(u: MessageDecoder):
    CreateGenericCredentialBulkResponse {
    var credentialIssuanceId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialIssuanceId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return CreateGenericCredentialBulkResponse(
        credentialIssuanceId = credentialIssuanceId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetCredentialIssuanceRequest")
@PrismSdkInternal
public fun GetCredentialIssuanceRequest?.orDefault(): GetCredentialIssuanceRequest =
    this ?: GetCredentialIssuanceRequest.defaultInstance

/**
 * credentialIssuanceId comes from plus.
 */
@PrismSdkInternal
internal fun GetCredentialIssuanceRequest.protoMergeImpl(plus: Message?): GetCredentialIssuanceRequest =
    (plus as? GetCredentialIssuanceRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetCredentialIssuanceRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetCredentialIssuanceRequest {
    var credentialIssuanceId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialIssuanceId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return GetCredentialIssuanceRequest(
        credentialIssuanceId = credentialIssuanceId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetCredentialIssuanceResponse")
@PrismSdkInternal
public fun GetCredentialIssuanceResponse?.orDefault(): GetCredentialIssuanceResponse =
    this ?: GetCredentialIssuanceResponse.defaultInstance

/**
 * name and credentialTypeId come from plus; createdAt merges into this side's value when it has
 * one; credentialIssuanceContacts are concatenated, this side first.
 */
@PrismSdkInternal
internal fun GetCredentialIssuanceResponse.protoMergeImpl(plus: Message?): GetCredentialIssuanceResponse =
    (plus as? GetCredentialIssuanceResponse)?.let {
        // If this side has a timestamp, Timestamp.plus merges the other one into it; otherwise the
        // value from plus is taken, even when it is null. Contacts and unknown fields are joined
        // in the same way as in the request merge.
        it.copy(
            createdAt = createdAt?.plus(plus.createdAt) ?: plus.createdAt,
            credentialIssuanceContacts = credentialIssuanceContacts + plus.credentialIssuanceContacts,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetCredentialIssuanceResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetCredentialIssuanceResponse {
    var name: String = ""
    var credentialTypeId: String = ""
    // Stays null until field 3 is read, so a response without a timestamp decodes with createdAt
    // null rather than a zero time.
    var createdAt: pbandk.wkt.Timestamp? = null
    var credentialIssuanceContacts: ListWithSize.Builder<CredentialIssuanceContact>? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> name = fieldValue as kotlin.String
            2 -> credentialTypeId = fieldValue as kotlin.String
            // Unlike the merge, a second timestamp here replaces the first instead of being merged
            // into it.
            3 -> createdAt = fieldValue as pbandk.wkt.Timestamp
            4 -> credentialIssuanceContacts = (credentialIssuanceContacts ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<CredentialIssuanceContact>) }
            else -> Unit
        }
    }

    // createdAt passes through exactly as read, so it may be null.
    return GetCredentialIssuanceResponse(
        name = name,
        credentialTypeId = credentialTypeId,
        createdAt = createdAt,
        credentialIssuanceContacts = ListWithSize.Builder.fixed(credentialIssuanceContacts),
        unknownFields = unknownFields
    )
}
