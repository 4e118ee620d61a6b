/*
 * Supplies each group request and response message with a null-to-default accessor, a merge and a
 * decoder. Each merge returns this unchanged when plus is null or of another type. Otherwise it
 * copies plus, so plus's scalar and enum fields win, while repeated fields are concatenated and
 * nested messages are merged through their own plus. Each decoder starts every field at its proto3
 * default and lets the MessageDecoder call back once per field read. It then assigns or appends by
 * field number and builds the message from the result.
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
@JsName("orDefaultForCreateGroupRequest")
@PrismSdkInternal
public fun CreateGroupRequest?.orDefault(): CreateGroupRequest =
    this ?: CreateGroupRequest.defaultInstance

/**
 * name is not listed, so it comes from plus. contactIds are concatenated, this side first.
 */
@PrismSdkInternal
internal fun CreateGroupRequest.protoMergeImpl(plus: Message?): CreateGroupRequest =
    (plus as? CreateGroupRequest)?.let {
        // Example: this has contactIds [a] and unknownFields {7: x}, and plus has name "g",
        // contactIds [b, c] and unknownFields {7: y}. The result has name "g", contactIds [a, b,
        // c] and unknownFields {7: y}, because Map + Map keeps the right side's value on a shared
        // key.
        it.copy(
            contactIds = contactIds + plus.contactIds,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CreateGroupRequest.Companion.decodeWithImpl(u: MessageDecoder): CreateGroupRequest {
    // Locals hold proto3 defaults, so a missing name decodes as the empty string.
    var name: String = ""
    // Stays null until field 2 is seen; each occurrence appends.
    var contactIds: ListWithSize.Builder<String>? = null

    // readMessage calls the lambda once per field in input order, with fieldValue already decoded,
    // and its result becomes the message's unknownFields; each cast assumes the type declared for
    // that field number.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A name sent twice keeps the last value.
            1 -> name = fieldValue as kotlin.String
            2 -> contactIds = (contactIds ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<String>) }
            else -> Unit
        }
    }

    // Example: field 2 arriving as [a] and then as [b, c] yields contactIds [a, b, c]; fixed is
    // given null when field 2 never arrived.
    return CreateGroupRequest(
        name = name,
        contactIds = ListWithSize.Builder.fixed(contactIds),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateGroupResponse")
@PrismSdkInternal
public fun CreateGroupResponse?.orDefault(): CreateGroupResponse =
    this ?: CreateGroupResponse.defaultInstance

/**
 * When this side has a group, plus's group is merged into it; otherwise plus's group, possibly
 * null, is taken.
 */
@PrismSdkInternal
internal fun CreateGroupResponse.protoMergeImpl(plus: Message?): CreateGroupResponse =
    (plus as? CreateGroupResponse)?.let {
        it.copy(
            group = group?.plus(plus.group) ?: plus.group,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CreateGroupResponse.Companion.decodeWithImpl(u: MessageDecoder): CreateGroupResponse {
    // null marks an absent group, kept apart from an empty one.
    var group: Group? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A second occurrence of field 1 replaces the first; the two are not merged here.
            1 -> group = fieldValue as Group
            else -> Unit
        }
    }

    return CreateGroupResponse(
        group = group,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetGroupsRequest")
@PrismSdkInternal
public fun GetGroupsRequest?.orDefault(): GetGroupsRequest =
    this ?: GetGroupsRequest.defaultInstance

/**
 * limit and offset come from plus; filterBy and sortBy merge into this side's value when it has
 * one.
 */
@PrismSdkInternal
internal fun GetGroupsRequest.protoMergeImpl(plus: Message?): GetGroupsRequest =
    (plus as? GetGroupsRequest)?.let {
        // Example: this has limit 10 and plus has limit 0, so the result's limit is 0; a zero in
        // plus is not treated as unset.
        it.copy(
            filterBy = filterBy?.plus(plus.filterBy) ?: plus.filterBy,
            sortBy = sortBy?.plus(plus.sortBy) ?: plus.sortBy,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetGroupsRequest.Companion.decodeWithImpl(u: MessageDecoder): GetGroupsRequest {
    var limit: Int = 0
    var offset: Int = 0
    // Nested messages start null rather than at defaultInstance, so an absent filter or sort stays
    // distinguishable from an empty one.
    var filterBy: GetGroupsRequest.FilterBy? = null
    var sortBy: GetGroupsRequest.SortBy? = null

    // Numbering starts at 2; field 1 is not defined and falls to else.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            2 -> limit = fieldValue as Int
            3 -> offset = fieldValue as Int
            4 -> filterBy = fieldValue as GetGroupsRequest.FilterBy
            5 -> sortBy = fieldValue as GetGroupsRequest.SortBy
            else -> Unit
        }
    }

    return GetGroupsRequest(
        limit = limit,
        offset = offset,
        filterBy = filterBy,
        sortBy = sortBy,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetGroupsRequestFilterBy")
@PrismSdkInternal
public fun GetGroupsRequest.FilterBy?.orDefault(): GetGroupsRequest.FilterBy =
    this ?: GetGroupsRequest.FilterBy.defaultInstance

/**
 * name and contactId come from plus; the two dates merge into this side's value when it has one.
 */
@PrismSdkInternal
internal fun GetGroupsRequest.FilterBy.protoMergeImpl(plus: Message?): GetGroupsRequest.FilterBy =
    (plus as? GetGroupsRequest.FilterBy)?.let {
        // Example: this has name "alice" and plus has name "", so the merged filter's name is "".
        // Each date is merged only when this side has one, and Date's own plus then decides the
        // result.
        it.copy(
            createdAfter = createdAfter?.plus(plus.createdAfter) ?: plus.createdAfter,
            createdBefore = createdBefore?.plus(plus.createdBefore) ?: plus.createdBefore,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetGroupsRequest.FilterBy.Companion.decodeWithImpl(u: MessageDecoder):
    GetGroupsRequest.FilterBy {
    var name: String = ""
    var createdAfter: Date? = null
    var createdBefore: Date? = null
    var contactId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> name = fieldValue as kotlin.String
            // As with the other message fields here, a later occurrence replaces the earlier Date.
            2 -> createdAfter = fieldValue as Date
            3 -> createdBefore = fieldValue as Date
            4 -> contactId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    // createdAfter and createdBefore stay null when absent, and nothing here checks that one comes
    // before the other.
    return GetGroupsRequest.FilterBy(
        name = name,
        createdAfter = createdAfter,
        createdBefore = createdBefore,
        contactId = contactId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetGroupsRequestSortBy")
@PrismSdkInternal
public fun GetGroupsRequest.SortBy?.orDefault(): GetGroupsRequest.SortBy =
    this ?: GetGroupsRequest.SortBy.defaultInstance

/**
 * Both enums come from plus, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun GetGroupsRequest.SortBy.protoMergeImpl(plus: Message?): GetGroupsRequest.SortBy =
    (plus as? GetGroupsRequest.SortBy)?.let {
        // Example: this sorts by a non-zero field and plus holds the constants for wire value 0;
        // the result carries plus's constants.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetGroupsRequest.SortBy.Companion.decodeWithImpl(u: MessageDecoder):
    GetGroupsRequest.SortBy {
    // Enums start at the constant for wire value 0.
    var field: GetGroupsRequest.SortBy.Field = GetGroupsRequest.SortBy.Field.fromValue(0)
    var direction: SortByDirection = SortByDirection.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> field = fieldValue as GetGroupsRequest.SortBy.Field
            2 -> direction = fieldValue as SortByDirection
            else -> Unit
        }
    }

    // field and direction keep their wire-value-0 constants unless the input sets them.
    return GetGroupsRequest.SortBy(
        field = field,
        direction = direction,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetGroupsResponse")
@PrismSdkInternal
public fun GetGroupsResponse?.orDefault(): GetGroupsResponse =
    this ?: GetGroupsResponse.defaultInstance

/**
 * groups are concatenated, this side first; totalNumberOfGroups comes from plus.
 */
@PrismSdkInternal
internal fun GetGroupsResponse.protoMergeImpl(plus: Message?): GetGroupsResponse =
    (plus as? GetGroupsResponse)?.let {
        // Example: this has 2 groups and totalNumberOfGroups 5, and plus has 3 groups and 5. The
        // result has 5 groups and a total of 5, because the totals are not summed.
        it.copy(
            groups = groups + plus.groups,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetGroupsResponse.Companion.decodeWithImpl(u: MessageDecoder): GetGroupsResponse {
    var groups: ListWithSize.Builder<Group>? = null
    var totalNumberOfGroups: Int = 0

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Groups from every occurrence of field 1 are appended in input order.
            1 -> groups = (groups ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<Group>) }
            2 -> totalNumberOfGroups = fieldValue as Int
            else -> Unit
        }
    }

    return GetGroupsResponse(
        groups = ListWithSize.Builder.fixed(groups),
        totalNumberOfGroups = totalNumberOfGroups,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForUpdateGroupRequest")
@PrismSdkInternal
public fun UpdateGroupRequest?.orDefault(): UpdateGroupRequest =
    this ?: UpdateGroupRequest.defaultInstance

/**
 * groupId and name come from plus; both id lists are concatenated, this side first.
 */
@PrismSdkInternal
internal fun UpdateGroupRequest.protoMergeImpl(plus: Message?): UpdateGroupRequest =
    (plus as? UpdateGroupRequest)?.let {
        // Concatenation keeps duplicates, so an id in both sides' contactIdsToAdd appears twice,
        // and nothing stops an id from sitting in both the add and the remove lists.
        it.copy(
            contactIdsToAdd = contactIdsToAdd + plus.contactIdsToAdd,
            contactIdsToRemove = contactIdsToRemove + plus.contactIdsToRemove,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Fields may arrive in any order; the two lists grow as their fields appear, and groupId and name
 * keep their last value.
 */
@PrismSdkInternal
internal fun UpdateGroupRequest.Companion.decodeWithImpl(u: MessageDecoder): UpdateGroupRequest {
    var groupId: String = ""
    // There is one builder per repeated field, so ids to add and ids to remove never mix.
    var contactIdsToAdd: ListWithSize.Builder<String>? = null
    var contactIdsToRemove: ListWithSize.Builder<String>? = null
    var name: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> groupId = fieldValue as kotlin.String
            2 -> contactIdsToAdd = (contactIdsToAdd ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<String>) }
            3 -> contactIdsToRemove = (contactIdsToRemove ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as kotlin.sequences.Sequence<String>) }
            4 -> name = fieldValue as kotlin.String
            else -> Unit
        }
    }

    // Both lists pass through fixed, and either builder may still be null when its field never
    // arrived.
    return UpdateGroupRequest(
        groupId = groupId,
        contactIdsToAdd = ListWithSize.Builder.fixed(contactIdsToAdd),
        contactIdsToRemove = ListWithSize.Builder.fixed(contactIdsToRemove),
        name = name,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForUpdateGroupResponse")
@PrismSdkInternal
public fun UpdateGroupResponse?.orDefault(): UpdateGroupResponse =
    this ?: UpdateGroupResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun UpdateGroupResponse.protoMergeImpl(plus: Message?): UpdateGroupResponse =
    (plus as? UpdateGroupResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun UpdateGroupResponse.Companion.decodeWithImpl(u: MessageDecoder): UpdateGroupResponse {
    // The lambda ignores every field, so the only thing kept from the input is readMessage's
    // result.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return UpdateGroupResponse(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCopyGroupRequest")
@PrismSdkInternal
public fun CopyGroupRequest?.orDefault(): CopyGroupRequest =
    this ?: CopyGroupRequest.defaultInstance

/**
 * groupId and name are not listed, so both come from plus.
 */
@PrismSdkInternal
internal fun CopyGroupRequest.protoMergeImpl(plus: Message?): CopyGroupRequest =
    (plus as? CopyGroupRequest)?.let {
        // Example: this has groupId "g1" and name "x", and plus has groupId "g2" and name "". The
        // result has "g2" and an empty name.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CopyGroupRequest.Companion.decodeWithImpl(u: MessageDecoder): CopyGroupRequest {
    var groupId: String = ""
    var name: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> groupId = fieldValue as kotlin.String
            2 -> name = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return CopyGroupRequest(
        groupId = groupId,
        name = name,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCopyGroupResponse")
@PrismSdkInternal
public fun CopyGroupResponse?.orDefault(): CopyGroupResponse =
    this ?: CopyGroupResponse.defaultInstance

/**
 * groupId is not listed, so it comes from plus.
 */
@PrismSdkInternal
internal fun CopyGroupResponse.protoMergeImpl(plus: Message?): CopyGroupResponse =
    (plus as? CopyGroupResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CopyGroupResponse.Companion.decodeWithImpl(u: MessageDecoder): CopyGroupResponse {
    var groupId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> groupId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return CopyGroupResponse(
        groupId = groupId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForDeleteGroupRequest")
@PrismSdkInternal
public fun DeleteGroupRequest?.orDefault(): DeleteGroupRequest =
    this ?: DeleteGroupRequest.defaultInstance

/**
 * groupId is not listed, so it comes from plus.
 */
@PrismSdkInternal
internal fun DeleteGroupRequest.protoMergeImpl(plus: Message?): DeleteGroupRequest =
    (plus as? DeleteGroupRequest)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun DeleteGroupRequest.Companion.decodeWithImpl(u: MessageDecoder): DeleteGroupRequest {
    var groupId: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> groupId = fieldValue as kotlin.String
            else -> Unit
        }
    }

    return DeleteGroupRequest(
        groupId = groupId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForDeleteGroupResponse")
@PrismSdkInternal
public fun DeleteGroupResponse?.orDefault(): DeleteGroupResponse =
    this ?: DeleteGroupResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun DeleteGroupResponse.protoMergeImpl(plus: Message?): DeleteGroupResponse =
    (plus as? DeleteGroupResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun DeleteGroupResponse.Companion.decodeWithImpl(u: MessageDecoder): DeleteGroupResponse {
    // This has the same shape as UpdateGroupResponse's decoder: no field is read into a local.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DeleteGroupResponse(
        unknownFields = unknownFields
    )
}
