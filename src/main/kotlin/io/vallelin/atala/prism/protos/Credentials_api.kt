/*
 * Supplies the same three helpers for the credential management messages: a null-to-default
 * accessor exported to JavaScript, a merge that folds plus into this message, and a decoder that
 * reads fields through a MessageDecoder. Each decoder starts its locals at defaults and lets
 * readMessage call a lambda for each field with its number and decoded value. It then builds the
 * message from the locals and the unknown fields that readMessage returns. Each merge copies plus,
 * concatenates repeated fields with this side first, merges nested messages into this side's value
 * when there is one, and unites the unknown fields. Nested types such as
 * GetGenericCredentialsRequest.FilterBy and SortBy get their own helpers, and no state is shared
 * between calls.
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
@JsName("orDefaultForCreateGenericCredentialRequest")
@PrismSdkInternal
public fun CreateGenericCredentialRequest?.orDefault(): CreateGenericCredentialRequest =
    this ?: CreateGenericCredentialRequest.defaultInstance

/**
 * All four strings come from plus, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun CreateGenericCredentialRequest.protoMergeImpl(plus: Message?): CreateGenericCredentialRequest =
    (plus as? CreateGenericCredentialRequest)?.let {
        // Example: contactId "c1" here and "c2" in plus gives "c2", and the same holds for
        // credentialData, externalId and credentialTypeId. unknownFields is this side's map with
        // plus's entries laid over it.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a CreateGenericCredentialRequest into four strings. Each number sets one local, a
 * repeated number overwrites the earlier value, and an unread field keeps its starting value.
 */
@PrismSdkInternal
internal fun CreateGenericCredentialRequest.Companion.decodeWithImpl(u: MessageDecoder):
    CreateGenericCredentialRequest {
    var contactId: String = ""
    var credentialData: String = ""
    var externalId: String = ""
    var credentialTypeId: String = ""

    // Number 3 is not assigned, so a field 3 falls to else and ends up in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Field 4 fills externalId and field 5 fills credentialTypeId.
            1 -> contactId = fieldValue as kotlin.String
            2 -> credentialData = fieldValue as kotlin.String
            4 -> externalId = fieldValue as kotlin.String
            5 -> credentialTypeId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    // Named arguments tie each local to its property, so the order here does not have to follow
    // the field numbers.
    return CreateGenericCredentialRequest(
        contactId = contactId,
        credentialData = credentialData,
        externalId = externalId,
        credentialTypeId = credentialTypeId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateGenericCredentialResponse")
@PrismSdkInternal
public fun CreateGenericCredentialResponse?.orDefault(): CreateGenericCredentialResponse =
    this ?: CreateGenericCredentialResponse.defaultInstance

/**
 * genericCredential merges into this side's value when it has one; otherwise plus's value,
 * possibly null, is taken.
 */
@PrismSdkInternal
internal fun CreateGenericCredentialResponse.protoMergeImpl(plus: Message?): CreateGenericCredentialResponse =
    (plus as? CreateGenericCredentialResponse)?.let {
        // Example: genericCredential G here and H in plus gives G.plus(H), and no credential here
        // with H in plus gives H.
        it.copy(
            genericCredential = genericCredential?.plus(plus.genericCredential) ?: plus.genericCredential,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a CreateGenericCredentialResponse. Field 1 holds a CManagerGenericCredential, a later
 * one replaces an earlier one, and the property stays null if none is read.
 */
@PrismSdkInternal
internal fun CreateGenericCredentialResponse.Companion.decodeWithImpl(u: MessageDecoder):
    CreateGenericCredentialResponse {
    var genericCredential: CManagerGenericCredential? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The cast throws if field 1 is not a CManagerGenericCredential.
            1 -> genericCredential = fieldValue as CManagerGenericCredential
            else -> Unit
        }
    }

    return CreateGenericCredentialResponse(
        genericCredential = genericCredential,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetGenericCredentialsRequest")
@PrismSdkInternal
public fun GetGenericCredentialsRequest?.orDefault(): GetGenericCredentialsRequest =
    this ?: GetGenericCredentialsRequest.defaultInstance

/**
 * limit and offset come from plus; filterBy and sortBy merge into this side's value when it has
 * one.
 */
@PrismSdkInternal
internal fun GetGenericCredentialsRequest.protoMergeImpl(plus: Message?): GetGenericCredentialsRequest =
    (plus as? GetGenericCredentialsRequest)?.let {
        // Example: this with limit 50, offset 0 and filterBy F, merged with plus holding limit 20,
        // offset 40 and filterBy G, gives limit 20, offset 40 and filterBy F.plus(G). sortBy
        // follows the same rule as filterBy.
        it.copy(
            filterBy = filterBy?.plus(plus.filterBy) ?: plus.filterBy,
            sortBy = sortBy?.plus(plus.sortBy) ?: plus.sortBy,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetGenericCredentialsRequest made of two Ints and two nested messages. filterBy and
 * sortBy stay null unless their fields are read.
 */
@PrismSdkInternal
internal fun GetGenericCredentialsRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetGenericCredentialsRequest {
    // limit and offset stay at 0 when fields 1 and 3 are absent.
    var limit: Int = 0
    var offset: Int = 0
    var filterBy: GetGenericCredentialsRequest.FilterBy? = null
    var sortBy: GetGenericCredentialsRequest.SortBy? = null

    // Number 2 is not assigned and falls to else.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Each cast throws ClassCastException if the decoder hands over a value of another
            // type, which ends the decode.
            1 -> limit = fieldValue as Int
            3 -> offset = fieldValue as Int
            // A repeated field 4 or 5 replaces the earlier nested message rather than merging with
            // it.
            4 -> filterBy = fieldValue as GetGenericCredentialsRequest.FilterBy
            5 -> sortBy = fieldValue as GetGenericCredentialsRequest.SortBy
            else -> Unit
        }
    }

    return GetGenericCredentialsRequest(
        limit = limit,
        offset = offset,
        filterBy = filterBy,
        sortBy = sortBy,
        unknownFields = unknownFields
    )
}

/**
 * The JavaScript name includes the outer message name, so this accessor for the nested FilterBy
 * does not clash with an accessor for another type named FilterBy.
 */
@Export
@JsName("orDefaultForGetGenericCredentialsRequestFilterBy")
@PrismSdkInternal
public fun GetGenericCredentialsRequest.FilterBy?.orDefault(): GetGenericCredentialsRequest.FilterBy =
    this ?: GetGenericCredentialsRequest.FilterBy.defaultInstance

/**
 * Strings and both enums come from plus; the two dates merge into this side's value when it has
 * one.
 */
@PrismSdkInternal
internal fun GetGenericCredentialsRequest.FilterBy.protoMergeImpl(plus: Message?): GetGenericCredentialsRequest.FilterBy =
    (plus as? GetGenericCredentialsRequest.FilterBy)?.let {
        // Example: createdAfter D1 here and D2 in plus gives D1.plus(D2), and no createdBefore
        // here with D3 in plus gives D3. credentialStatus, contactConnectionStatus and the three
        // strings are plus's.
        it.copy(
            createdAfter = createdAfter?.plus(plus.createdAfter) ?: plus.createdAfter,
            createdBefore = createdBefore?.plus(plus.createdBefore) ?: plus.createdBefore,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a FilterBy with seven fields numbered 1 to 7: two Dates, two enums and three strings.
 * Each local keeps its starting value when its field is absent.
 */
@PrismSdkInternal
internal fun GetGenericCredentialsRequest.FilterBy.Companion.decodeWithImpl(u: MessageDecoder):
    GetGenericCredentialsRequest.FilterBy {
    var credentialType: String = ""
    var createdAfter: Date? = null
    var createdBefore: Date? = null
    // Enums start at the constant for wire value 0.
    var credentialStatus: CredentialStatus = CredentialStatus.fromValue(0)
    var contactConnectionStatus: ContactConnectionStatus = ContactConnectionStatus.fromValue(0)
    var contactExternalId: String = ""
    var contactName: String = ""

    // The lambda runs once for each field read, so the last value for a number is the one kept.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialType = fieldValue as kotlin.String
            2 -> createdAfter = fieldValue as Date
            3 -> createdBefore = fieldValue as Date
            // fieldValue must already be a CredentialStatus or ContactConnectionStatus instance;
            // the cast throws for any other value.
            4 -> credentialStatus = fieldValue as CredentialStatus
            5 -> contactConnectionStatus = fieldValue as ContactConnectionStatus
            6 -> contactExternalId = fieldValue as kotlin.String
            7 -> contactName = fieldValue as kotlin.String
            else -> Unit
        }
    }

    // A Date passed as null means that field was never read.
    return GetGenericCredentialsRequest.FilterBy(
        credentialType = credentialType,
        createdAfter = createdAfter,
        createdBefore = createdBefore,
        credentialStatus = credentialStatus,
        contactConnectionStatus = contactConnectionStatus,
        contactExternalId = contactExternalId,
        contactName = contactName,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetGenericCredentialsRequestSortBy")
@PrismSdkInternal
public fun GetGenericCredentialsRequest.SortBy?.orDefault(): GetGenericCredentialsRequest.SortBy =
    this ?: GetGenericCredentialsRequest.SortBy.defaultInstance

/**
 * Both enums come from plus, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun GetGenericCredentialsRequest.SortBy.protoMergeImpl(plus: Message?): GetGenericCredentialsRequest.SortBy =
    (plus as? GetGenericCredentialsRequest.SortBy)?.let {
        // Example: with a sort field and direction set here and different ones in plus, the result
        // has plus's field and direction.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a SortBy from fields 1 and 2. Both enums fall back to their wire-value-0 constants when
 * their fields are not read.
 */
@PrismSdkInternal
internal fun GetGenericCredentialsRequest.SortBy.Companion.decodeWithImpl(u: MessageDecoder):
    GetGenericCredentialsRequest.SortBy {
    var field: GetGenericCredentialsRequest.SortBy.Field = GetGenericCredentialsRequest.SortBy.Field.fromValue(0)
    var direction: SortByDirection = SortByDirection.fromValue(0)

    // A later field 1 or 2 replaces an earlier one.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> field = fieldValue as GetGenericCredentialsRequest.SortBy.Field
            2 -> direction = fieldValue as SortByDirection
            else -> Unit
        }
    }

    return GetGenericCredentialsRequest.SortBy(
        field = field,
        direction = direction,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetGenericCredentialsResponse")
@PrismSdkInternal
public fun GetGenericCredentialsResponse?.orDefault(): GetGenericCredentialsResponse =
    this ?: GetGenericCredentialsResponse.defaultInstance

/**
 * credentials are concatenated, this side first; totalCount comes from plus.
 */
@PrismSdkInternal
internal fun GetGenericCredentialsResponse.protoMergeImpl(plus: Message?): GetGenericCredentialsResponse =
    (plus as? GetGenericCredentialsResponse)?.let {
        // Example: credentials [A] with totalCount 5 here and [B, C] with totalCount 7 in plus
        // give [A, B, C] and totalCount 7. The count is taken from plus, not summed.
        it.copy(
            credentials = credentials + plus.credentials,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetGenericCredentialsResponse from a list in field 1 and an Int in field 2.
 */
@PrismSdkInternal
internal fun GetGenericCredentialsResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetGenericCredentialsResponse {
    // Stays null until field 1 is seen; each occurrence appends.
    var credentials: ListWithSize.Builder<CManagerGenericCredential>? = null
    // Stays 0 when field 2 is absent.
    var totalCount: Int = 0

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Each field-1 chunk extends the same builder, so [A] followed by [B, C] gives [A, B,
            // C]. The cast checks only that the value is a Sequence.
            1 -> credentials = (credentials ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<CManagerGenericCredential>) }
            2 -> totalCount = fieldValue as Int
            else -> Unit
        }
    }

    // fixed converts the builder, which is still null if no field 1 came, into the list the
    // message stores.
    return GetGenericCredentialsResponse(
        credentials = ListWithSize.Builder.fixed(credentials),
        totalCount = totalCount,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForDeleteCredentialsRequest")
@PrismSdkInternal
public fun DeleteCredentialsRequest?.orDefault(): DeleteCredentialsRequest =
    this ?: DeleteCredentialsRequest.defaultInstance

/**
 * credentialsIds are concatenated, this side first.
 */
@PrismSdkInternal
internal fun DeleteCredentialsRequest.protoMergeImpl(plus: Message?): DeleteCredentialsRequest =
    (plus as? DeleteCredentialsRequest)?.let {
        // Example: ids ["1"] here and ["2", "1"] in plus give ["1", "2", "1"]; duplicates survive
        // the merge.
        it.copy(
            credentialsIds = credentialsIds + plus.credentialsIds,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a DeleteCredentialsRequest whose only field is the repeated string credentialsIds.
 */
@PrismSdkInternal
internal fun DeleteCredentialsRequest.Companion.decodeWithImpl(u: MessageDecoder): DeleteCredentialsRequest {
    // Null until the first field 1; from then on, each occurrence appends its strings to this
    // builder.
    var credentialsIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The cast checks only that the value is a Sequence, because its element type is
            // erased at run time.
            1 -> credentialsIds = (credentialsIds ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<String>) }
            else -> Unit
        }
    }

    return DeleteCredentialsRequest(
        credentialsIds = ListWithSize.Builder.fixed(credentialsIds),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForDeleteCredentialsResponse")
@PrismSdkInternal
public fun DeleteCredentialsResponse?.orDefault(): DeleteCredentialsResponse =
    this ?: DeleteCredentialsResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun DeleteCredentialsResponse.protoMergeImpl(plus: Message?): DeleteCredentialsResponse =
    (plus as? DeleteCredentialsResponse)?.let {
        // The result is plus with the two unknown-field maps combined.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a DeleteCredentialsResponse. The lambda ignores every field, which leaves only the
 * unknown fields from readMessage.
 */
@PrismSdkInternal
internal fun DeleteCredentialsResponse.Companion.decodeWithImpl(u: MessageDecoder): DeleteCredentialsResponse {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DeleteCredentialsResponse(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetBlockchainDataRequest")
@PrismSdkInternal
public fun GetBlockchainDataRequest?.orDefault(): GetBlockchainDataRequest =
    this ?: GetBlockchainDataRequest.defaultInstance

/**
 * encodedSignedCredential comes from plus.
 */
@PrismSdkInternal
internal fun GetBlockchainDataRequest.protoMergeImpl(plus: Message?): GetBlockchainDataRequest =
    (plus as? GetBlockchainDataRequest)?.let {
        // Example: encodedSignedCredential "s1" here and "s2" in plus gives "s2".
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetBlockchainDataRequest. Field 1 sets encodedSignedCredential, and a second field 1
 * overwrites the first.
 */
@PrismSdkInternal
internal fun GetBlockchainDataRequest.Companion.decodeWithImpl(u: MessageDecoder): GetBlockchainDataRequest {
    var encodedSignedCredential: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The cast throws if field 1 is not a String.
            1 -> encodedSignedCredential = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return GetBlockchainDataRequest(
        encodedSignedCredential = encodedSignedCredential,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetBlockchainDataResponse")
@PrismSdkInternal
public fun GetBlockchainDataResponse?.orDefault(): GetBlockchainDataResponse =
    this ?: GetBlockchainDataResponse.defaultInstance

/**
 * issuanceProof merges into this side's value when it has one.
 */
@PrismSdkInternal
internal fun GetBlockchainDataResponse.protoMergeImpl(plus: Message?): GetBlockchainDataResponse =
    (plus as? GetBlockchainDataResponse)?.let {
        // Example: issuanceProof T1 here and T2 in plus gives T1.plus(T2), and no proof here takes
        // T2 as it is.
        it.copy(
            issuanceProof = issuanceProof?.plus(plus.issuanceProof) ?: plus.issuanceProof,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetBlockchainDataResponse. issuanceProof is a TransactionInfo from field 1 and stays
 * null when that field is absent.
 */
@PrismSdkInternal
internal fun GetBlockchainDataResponse.Companion.decodeWithImpl(u: MessageDecoder): GetBlockchainDataResponse {
    var issuanceProof: TransactionInfo? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A later field 1 replaces the earlier TransactionInfo instead of merging with it.
            1 -> issuanceProof = fieldValue as TransactionInfo
            else -> Unit
        }
    }

    return GetBlockchainDataResponse(
        issuanceProof = issuanceProof,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetContactCredentialsRequest")
@PrismSdkInternal
public fun GetContactCredentialsRequest?.orDefault(): GetContactCredentialsRequest =
    this ?: GetContactCredentialsRequest.defaultInstance

/**
 * contactId comes from plus.
 */
@PrismSdkInternal
internal fun GetContactCredentialsRequest.protoMergeImpl(plus: Message?): GetContactCredentialsRequest =
    (plus as? GetContactCredentialsRequest)?.let {
        // The copy of plus carries plus's contactId into the result.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetContactCredentialsRequest, where field 1 sets contactId.
 */
@PrismSdkInternal
internal fun GetContactCredentialsRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetContactCredentialsRequest {
    var contactId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Each field 1 overwrites contactId, so two occurrences leave the second.
            1 -> contactId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return GetContactCredentialsRequest(
        contactId = contactId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetContactCredentialsResponse")
@PrismSdkInternal
public fun GetContactCredentialsResponse?.orDefault(): GetContactCredentialsResponse =
    this ?: GetContactCredentialsResponse.defaultInstance

/**
 * genericCredentials are concatenated, this side first; totalCount comes from plus.
 */
@PrismSdkInternal
internal fun GetContactCredentialsResponse.protoMergeImpl(plus: Message?): GetContactCredentialsResponse =
    (plus as? GetContactCredentialsResponse)?.let {
        // Same shape as GetGenericCredentialsResponse: the lists concatenate with this side first,
        // while totalCount comes from plus alone, so 3 and 4 give 4, not 7.
        it.copy(
            genericCredentials = genericCredentials + plus.genericCredentials,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetContactCredentialsResponse with the same builder pattern as
 * GetGenericCredentialsResponse.
 */
@PrismSdkInternal
internal fun GetContactCredentialsResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetContactCredentialsResponse {
    var genericCredentials: ListWithSize.Builder<CManagerGenericCredential>? = null
    var totalCount: Int = 0

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Chunks of field 1 are appended to one builder in wire order.
            1 -> genericCredentials = (genericCredentials ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<CManagerGenericCredential>) }
            // Repeated field 2 values overwrite one another, so only the last count is kept.
            2 -> totalCount = fieldValue as Int
            else -> Unit
        }
    }

    // totalCount stays 0 if field 2 never appeared.
    return GetContactCredentialsResponse(
        genericCredentials = ListWithSize.Builder.fixed(genericCredentials),
        totalCount = totalCount,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetLedgerDataRequest")
@PrismSdkInternal
public fun GetLedgerDataRequest?.orDefault(): GetLedgerDataRequest =
    this ?: GetLedgerDataRequest.defaultInstance

/**
 * batchId and credentialHash come from plus.
 */
@PrismSdkInternal
internal fun GetLedgerDataRequest.protoMergeImpl(plus: Message?): GetLedgerDataRequest =
    (plus as? GetLedgerDataRequest)?.let {
        // batchId and the credentialHash bytes in the result are plus's; the bytes are taken as
        // plus holds them, not combined.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetLedgerDataRequest from a string in field 1 and a ByteArr in field 2.
 */
@PrismSdkInternal
internal fun GetLedgerDataRequest.Companion.decodeWithImpl(u: MessageDecoder): GetLedgerDataRequest {
    var batchId: String = ""
    // Starts at ByteArr.empty and is replaced only when field 2 is read.
    var credentialHash: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> batchId = fieldValue as kotlin.String
            // The cast throws if field 2 does not arrive as a ByteArr.
            2 -> credentialHash = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return GetLedgerDataRequest(
        batchId = batchId,
        credentialHash = credentialHash,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetLedgerDataResponse")
@PrismSdkInternal
public fun GetLedgerDataResponse?.orDefault(): GetLedgerDataResponse =
    this ?: GetLedgerDataResponse.defaultInstance

/**
 * Each of the three ledger entries merges into this side's value when it has one.
 */
@PrismSdkInternal
internal fun GetLedgerDataResponse.protoMergeImpl(plus: Message?): GetLedgerDataResponse =
    (plus as? GetLedgerDataResponse)?.let {
        // Example: batchIssuance L1 here with none in plus gives L1.plus(null). batchRevocation
        // with none here and L2 in plus gives L2. credentialRevocation is handled the same way, on
        // its own.
        it.copy(
            batchIssuance = batchIssuance?.plus(plus.batchIssuance) ?: plus.batchIssuance,
            batchRevocation = batchRevocation?.plus(plus.batchRevocation) ?: plus.batchRevocation,
            credentialRevocation = credentialRevocation?.plus(plus.credentialRevocation)
                ?: plus.credentialRevocation,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetLedgerDataResponse. Fields 1, 2 and 3 each carry a LedgerData, and each of the
 * three stays null when its field is absent.
 */
@PrismSdkInternal
internal fun GetLedgerDataResponse.Companion.decodeWithImpl(u: MessageDecoder): GetLedgerDataResponse {
    var batchIssuance: LedgerData? = null
    var batchRevocation: LedgerData? = null
    var credentialRevocation: LedgerData? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The three numbers map one-to-one onto the three properties, and a repeated number
            // overwrites the earlier LedgerData.
            1 -> batchIssuance = fieldValue as LedgerData
            2 -> batchRevocation = fieldValue as LedgerData
            3 -> credentialRevocation = fieldValue as LedgerData
            else -> Unit
        }
    }

    return GetLedgerDataResponse(
        batchIssuance = batchIssuance,
        batchRevocation = batchRevocation,
        credentialRevocation = credentialRevocation,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForPublishBatchRequest")
@PrismSdkInternal
public fun PublishBatchRequest?.orDefault(): PublishBatchRequest =
    this ?: PublishBatchRequest.defaultInstance

/**
 * issueCredentialBatchOperation merges into this side's value when it has one.
 */
@PrismSdkInternal
internal fun PublishBatchRequest.protoMergeImpl(plus: Message?): PublishBatchRequest =
    (plus as? PublishBatchRequest)?.let {
        // Example: operation O1 here and O2 in plus gives O1.plus(O2), and no operation here takes
        // O2.
        it.copy(
            issueCredentialBatchOperation = issueCredentialBatchOperation?.plus(plus.issueCredentialBatchOperation)
                ?: plus.issueCredentialBatchOperation,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a PublishBatchRequest, whose field 1 is a SignedAtalaOperation kept from its last
 * occurrence.
 */
@PrismSdkInternal
internal fun PublishBatchRequest.Companion.decodeWithImpl(u: MessageDecoder): PublishBatchRequest {
    var issueCredentialBatchOperation: SignedAtalaOperation? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A second field 1 replaces the first SignedAtalaOperation entirely.
            1 -> issueCredentialBatchOperation = fieldValue as SignedAtalaOperation
            else -> Unit
        }
    }

    return PublishBatchRequest(
        issueCredentialBatchOperation = issueCredentialBatchOperation,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForPublishBatchResponse")
@PrismSdkInternal
public fun PublishBatchResponse?.orDefault(): PublishBatchResponse =
    this ?: PublishBatchResponse.defaultInstance

/**
 * batchId and operationId come from plus.
 */
@PrismSdkInternal
internal fun PublishBatchResponse.protoMergeImpl(plus: Message?): PublishBatchResponse =
    (plus as? PublishBatchResponse)?.let {
        // Example: batchId "b1" and operationId X here, with "b2" and Y in plus, give "b2" and Y.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a PublishBatchResponse from field 1 (a string) and field 3 (bytes).
 */
@PrismSdkInternal
internal fun PublishBatchResponse.Companion.decodeWithImpl(u: MessageDecoder): PublishBatchResponse {
    var batchId: String = ""
    // Stays ByteArr.empty unless field 3 is read.
    var operationId: pbandk.ByteArr = pbandk.ByteArr.empty

    // Number 2 is not assigned and falls to else.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> batchId = fieldValue as kotlin.String
            // operationId is field 3, and the cast throws if the value is not a ByteArr.
            3 -> operationId = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return PublishBatchResponse(
        batchId = batchId,
        operationId = operationId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForRevokePublishedCredentialRequest")
@PrismSdkInternal
public fun RevokePublishedCredentialRequest?.orDefault(): RevokePublishedCredentialRequest =
    this ?: RevokePublishedCredentialRequest.defaultInstance

/**
 * credentialId comes from plus; revokeCredentialsOperation merges into this side's value when it
 * has one.
 */
@PrismSdkInternal
internal fun RevokePublishedCredentialRequest.protoMergeImpl(plus: Message?): RevokePublishedCredentialRequest =
    (plus as? RevokePublishedCredentialRequest)?.let {
        // Example: credentialId "c1" and operation O1 here, with "c2" and O2 in plus, give "c2"
        // and O1.plus(O2).
        it.copy(
            revokeCredentialsOperation = revokeCredentialsOperation?.plus(plus.revokeCredentialsOperation)
                ?: plus.revokeCredentialsOperation,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a RevokePublishedCredentialRequest. Field 1 sets the string id and field 2 the
 * SignedAtalaOperation, each kept from its last occurrence.
 */
@PrismSdkInternal
internal fun RevokePublishedCredentialRequest.Companion.decodeWithImpl(u: MessageDecoder):
    RevokePublishedCredentialRequest {
    var credentialId: String = ""
    var revokeCredentialsOperation: SignedAtalaOperation? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialId = fieldValue as kotlin.String
            // A repeated field 2 replaces the operation rather than merging it as protoMergeImpl
            // does.
            2 -> revokeCredentialsOperation = fieldValue as SignedAtalaOperation
            else -> Unit
        }
    }

    return RevokePublishedCredentialRequest(
        credentialId = credentialId,
        revokeCredentialsOperation = revokeCredentialsOperation,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForRevokePublishedCredentialResponse")
@PrismSdkInternal
public fun RevokePublishedCredentialResponse?.orDefault(): RevokePublishedCredentialResponse =
    this ?: RevokePublishedCredentialResponse.defaultInstance

/**
 * operationId comes from plus.
 */
@PrismSdkInternal
internal fun RevokePublishedCredentialResponse.protoMergeImpl(plus: Message?): RevokePublishedCredentialResponse =
    (plus as? RevokePublishedCredentialResponse)?.let {
        // plus's operationId bytes replace this side's.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a RevokePublishedCredentialResponse that holds only operationId.
 */
@PrismSdkInternal
internal fun RevokePublishedCredentialResponse.Companion.decodeWithImpl(u: MessageDecoder):
    RevokePublishedCredentialResponse {
    // Left at ByteArr.empty when field 2 is not read.
    var operationId: pbandk.ByteArr = pbandk.ByteArr.empty

    // operation_id is number 2; a field 1 falls to else.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The cast throws unless field 2 arrives as a ByteArr.
            2 -> operationId = fieldValue as pbandk.ByteArr
            else -> Unit
        }
    }

    return RevokePublishedCredentialResponse(
        operationId = operationId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForShareCredentialRequest")
@PrismSdkInternal
public fun ShareCredentialRequest?.orDefault(): ShareCredentialRequest =
    this ?: ShareCredentialRequest.defaultInstance

/**
 * cmanagerCredentialId comes from plus.
 */
@PrismSdkInternal
internal fun ShareCredentialRequest.protoMergeImpl(plus: Message?): ShareCredentialRequest =
    (plus as? ShareCredentialRequest)?.let {
        // Example: cmanagerCredentialId "x" here and "y" in plus gives "y".
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a ShareCredentialRequest. Field 2 sets cmanagerCredentialId, and a later field 2
 * overwrites it.
 */
@PrismSdkInternal
internal fun ShareCredentialRequest.Companion.decodeWithImpl(u: MessageDecoder): ShareCredentialRequest {
    var cmanagerCredentialId: String = ""

    // cmanager_credential_id is number 2; a field 1 falls to else.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The cast throws if field 2 is not a String.
            2 -> cmanagerCredentialId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return ShareCredentialRequest(
        cmanagerCredentialId = cmanagerCredentialId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForShareCredentialResponse")
@PrismSdkInternal
public fun ShareCredentialResponse?.orDefault(): ShareCredentialResponse =
    this ?: ShareCredentialResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun ShareCredentialResponse.protoMergeImpl(plus: Message?): ShareCredentialResponse =
    (plus as? ShareCredentialResponse)?.let {
        // A ShareCredentialResponse plus yields a copy of plus with both unknown-field maps
        // combined; any other argument yields this.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a ShareCredentialResponse, keeping nothing but unknown fields.
 */
@PrismSdkInternal
internal fun ShareCredentialResponse.Companion.decodeWithImpl(u: MessageDecoder): ShareCredentialResponse {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ShareCredentialResponse(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForShareCredentialsRequest")
@PrismSdkInternal
public fun ShareCredentialsRequest?.orDefault(): ShareCredentialsRequest =
    this ?: ShareCredentialsRequest.defaultInstance

/**
 * credentialsIds are concatenated, this side first; the two nested requests merge into this side's
 * value when it has one.
 */
@PrismSdkInternal
internal fun ShareCredentialsRequest.protoMergeImpl(plus: Message?): ShareCredentialsRequest =
    (plus as? ShareCredentialsRequest)?.let {
        // Example: ids ["1"] here and ["2"] in plus give ["1", "2"], and sendMessagesRequest S1
        // here with S2 in plus gives S1.plus(S2). The metadata follows the same rule.
        it.copy(
            credentialsIds = credentialsIds + plus.credentialsIds,
            sendMessagesRequest = sendMessagesRequest?.plus(plus.sendMessagesRequest) ?: plus.sendMessagesRequest,
            sendMessagesRequestMetadata = sendMessagesRequestMetadata?.plus(plus.sendMessagesRequestMetadata)
                ?: plus.sendMessagesRequestMetadata,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a ShareCredentialsRequest from a repeated string list in field 1 and two nested messages
 * in fields 2 and 3.
 */
@PrismSdkInternal
internal fun ShareCredentialsRequest.Companion.decodeWithImpl(u: MessageDecoder): ShareCredentialsRequest {
    // Null until the first field 1 arrives; later field-1 chunks append to the same builder.
    var credentialsIds: ListWithSize.Builder<String>? = null
    var sendMessagesRequest: SendMessagesRequest? = null
    var sendMessagesRequestMetadata: ConnectorRequestMetadata? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Example: field-1 chunks ["1"] then ["2", "3"] give ["1", "2", "3"].
            1 -> credentialsIds = (credentialsIds ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<String>) }
            // The nested messages are replaced, not merged, when their field numbers repeat.
            2 -> sendMessagesRequest = fieldValue as SendMessagesRequest
            3 -> sendMessagesRequestMetadata = fieldValue as ConnectorRequestMetadata
            else -> Unit
        }
    }

    // fixed receives the builder as it is, including null when no field 1 was read.
    return ShareCredentialsRequest(
        credentialsIds = ListWithSize.Builder.fixed(credentialsIds),
        sendMessagesRequest = sendMessagesRequest,
        sendMessagesRequestMetadata = sendMessagesRequestMetadata,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForShareCredentialsResponse")
@PrismSdkInternal
public fun ShareCredentialsResponse?.orDefault(): ShareCredentialsResponse =
    this ?: ShareCredentialsResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun ShareCredentialsResponse.protoMergeImpl(plus: Message?): ShareCredentialsResponse =
    (plus as? ShareCredentialsResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a ShareCredentialsResponse from unknown fields alone.
 */
@PrismSdkInternal
internal fun ShareCredentialsResponse.Companion.decodeWithImpl(u: MessageDecoder): ShareCredentialsResponse {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ShareCredentialsResponse(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForStorePublishedCredentialRequest")
@PrismSdkInternal
public fun StorePublishedCredentialRequest?.orDefault(): StorePublishedCredentialRequest =
    this ?: StorePublishedCredentialRequest.defaultInstance

/**
 * All four strings come from plus, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun StorePublishedCredentialRequest.protoMergeImpl(plus: Message?): StorePublishedCredentialRequest =
    (plus as? StorePublishedCredentialRequest)?.let {
        // Example: batchId "b1" here and "b2" in plus gives "b2", and the other three strings
        // likewise come from plus.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a StorePublishedCredentialRequest. Fields 1 to 4 each set one string, and an absent
 * field leaves its local at the starting value.
 */
@PrismSdkInternal
internal fun StorePublishedCredentialRequest.Companion.decodeWithImpl(u: MessageDecoder):
    StorePublishedCredentialRequest {
    var encodedSignedCredential: String = ""
    var consoleCredentialId: String = ""
    var batchId: String = ""
    var encodedInclusionProof: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Each cast throws ClassCastException if the value is not a String, and the last
            // occurrence of a number wins.
            1 -> encodedSignedCredential = fieldValue as kotlin.String
            2 -> consoleCredentialId = fieldValue as kotlin.String
            3 -> batchId = fieldValue as kotlin.String
            4 -> encodedInclusionProof = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return StorePublishedCredentialRequest(
        encodedSignedCredential = encodedSignedCredential,
        consoleCredentialId = consoleCredentialId,
        batchId = batchId,
        encodedInclusionProof = encodedInclusionProof,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForStorePublishedCredentialResponse")
@PrismSdkInternal
public fun StorePublishedCredentialResponse?.orDefault(): StorePublishedCredentialResponse =
    this ?: StorePublishedCredentialResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun StorePublishedCredentialResponse.protoMergeImpl(plus: Message?): StorePublishedCredentialResponse =
    (plus as? StorePublishedCredentialResponse)?.let {
        // Only unknownFields in the result differs from plus.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a StorePublishedCredentialResponse; the lambda ignores every field.
 */
@PrismSdkInternal
internal fun StorePublishedCredentialResponse.Companion.decodeWithImpl(u: MessageDecoder):
    StorePublishedCredentialResponse {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return StorePublishedCredentialResponse(
        unknownFields = unknownFields
    )
}
