/*
 * Provides the protobuf helpers for six credential store messages: each gets a null-to-default
 * accessor, a merge and a decoder. Decoding runs through MessageDecoder.readMessage. Its callback
 * receives a field number and value, and the decoder writes the value into a matching local
 * variable. After reading finishes, those locals and the unknown fields that readMessage returns
 * build one immutable message. Merging starts from a copy of the incoming message, so its scalar
 * fields win, while unknown fields and the single repeated list are combined. Nothing is shared
 * between calls or messages.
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
@JsName("orDefaultForStoreCredentialRequest")
@PrismSdkInternal
public fun StoreCredentialRequest?.orDefault(): StoreCredentialRequest =
    this ?: StoreCredentialRequest.defaultInstance

/**
 * All four strings come from plus, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun StoreCredentialRequest.protoMergeImpl(plus: Message?): StoreCredentialRequest =
    (plus as? StoreCredentialRequest)?.let {
        // The copy starts from plus, so each of plus's strings replaces this side's, even when it
        // is the empty string. If plus is null or another message type, the elvis returns this
        // unchanged.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun StoreCredentialRequest.Companion.decodeWithImpl(u: MessageDecoder): StoreCredentialRequest {
    // Each local starts at the empty string, so a field that is absent from the input decodes the
    // same as one that was sent empty.
    var connectionToken: String = ""
    var encodedSignedCredential: String = ""
    var credentialExternalId: String = ""
    var batchInclusionProof: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Assignment overwrites, so if field 1 appears twice the last value wins. The cast
            // throws ClassCastException if the decoder delivers anything other than a String for
            // this number.
            1 -> connectionToken = fieldValue as kotlin.String
            2 -> encodedSignedCredential = fieldValue as kotlin.String
            3 -> credentialExternalId = fieldValue as kotlin.String
            4 -> batchInclusionProof = fieldValue as kotlin.String
            else -> Unit
        }
    }

    // The message is built only after readMessage has consumed the whole input, so every field
    // holds its final value.
    return StoreCredentialRequest(
        connectionToken = connectionToken,
        encodedSignedCredential = encodedSignedCredential,
        credentialExternalId = credentialExternalId,
        batchInclusionProof = batchInclusionProof,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForStoreCredentialResponse")
@PrismSdkInternal
public fun StoreCredentialResponse?.orDefault(): StoreCredentialResponse =
    this ?: StoreCredentialResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun StoreCredentialResponse.protoMergeImpl(plus: Message?): StoreCredentialResponse =
    (plus as? StoreCredentialResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun StoreCredentialResponse.Companion.decodeWithImpl(u: MessageDecoder): StoreCredentialResponse {
    // The callback ignores every field number, so the only decoded content kept is what
    // readMessage returns as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return StoreCredentialResponse(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetLatestCredentialExternalIdRequest")
@PrismSdkInternal
public fun GetLatestCredentialExternalIdRequest?.orDefault(): GetLatestCredentialExternalIdRequest =
    this ?: GetLatestCredentialExternalIdRequest.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun GetLatestCredentialExternalIdRequest.protoMergeImpl(plus: Message?): GetLatestCredentialExternalIdRequest =
    (plus as? GetLatestCredentialExternalIdRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetLatestCredentialExternalIdRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetLatestCredentialExternalIdRequest {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetLatestCredentialExternalIdRequest(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetLatestCredentialExternalIdResponse")
@PrismSdkInternal
public fun GetLatestCredentialExternalIdResponse?.orDefault(): GetLatestCredentialExternalIdResponse =
    this ?: GetLatestCredentialExternalIdResponse.defaultInstance

/**
 * latestCredentialExternalId comes from plus.
 */
@PrismSdkInternal
internal fun GetLatestCredentialExternalIdResponse.protoMergeImpl(plus: Message?): GetLatestCredentialExternalIdResponse =
    (plus as? GetLatestCredentialExternalIdResponse)?.let {
        // As in the other merges, an empty latestCredentialExternalId in plus still replaces a
        // non-empty one on this side.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetLatestCredentialExternalIdResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetLatestCredentialExternalIdResponse {
    var latestCredentialExternalId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A repeated field 1 overwrites the earlier value, so the last occurrence wins; an
            // absent one leaves the empty string.
            1 -> latestCredentialExternalId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return GetLatestCredentialExternalIdResponse(
        latestCredentialExternalId = latestCredentialExternalId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetStoredCredentialsForRequest")
@PrismSdkInternal
public fun GetStoredCredentialsForRequest?.orDefault(): GetStoredCredentialsForRequest =
    this ?: GetStoredCredentialsForRequest.defaultInstance

/**
 * individualId comes from plus.
 */
@PrismSdkInternal
internal fun GetStoredCredentialsForRequest.protoMergeImpl(plus: Message?): GetStoredCredentialsForRequest =
    (plus as? GetStoredCredentialsForRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetStoredCredentialsForRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetStoredCredentialsForRequest {
    var individualId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // As with the other string fields, the last occurrence of field 1 wins and an absent
            // one leaves individualId empty.
            1 -> individualId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return GetStoredCredentialsForRequest(
        individualId = individualId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetStoredCredentialsForResponse")
@PrismSdkInternal
public fun GetStoredCredentialsForResponse?.orDefault(): GetStoredCredentialsForResponse =
    this ?: GetStoredCredentialsForResponse.defaultInstance

/**
 * credentials are concatenated, this side first; totalCount comes from plus.
 */
@PrismSdkInternal
internal fun GetStoredCredentialsForResponse.protoMergeImpl(plus: Message?): GetStoredCredentialsForResponse =
    (plus as? GetStoredCredentialsForResponse)?.let {
        // For example, this.credentials [a, b] and plus.credentials [c] give [a, b, c]. A
        // plus.totalCount of 5 replaces this side's count rather than being added to it, so the
        // count is not recomputed from the merged list.
        it.copy(
            credentials = credentials + plus.credentials,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetStoredCredentialsForResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetStoredCredentialsForResponse {
    // Stays null until field 1 is seen; each occurrence appends.
    var credentials: ListWithSize.Builder<StoredSignedCredential>? = null
    var totalCount: Int = 0

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A repeated field can arrive in several chunks, and each chunk delivers a Sequence
            // that is appended. For example, chunks of 2 and then 1 credentials leave 3 in the
            // builder, in input order.
            1 -> credentials = (credentials ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<StoredSignedCredential>) }
            // totalCount defaults to 0 when field 2 is absent, and a later occurrence overwrites
            // an earlier one.
            2 -> totalCount = fieldValue as Int
            else -> Unit
        }
    }

    // fixed turns the builder into the list stored on the message; the builder is still null here
    // when field 1 never appeared.
    return GetStoredCredentialsForResponse(
        credentials = ListWithSize.Builder.fixed(credentials),
        totalCount = totalCount,
        unknownFields = unknownFields
    )
}
