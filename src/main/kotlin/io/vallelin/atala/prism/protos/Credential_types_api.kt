/*
 * Supplies three helpers for each request and response message of the credential type and
 * credential type category calls: a null-to-default accessor exported to JavaScript, a merge that
 * folds a second message into this one, and a decoder that builds a message from a MessageDecoder.
 * A decoder starts its locals at default values and lets readMessage call a lambda with each field
 * number and decoded value. The lambda assigns the matching local, and the decoder then passes the
 * locals and the unknown fields that readMessage returns to the constructor. A merge starts from a
 * copy of plus, so any field it does not name keeps plus's value. The helpers share no state, and
 * each call works only on its arguments.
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
@JsName("orDefaultForGetCredentialTypesRequest")
@PrismSdkInternal
public fun GetCredentialTypesRequest?.orDefault(): GetCredentialTypesRequest =
    this ?: GetCredentialTypesRequest.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun GetCredentialTypesRequest.protoMergeImpl(plus: Message?): GetCredentialTypesRequest =
    (plus as? GetCredentialTypesRequest)?.let {
        // Here it is plus, so the copy keeps plus's fields and replaces only unknownFields.
        // Kotlin's map plus combines the two unknownFields maps and keeps plus's entry for a field
        // number present on both sides. If plus is null or another message type, the as? cast
        // fails and the result is this, unchanged.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Builds a GetCredentialTypesRequest from the decoder. The lambda does nothing with any field it
 * is handed, so the result carries only what readMessage returns.
 */
@PrismSdkInternal
internal fun GetCredentialTypesRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetCredentialTypesRequest {
    // The companion (this) goes to readMessage together with the lambda. The map that readMessage
    // returns is the only data the message keeps.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetCredentialTypesRequest(
        unknownFields = unknownFields
    )
}

/**
 * A non-null receiver is returned as the same instance, not a copy. Only null is replaced by the
 * shared defaultInstance.
 */
@Export
@JsName("orDefaultForGetCredentialTypesResponse")
@PrismSdkInternal
public fun GetCredentialTypesResponse?.orDefault(): GetCredentialTypesResponse =
    this ?: GetCredentialTypesResponse.defaultInstance

/**
 * credentialTypes are concatenated, this side first.
 */
@PrismSdkInternal
internal fun GetCredentialTypesResponse.protoMergeImpl(plus: Message?): GetCredentialTypesResponse =
    (plus as? GetCredentialTypesResponse)?.let {
        // Worked example: this holds credential types [A] and plus holds [B, C], so the result
        // holds [A, B, C]. Duplicates are not removed, so [A] merged with [A] gives [A, A].
        it.copy(
            credentialTypes = credentialTypes + plus.credentialTypes,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetCredentialTypesResponse by collecting field 1 into a list. Any other number the
 * lambda receives is dropped by the else branch.
 */
@PrismSdkInternal
internal fun GetCredentialTypesResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetCredentialTypesResponse {
    // Stays null until field 1 is seen; each occurrence appends.
    var credentialTypes: ListWithSize.Builder<CredentialType>? = null

    // Field 1 may show up more than once, each time as a Sequence, so the lambda keeps one builder
    // across calls instead of replacing it.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Worked example: a first field-1 chunk with [A] creates the builder holding [A], and
            // a second chunk with [B, C] appends to it, giving [A, B, C] in wire order. The cast
            // throws ClassCastException if the value is not a Sequence.
            1 -> credentialTypes = (credentialTypes ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<CredentialType>) }
            else -> Unit
        }
    }

    // fixed receives the builder, which is still null when no field 1 was read, and produces the
    // list stored in the message.
    return GetCredentialTypesResponse(
        credentialTypes = ListWithSize.Builder.fixed(credentialTypes),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetCredentialTypeRequest")
@PrismSdkInternal
public fun GetCredentialTypeRequest?.orDefault(): GetCredentialTypeRequest =
    this ?: GetCredentialTypeRequest.defaultInstance

/**
 * credentialTypeId is not listed, so it comes from plus.
 */
@PrismSdkInternal
internal fun GetCredentialTypeRequest.protoMergeImpl(plus: Message?): GetCredentialTypeRequest =
    (plus as? GetCredentialTypeRequest)?.let {
        // Example: this with credentialTypeId "a" merged with plus holding "b" yields "b". Only
        // the unknown fields of the two sides are combined.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetCredentialTypeRequest. credentialTypeId keeps its starting value unless field 1 is
 * read. If field 1 repeats, each assignment overwrites the last, so the final occurrence wins.
 */
@PrismSdkInternal
internal fun GetCredentialTypeRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetCredentialTypeRequest {
    var credentialTypeId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The cast throws ClassCastException if the decoder supplies anything other than a
            // String for field 1, which aborts the decode.
            1 -> credentialTypeId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return GetCredentialTypeRequest(
        credentialTypeId = credentialTypeId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetCredentialTypeResponse")
@PrismSdkInternal
public fun GetCredentialTypeResponse?.orDefault(): GetCredentialTypeResponse =
    this ?: GetCredentialTypeResponse.defaultInstance

/**
 * When this side has a credentialType, plus's is merged into it; otherwise plus's, possibly null,
 * is taken.
 */
@PrismSdkInternal
internal fun GetCredentialTypeResponse.protoMergeImpl(plus: Message?): GetCredentialTypeResponse =
    (plus as? GetCredentialTypeResponse)?.let {
        // Example: if this has credentialType Y and plus has X, the result is Y.plus(X). If this
        // has none, X is used as it is. If both are null, the field stays null.
        it.copy(
            credentialType = credentialType?.plus(plus.credentialType) ?: plus.credentialType,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetCredentialTypeResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetCredentialTypeResponse {
    // Stays null until field 1 is read, and is passed to the constructor as null if it never is.
    var credentialType: CredentialTypeWithRequiredFields? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A later field 1 overwrites an earlier one instead of merging into it, as
            // protoMergeImpl would, so only the last occurrence survives.
            1 -> credentialType = fieldValue as CredentialTypeWithRequiredFields
            else -> Unit
        }
    }

    return GetCredentialTypeResponse(
        credentialType = credentialType,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateCredentialTypeRequest")
@PrismSdkInternal
public fun CreateCredentialTypeRequest?.orDefault(): CreateCredentialTypeRequest =
    this ?: CreateCredentialTypeRequest.defaultInstance

/**
 * When this side has a credentialType, plus's is merged into it; otherwise plus's, possibly null,
 * is taken.
 */
@PrismSdkInternal
internal fun CreateCredentialTypeRequest.protoMergeImpl(plus: Message?): CreateCredentialTypeRequest =
    (plus as? CreateCredentialTypeRequest)?.let {
        // Same rule as GetCredentialTypeResponse, applied to a CreateCredentialType: plus's value
        // is used directly only when this side has none.
        it.copy(
            credentialType = credentialType?.plus(plus.credentialType) ?: plus.credentialType,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a CreateCredentialTypeRequest by matching field number 2 alone and keeping its last
 * occurrence.
 */
@PrismSdkInternal
internal fun CreateCredentialTypeRequest.Companion.decodeWithImpl(u: MessageDecoder):
    CreateCredentialTypeRequest {
    var credentialType: CreateCredentialType? = null

    // The only field is number 2; field 1 is not defined and falls to else.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The cast throws if the value under field 2 is not a CreateCredentialType.
            2 -> credentialType = fieldValue as CreateCredentialType
            else -> Unit
        }
    }

    return CreateCredentialTypeRequest(
        credentialType = credentialType,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateCredentialTypeResponse")
@PrismSdkInternal
public fun CreateCredentialTypeResponse?.orDefault(): CreateCredentialTypeResponse =
    this ?: CreateCredentialTypeResponse.defaultInstance

/**
 * When this side has a credentialType, plus's is merged into it; otherwise plus's, possibly null,
 * is taken.
 */
@PrismSdkInternal
internal fun CreateCredentialTypeResponse.protoMergeImpl(plus: Message?): CreateCredentialTypeResponse =
    (plus as? CreateCredentialTypeResponse)?.let {
        // credentialType here is a CredentialTypeWithRequiredFields, the same type
        // GetCredentialTypeResponse carries, and it is merged the same way.
        it.copy(
            credentialType = credentialType?.plus(plus.credentialType) ?: plus.credentialType,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a CreateCredentialTypeResponse. Field 1 is the only number matched, and credentialType
 * stays null if it never appears.
 */
@PrismSdkInternal
internal fun CreateCredentialTypeResponse.Companion.decodeWithImpl(u: MessageDecoder):
    CreateCredentialTypeResponse {
    var credentialType: CredentialTypeWithRequiredFields? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The last occurrence of field 1 wins.
            1 -> credentialType = fieldValue as CredentialTypeWithRequiredFields
            else -> Unit
        }
    }

    return CreateCredentialTypeResponse(
        credentialType = credentialType,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForUpdateCredentialTypeRequest")
@PrismSdkInternal
public fun UpdateCredentialTypeRequest?.orDefault(): UpdateCredentialTypeRequest =
    this ?: UpdateCredentialTypeRequest.defaultInstance

/**
 * When this side has a credentialType, plus's is merged into it; otherwise plus's, possibly null,
 * is taken.
 */
@PrismSdkInternal
internal fun UpdateCredentialTypeRequest.protoMergeImpl(plus: Message?): UpdateCredentialTypeRequest =
    (plus as? UpdateCredentialTypeRequest)?.let {
        // Nested merge on an UpdateCredentialType: this side's value absorbs plus's value, or
        // plus's value stands in when this side has none.
        it.copy(
            credentialType = credentialType?.plus(plus.credentialType) ?: plus.credentialType,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes an UpdateCredentialTypeRequest by matching field 2, as CreateCredentialTypeRequest does.
 */
@PrismSdkInternal
internal fun UpdateCredentialTypeRequest.Companion.decodeWithImpl(u: MessageDecoder):
    UpdateCredentialTypeRequest {
    var credentialType: UpdateCredentialType? = null

    // The only field is number 2; field 1 is not defined and falls to else.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A repeated field 2 replaces the earlier value. The cast throws if the value is not
            // an UpdateCredentialType.
            2 -> credentialType = fieldValue as UpdateCredentialType
            else -> Unit
        }
    }

    return UpdateCredentialTypeRequest(
        credentialType = credentialType,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForUpdateCredentialTypeResponse")
@PrismSdkInternal
public fun UpdateCredentialTypeResponse?.orDefault(): UpdateCredentialTypeResponse =
    this ?: UpdateCredentialTypeResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun UpdateCredentialTypeResponse.protoMergeImpl(plus: Message?): UpdateCredentialTypeResponse =
    (plus as? UpdateCredentialTypeResponse)?.let {
        // Only unknownFields is rebuilt; every other property of the result is plus's as it
        // stands.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes an UpdateCredentialTypeResponse. Fields that reach the lambda are discarded, so the
 * result holds only readMessage's unknown fields.
 */
@PrismSdkInternal
internal fun UpdateCredentialTypeResponse.Companion.decodeWithImpl(u: MessageDecoder):
    UpdateCredentialTypeResponse {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return UpdateCredentialTypeResponse(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForMarkAsReadyCredentialTypeRequest")
@PrismSdkInternal
public fun MarkAsReadyCredentialTypeRequest?.orDefault(): MarkAsReadyCredentialTypeRequest =
    this ?: MarkAsReadyCredentialTypeRequest.defaultInstance

/**
 * credentialTypeId is not listed, so it comes from plus.
 */
@PrismSdkInternal
internal fun MarkAsReadyCredentialTypeRequest.protoMergeImpl(plus: Message?): MarkAsReadyCredentialTypeRequest =
    (plus as? MarkAsReadyCredentialTypeRequest)?.let {
        // Example: this with id "a" and plus with id "b" merge to id "b". For an unknown field
        // number present on both sides, plus's entry is kept.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a MarkAsReadyCredentialTypeRequest the same way as GetCredentialTypeRequest: field 1
 * sets credentialTypeId, and the last occurrence wins.
 */
@PrismSdkInternal
internal fun MarkAsReadyCredentialTypeRequest.Companion.decodeWithImpl(u: MessageDecoder):
    MarkAsReadyCredentialTypeRequest {
    var credentialTypeId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialTypeId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return MarkAsReadyCredentialTypeRequest(
        credentialTypeId = credentialTypeId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForMarkAsReadyCredentialTypeResponse")
@PrismSdkInternal
public fun MarkAsReadyCredentialTypeResponse?.orDefault(): MarkAsReadyCredentialTypeResponse =
    this ?: MarkAsReadyCredentialTypeResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun MarkAsReadyCredentialTypeResponse.protoMergeImpl(plus: Message?): MarkAsReadyCredentialTypeResponse =
    (plus as? MarkAsReadyCredentialTypeResponse)?.let {
        // Only unknown fields can differ between the two sides, and the result takes their union.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a MarkAsReadyCredentialTypeResponse from unknown fields alone; the lambda ignores its
 * arguments.
 */
@PrismSdkInternal
internal fun MarkAsReadyCredentialTypeResponse.Companion.decodeWithImpl(u: MessageDecoder):
    MarkAsReadyCredentialTypeResponse {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return MarkAsReadyCredentialTypeResponse(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForMarkAsArchivedCredentialTypeRequest")
@PrismSdkInternal
public fun MarkAsArchivedCredentialTypeRequest?.orDefault(): MarkAsArchivedCredentialTypeRequest =
    this ?: MarkAsArchivedCredentialTypeRequest.defaultInstance

/**
 * credentialTypeId is not listed, so it comes from plus.
 */
@PrismSdkInternal
internal fun MarkAsArchivedCredentialTypeRequest.protoMergeImpl(plus: Message?): MarkAsArchivedCredentialTypeRequest =
    (plus as? MarkAsArchivedCredentialTypeRequest)?.let {
        // The copy carries over plus's credentialTypeId and discards this side's.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a MarkAsArchivedCredentialTypeRequest. Field 1 sets credentialTypeId, and any repeat
 * overwrites it.
 */
@PrismSdkInternal
internal fun MarkAsArchivedCredentialTypeRequest.Companion.decodeWithImpl(u: MessageDecoder):
    MarkAsArchivedCredentialTypeRequest {
    var credentialTypeId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialTypeId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return MarkAsArchivedCredentialTypeRequest(
        credentialTypeId = credentialTypeId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForMarkAsArchivedCredentialTypeResponse")
@PrismSdkInternal
public fun MarkAsArchivedCredentialTypeResponse?.orDefault(): MarkAsArchivedCredentialTypeResponse =
    this ?: MarkAsArchivedCredentialTypeResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun MarkAsArchivedCredentialTypeResponse.protoMergeImpl(plus: Message?): MarkAsArchivedCredentialTypeResponse =
    (plus as? MarkAsArchivedCredentialTypeResponse)?.let {
        // The result is plus with unknownFields taken from both sides; this side contributes
        // nothing else.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun MarkAsArchivedCredentialTypeResponse.Companion.decodeWithImpl(u: MessageDecoder):
    MarkAsArchivedCredentialTypeResponse {
    // Every decoded field is ignored, and readMessage's return value becomes the message's
    // unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return MarkAsArchivedCredentialTypeResponse(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetCredentialTypeCategoriesRequest")
@PrismSdkInternal
public fun GetCredentialTypeCategoriesRequest?.orDefault(): GetCredentialTypeCategoriesRequest =
    this ?: GetCredentialTypeCategoriesRequest.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun GetCredentialTypeCategoriesRequest.protoMergeImpl(plus: Message?): GetCredentialTypeCategoriesRequest =
    (plus as? GetCredentialTypeCategoriesRequest)?.let {
        // Works like the other fieldless messages: a GetCredentialTypeCategoriesRequest plus
        // returns a copy of plus with the combined unknown fields, and any other argument returns
        // this.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetCredentialTypeCategoriesRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GetCredentialTypeCategoriesRequest {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetCredentialTypeCategoriesRequest(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetCredentialTypeCategoriesResponse")
@PrismSdkInternal
public fun GetCredentialTypeCategoriesResponse?.orDefault(): GetCredentialTypeCategoriesResponse =
    this ?: GetCredentialTypeCategoriesResponse.defaultInstance

/**
 * credentialTypeCategories are concatenated, this side first.
 */
@PrismSdkInternal
internal fun GetCredentialTypeCategoriesResponse.protoMergeImpl(plus: Message?): GetCredentialTypeCategoriesResponse =
    (plus as? GetCredentialTypeCategoriesResponse)?.let {
        // Example: categories [P] here and [Q, R] in plus give [P, Q, R]. The order within each
        // side is kept, and duplicates are not removed.
        it.copy(
            credentialTypeCategories = credentialTypeCategories + plus.credentialTypeCategories,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a GetCredentialTypeCategoriesResponse with the same builder pattern as
 * GetCredentialTypesResponse, using CredentialTypeCategory elements.
 */
@PrismSdkInternal
internal fun GetCredentialTypeCategoriesResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GetCredentialTypeCategoriesResponse {
    // Stays null until field 1 is seen; each occurrence appends.
    var credentialTypeCategories: ListWithSize.Builder<CredentialTypeCategory>? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Each field-1 chunk is appended to the same builder, so two chunks [P] and [Q] give
            // [P, Q]. The cast checks only that the value is a Sequence, because the element type
            // is erased at run time.
            1 -> credentialTypeCategories = (credentialTypeCategories ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<CredentialTypeCategory>) }
            else -> Unit
        }
    }

    return GetCredentialTypeCategoriesResponse(
        credentialTypeCategories = ListWithSize.Builder.fixed(credentialTypeCategories),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateCredentialTypeCategoryRequest")
@PrismSdkInternal
public fun CreateCredentialTypeCategoryRequest?.orDefault(): CreateCredentialTypeCategoryRequest =
    this ?: CreateCredentialTypeCategoryRequest.defaultInstance

/**
 * When this side has a credentialTypeCategory, plus's is merged into it; otherwise plus's,
 * possibly null, is taken.
 */
@PrismSdkInternal
internal fun CreateCredentialTypeCategoryRequest.protoMergeImpl(plus: Message?): CreateCredentialTypeCategoryRequest =
    (plus as? CreateCredentialTypeCategoryRequest)?.let {
        // The nested merge applies to a CreateCredentialTypeCategory. When neither side has one,
        // the result has none.
        it.copy(
            credentialTypeCategory = credentialTypeCategory?.plus(plus.credentialTypeCategory)
                ?: plus.credentialTypeCategory,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a CreateCredentialTypeCategoryRequest. Unlike CreateCredentialTypeRequest, its only
 * field is number 1.
 */
@PrismSdkInternal
internal fun CreateCredentialTypeCategoryRequest.Companion.decodeWithImpl(u: MessageDecoder):
    CreateCredentialTypeCategoryRequest {
    var credentialTypeCategory: CreateCredentialTypeCategory? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // The last field 1 wins, and the cast throws if the value is not a
            // CreateCredentialTypeCategory.
            1 -> credentialTypeCategory = fieldValue as CreateCredentialTypeCategory
            else -> Unit
        }
    }

    return CreateCredentialTypeCategoryRequest(
        credentialTypeCategory = credentialTypeCategory,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateCredentialTypeCategoryResponse")
@PrismSdkInternal
public fun CreateCredentialTypeCategoryResponse?.orDefault(): CreateCredentialTypeCategoryResponse =
    this ?: CreateCredentialTypeCategoryResponse.defaultInstance

/**
 * When this side has a credentialTypeCategory, plus's is merged into it; otherwise plus's,
 * possibly null, is taken.
 */
@PrismSdkInternal
internal fun CreateCredentialTypeCategoryResponse.protoMergeImpl(plus: Message?): CreateCredentialTypeCategoryResponse =
    (plus as? CreateCredentialTypeCategoryResponse)?.let {
        // Example: this with category P and plus with Q gives P.plus(Q), and this with none and
        // plus with Q gives Q.
        it.copy(
            credentialTypeCategory = credentialTypeCategory?.plus(plus.credentialTypeCategory)
                ?: plus.credentialTypeCategory,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes a CreateCredentialTypeCategoryResponse, whose field 1 holds a CredentialTypeCategory
 * rather than the request's CreateCredentialTypeCategory.
 */
@PrismSdkInternal
internal fun CreateCredentialTypeCategoryResponse.Companion.decodeWithImpl(u: MessageDecoder):
    CreateCredentialTypeCategoryResponse {
    var credentialTypeCategory: CredentialTypeCategory? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialTypeCategory = fieldValue as CredentialTypeCategory
            else -> Unit
        }
    }

    return CreateCredentialTypeCategoryResponse(
        credentialTypeCategory = credentialTypeCategory,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForArchiveCredentialTypeCategoryRequest")
@PrismSdkInternal
public fun ArchiveCredentialTypeCategoryRequest?.orDefault(): ArchiveCredentialTypeCategoryRequest =
    this ?: ArchiveCredentialTypeCategoryRequest.defaultInstance

/**
 * credentialTypeCategoryId is not listed, so it comes from plus.
 */
@PrismSdkInternal
internal fun ArchiveCredentialTypeCategoryRequest.protoMergeImpl(plus: Message?): ArchiveCredentialTypeCategoryRequest =
    (plus as? ArchiveCredentialTypeCategoryRequest)?.let {
        // Example: this with credentialTypeCategoryId "a" and plus with "b" merge to "b".
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes an ArchiveCredentialTypeCategoryRequest. Field 1 sets credentialTypeCategoryId, the last
 * occurrence wins, and a non-String value makes the cast throw.
 */
@PrismSdkInternal
internal fun ArchiveCredentialTypeCategoryRequest.Companion.decodeWithImpl(u: MessageDecoder):
    ArchiveCredentialTypeCategoryRequest {
    var credentialTypeCategoryId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialTypeCategoryId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return ArchiveCredentialTypeCategoryRequest(
        credentialTypeCategoryId = credentialTypeCategoryId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForArchiveCredentialTypeCategoryResponse")
@PrismSdkInternal
public fun ArchiveCredentialTypeCategoryResponse?.orDefault(): ArchiveCredentialTypeCategoryResponse =
    this ?: ArchiveCredentialTypeCategoryResponse.defaultInstance

/**
 * When this side has a credentialTypeCategory, plus's is merged into it; otherwise plus's,
 * possibly null, is taken.
 */
@PrismSdkInternal
internal fun ArchiveCredentialTypeCategoryResponse.protoMergeImpl(plus: Message?): ArchiveCredentialTypeCategoryResponse =
    (plus as? ArchiveCredentialTypeCategoryResponse)?.let {
        // Same nested merge as CreateCredentialTypeCategoryResponse, applied to the
        // CredentialTypeCategory in this response.
        it.copy(
            credentialTypeCategory = credentialTypeCategory?.plus(plus.credentialTypeCategory)
                ?: plus.credentialTypeCategory,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes an ArchiveCredentialTypeCategoryResponse. credentialTypeCategory stays null unless field
 * 1 is read, and a later field 1 replaces an earlier one.
 */
@PrismSdkInternal
internal fun ArchiveCredentialTypeCategoryResponse.Companion.decodeWithImpl(u: MessageDecoder):
    ArchiveCredentialTypeCategoryResponse {
    var credentialTypeCategory: CredentialTypeCategory? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialTypeCategory = fieldValue as CredentialTypeCategory
            else -> Unit
        }
    }

    return ArchiveCredentialTypeCategoryResponse(
        credentialTypeCategory = credentialTypeCategory,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForUnArchiveCredentialTypeCategoryRequest")
@PrismSdkInternal
public fun UnArchiveCredentialTypeCategoryRequest?.orDefault(): UnArchiveCredentialTypeCategoryRequest =
    this ?: UnArchiveCredentialTypeCategoryRequest.defaultInstance

/**
 * credentialTypeCategoryId is not listed, so it comes from plus.
 */
@PrismSdkInternal
internal fun UnArchiveCredentialTypeCategoryRequest.protoMergeImpl(plus: Message?): UnArchiveCredentialTypeCategoryRequest =
    (plus as? UnArchiveCredentialTypeCategoryRequest)?.let {
        // credentialTypeCategoryId rides along in the copy of plus.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes an UnArchiveCredentialTypeCategoryRequest the same way as the archive request: field 1
 * goes to credentialTypeCategoryId.
 */
@PrismSdkInternal
internal fun UnArchiveCredentialTypeCategoryRequest.Companion.decodeWithImpl(u: MessageDecoder):
    UnArchiveCredentialTypeCategoryRequest {
    var credentialTypeCategoryId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialTypeCategoryId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return UnArchiveCredentialTypeCategoryRequest(
        credentialTypeCategoryId = credentialTypeCategoryId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForUnArchiveCredentialTypeCategoryResponse")
@PrismSdkInternal
public fun UnArchiveCredentialTypeCategoryResponse?.orDefault(): UnArchiveCredentialTypeCategoryResponse =
    this ?: UnArchiveCredentialTypeCategoryResponse.defaultInstance

/**
 * When this side has a credentialTypeCategory, plus's is merged into it; otherwise plus's,
 * possibly null, is taken.
 */
@PrismSdkInternal
internal fun UnArchiveCredentialTypeCategoryResponse.protoMergeImpl(plus: Message?): UnArchiveCredentialTypeCategoryResponse =
    (plus as? UnArchiveCredentialTypeCategoryResponse)?.let {
        // Nested merge on the category. A plus that is null or of another type returns this
        // unchanged through the as? cast.
        it.copy(
            credentialTypeCategory = credentialTypeCategory?.plus(plus.credentialTypeCategory)
                ?: plus.credentialTypeCategory,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes an UnArchiveCredentialTypeCategoryResponse from field 1 only, keeping the last
 * occurrence.
 */
@PrismSdkInternal
internal fun UnArchiveCredentialTypeCategoryResponse.Companion.decodeWithImpl(u: MessageDecoder):
    UnArchiveCredentialTypeCategoryResponse {
    var credentialTypeCategory: CredentialTypeCategory? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> credentialTypeCategory = fieldValue as CredentialTypeCategory
            else -> Unit
        }
    }

    // The constructor receives null for credentialTypeCategory when field 1 never appeared.
    return UnArchiveCredentialTypeCategoryResponse(
        credentialTypeCategory = credentialTypeCategory,
        unknownFields = unknownFields
    )
}
