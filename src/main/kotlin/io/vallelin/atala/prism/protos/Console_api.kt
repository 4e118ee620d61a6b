/*
 * Extension functions give each console API message three helpers: orDefault swaps a null message
 * for its defaultInstance, protoMergeImpl merges a second message into this one, and
 * decodeWithImpl builds a message from a MessageDecoder. Each decodeWithImpl starts every field at
 * its proto3 default and lets readMessage call back for each declared field it reads. It then
 * passes the returned unknown fields to the constructor. Each protoMergeImpl, given a plus of its
 * own type, returns a copy of plus with the two unknown-field maps joined, so plus's known fields
 * win. Only GetStatisticsRequest also merges a field, its interval.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read fields from a possibly null message without a null check; null yields
 * defaultInstance. Every overload is named orDefault, so JsName gives each one its own exported
 * JavaScript name.
 */
@Export
@JsName("orDefaultForGetStatisticsRequest")
@PrismSdkInternal
public fun GetStatisticsRequest?.orDefault(): GetStatisticsRequest =
    this ?: GetStatisticsRequest.defaultInstance

/**
 * Merges plus into this. A null plus, or one of another message type, leaves this unchanged. The
 * interval is merged field by field when both sides hold one; otherwise plus's interval is taken.
 */
@PrismSdkInternal
internal fun GetStatisticsRequest.protoMergeImpl(plus: Message?): GetStatisticsRequest =
    (plus as? GetStatisticsRequest)?.let {
        // unknownFields + plus.unknownFields is Kotlin's Map plus: where both maps hold the same
        // field number, plus's entry replaces this one's, so this side's raw values for that
        // number are dropped rather than appended.
        it.copy(
            interval = interval?.plus(plus.interval) ?: plus.interval,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetStatisticsRequest.Companion.decodeWithImpl(u: MessageDecoder): GetStatisticsRequest {
    // null stands for an absent field 1 and stays null when the input never carries it, for
    // instance when decoding an empty byte array.
    var interval: TimeInterval? = null

    // Because the callback assigns, a later field 1 replaces an earlier one; the two occurrences
    // are not merged.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The cast holds only when the descriptor declares field 1 as a TimeInterval message;
            // a value of any other class throws ClassCastException.
            1 -> interval = fieldValue as TimeInterval
            else -> Unit
        }
    }

    // interval is passed through as read: the decoded TimeInterval, or null, never a default
    // instance.
    return GetStatisticsRequest(
        interval = interval,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetStatisticsResponse")
@PrismSdkInternal
public fun GetStatisticsResponse?.orDefault(): GetStatisticsResponse =
    this ?: GetStatisticsResponse.defaultInstance

/**
 * The copy starts from plus, so every count takes plus's value, even a zero. Only unknown fields
 * combine.
 */
@PrismSdkInternal
internal fun GetStatisticsResponse.protoMergeImpl(plus: Message?): GetStatisticsResponse =
    (plus as? GetStatisticsResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetStatisticsResponse.Companion.decodeWithImpl(u: MessageDecoder): GetStatisticsResponse {
    // All seven counts start at 0, the proto3 default, so a response that leaves a count out
    // decodes exactly like one that sends 0 for it.
    var numberOfContacts = 0
    var numberOfContactsPendingConnection = 0
    var numberOfContactsConnected = 0
    var numberOfGroups = 0
    var numberOfCredentialsInDraft = 0
    var numberOfCredentialsPublished = 0
    var numberOfCredentialsReceived = 0

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Numbers map to counts in declaration order; for example, a field 3 carrying 12 sets
            // numberOfContactsConnected to 12 and leaves the other counts at 0.
            1 -> numberOfContacts = fieldValue as Int
            2 -> numberOfContactsPendingConnection = fieldValue as Int
            3 -> numberOfContactsConnected = fieldValue as Int
            4 -> numberOfGroups = fieldValue as Int
            5 -> numberOfCredentialsInDraft = fieldValue as Int
            6 -> numberOfCredentialsPublished = fieldValue as Int
            7 -> numberOfCredentialsReceived = fieldValue as Int
            else -> Unit
        }
    }

    return GetStatisticsResponse(
        numberOfContacts = numberOfContacts,
        numberOfContactsPendingConnection = numberOfContactsPendingConnection,
        numberOfContactsConnected = numberOfContactsConnected,
        numberOfGroups = numberOfGroups,
        numberOfCredentialsInDraft = numberOfCredentialsInDraft,
        numberOfCredentialsPublished = numberOfCredentialsPublished,
        numberOfCredentialsReceived = numberOfCredentialsReceived,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForRegisterConsoleDIDRequest")
@PrismSdkInternal
public fun RegisterConsoleDIDRequest?.orDefault(): RegisterConsoleDIDRequest =
    this ?: RegisterConsoleDIDRequest.defaultInstance

/**
 * did, name and logo come from plus even when they are empty. Only unknown fields combine.
 */
@PrismSdkInternal
internal fun RegisterConsoleDIDRequest.protoMergeImpl(plus: Message?): RegisterConsoleDIDRequest =
    (plus as? RegisterConsoleDIDRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun RegisterConsoleDIDRequest.Companion.decodeWithImpl(u: MessageDecoder): RegisterConsoleDIDRequest {
    // Absent strings decode as "" and absent bytes as ByteArr.empty, so an empty did or name
    // cannot be told apart from a missing one.
    var did = ""
    var name = ""
    var logo: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> did = fieldValue as String
            2 -> name = fieldValue as String
            // Bytes fields arrive already wrapped in pbandk.ByteArr, so logo is cast to that class
            // rather than to ByteArray.
            3 -> logo = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return RegisterConsoleDIDRequest(
        did = did,
        name = name,
        logo = logo,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForRegisterConsoleDIDResponse")
@PrismSdkInternal
public fun RegisterConsoleDIDResponse?.orDefault(): RegisterConsoleDIDResponse =
    this ?: RegisterConsoleDIDResponse.defaultInstance

/**
 * With no declared fields, the copy of plus differs from plus only in the joined unknown fields; a
 * null plus or one of another type returns this.
 */
@PrismSdkInternal
internal fun RegisterConsoleDIDResponse.protoMergeImpl(plus: Message?): RegisterConsoleDIDResponse =
    (plus as? RegisterConsoleDIDResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun RegisterConsoleDIDResponse.Companion.decodeWithImpl(u: MessageDecoder): RegisterConsoleDIDResponse {
    // No fields are defined, so every field read ends up in the returned unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return RegisterConsoleDIDResponse(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetConsoleCurrentUserRequest")
@PrismSdkInternal
public fun GetConsoleCurrentUserRequest?.orDefault(): GetConsoleCurrentUserRequest =
    this ?: GetConsoleCurrentUserRequest.defaultInstance

@PrismSdkInternal
internal fun GetConsoleCurrentUserRequest.protoMergeImpl(plus: Message?): GetConsoleCurrentUserRequest =
    (plus as? GetConsoleCurrentUserRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetConsoleCurrentUserRequest.Companion.decodeWithImpl(u: MessageDecoder): GetConsoleCurrentUserRequest {
    // This request declares no fields either, so any field read is kept in the returned
    // unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetConsoleCurrentUserRequest(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetConsoleCurrentUserResponse")
@PrismSdkInternal
public fun GetConsoleCurrentUserResponse?.orDefault(): GetConsoleCurrentUserResponse =
    this ?: GetConsoleCurrentUserResponse.defaultInstance

/**
 * plus's name and logo replace this one's, even when empty; only the unknown-field maps are
 * joined.
 */
@PrismSdkInternal
internal fun GetConsoleCurrentUserResponse.protoMergeImpl(plus: Message?): GetConsoleCurrentUserResponse =
    (plus as? GetConsoleCurrentUserResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetConsoleCurrentUserResponse.Companion.decodeWithImpl(u: MessageDecoder): GetConsoleCurrentUserResponse {
    // name and logo start at "" and ByteArr.empty, which are their values when fields 1 and 2 are
    // absent.
    var name = ""
    var logo: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> name = fieldValue as String
            2 -> logo = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return GetConsoleCurrentUserResponse(
        name = name,
        logo = logo,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForConsoleUpdateProfileRequest")
@PrismSdkInternal
public fun ConsoleUpdateProfileRequest?.orDefault(): ConsoleUpdateProfileRequest =
    this ?: ConsoleUpdateProfileRequest.defaultInstance

/**
 * As with the current-user response, plus's name and logo win outright, so a merge cannot keep
 * this side's name while taking plus's logo.
 */
@PrismSdkInternal
internal fun ConsoleUpdateProfileRequest.protoMergeImpl(plus: Message?): ConsoleUpdateProfileRequest =
    (plus as? ConsoleUpdateProfileRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun ConsoleUpdateProfileRequest.Companion.decodeWithImpl(u: MessageDecoder): ConsoleUpdateProfileRequest {
    var name = ""
    var logo: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // When field 1 appears twice, the last value stays; for example, "a" then "b" gives
            // the name "b".
            1 -> name = fieldValue as String
            2 -> logo = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return ConsoleUpdateProfileRequest(
        name = name,
        logo = logo,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForConsoleUpdateProfileResponse")
@PrismSdkInternal
public fun ConsoleUpdateProfileResponse?.orDefault(): ConsoleUpdateProfileResponse =
    this ?: ConsoleUpdateProfileResponse.defaultInstance

/**
 * With no known fields, merging only joins unknown fields, and plus's entry wins for a shared
 * field number.
 */
@PrismSdkInternal
internal fun ConsoleUpdateProfileResponse.protoMergeImpl(plus: Message?): ConsoleUpdateProfileResponse =
    (plus as? ConsoleUpdateProfileResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun ConsoleUpdateProfileResponse.Companion.decodeWithImpl(u: MessageDecoder): ConsoleUpdateProfileResponse {
    // The callback ignores every number, so every field read lands in the returned map.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ConsoleUpdateProfileResponse(
        unknownFields = unknownFields
    )
}
