/*
 * Supplies the null fallback, merge and decode logic for the contact messages. Each decodeWithImpl
 * starts its locals at proto3 defaults and lets u.readMessage hand it each field number with its
 * decoded value. It then builds the message from those locals plus the unknown fields that
 * readMessage returns. Each protoMergeImpl copies plus and puts back only what must combine:
 * nested messages merged recursively, repeated lists joined with this side first, and
 * unknown-field maps joined. Repeated fields collect in ListWithSize builders that exist only once
 * a matching field arrives, and Builder.fixed freezes them.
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
@JsName("orDefaultForCreateContactRequest")
@PrismSdkInternal
public fun CreateContactRequest?.orDefault(): CreateContactRequest =
    this ?: CreateContactRequest.defaultInstance

/**
 * Merges plus into this. A null plus, or one of another message type, leaves this unchanged. The
 * copy starts from plus, so the string fields take plus's values; the metadata is merged when both
 * sides hold one.
 */
@PrismSdkInternal
internal fun CreateContactRequest.protoMergeImpl(plus: Message?): CreateContactRequest =
    (plus as? CreateContactRequest)?.let {
        // Unknown fields are joined with Map plus, so where both sides hold the same field number,
        // plus's entry wins. Example: this {9 to a} and plus {9 to b, 10 to c} give {9 to b, 10 to
        // c}.
        it.copy(
            generateConnectionTokensRequestMetadata = generateConnectionTokensRequestMetadata
                ?.plus(plus.generateConnectionTokensRequestMetadata)
                ?: plus.generateConnectionTokensRequestMetadata,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CreateContactRequest.Companion.decodeWithImpl(u: MessageDecoder): CreateContactRequest {
    // Each local starts at what an absent field means: an empty string for the four strings and
    // null for the metadata.
    var groupName = ""
    var jsonData = ""
    var externalId = ""
    var name = ""
    var generateConnectionTokensRequestMetadata: ConnectorRequestMetadata? = null

    // Singular fields are plain assignments, so if a field number occurs twice on the wire, the
    // later value is the one kept.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> groupName = fieldValue as String
            2 -> jsonData = fieldValue as String
            3 -> externalId = fieldValue as String
            4 -> name = fieldValue as String
            // The decoded value is cast to the field's declared type. Field 5 is the only nested
            // message in this request.
            5 -> generateConnectionTokensRequestMetadata = fieldValue as ConnectorRequestMetadata
            else -> Unit
        }
    }

    // Any field number other than 1 to 5 reaches the message only through the unknownFields passed
    // here.
    return CreateContactRequest(
        groupName = groupName,
        jsonData = jsonData,
        externalId = externalId,
        name = name,
        generateConnectionTokensRequestMetadata = generateConnectionTokensRequestMetadata,
        unknownFields = unknownFields
    )
}

/**
 * Returns this when it is not null. A null receiver yields the shared defaultInstance, whose
 * contact is null.
 */
@Export
@JsName("orDefaultForCreateContactResponse")
@PrismSdkInternal
public fun CreateContactResponse?.orDefault(): CreateContactResponse =
    this ?: CreateContactResponse.defaultInstance

/**
 * The contact is merged when both sides hold one; otherwise plus's contact is taken.
 */
@PrismSdkInternal
internal fun CreateContactResponse.protoMergeImpl(plus: Message?): CreateContactResponse =
    (plus as? CreateContactResponse)?.let {
        // Example: this contact null and plus contact B give B. This contact A and plus contact B
        // give A.plus(B), merged by Contact's own rules.
        it.copy(
            contact = contact?.plus(plus.contact) ?: plus.contact,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CreateContactResponse.Companion.decodeWithImpl(u: MessageDecoder): CreateContactResponse {
    // Stays null until field 1 arrives, so a response without a contact decodes with contact null.
    var contact: Contact? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> contact = fieldValue as Contact
            else -> Unit
        }
    }

    return CreateContactResponse(
        contact = contact,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateContactsRequest")
@PrismSdkInternal
public fun CreateContactsRequest?.orDefault(): CreateContactsRequest =
    this ?: CreateContactsRequest.defaultInstance

/**
 * groups and contacts are concatenated, this side first; the metadata is merged when both sides
 * hold one.
 */
@PrismSdkInternal
internal fun CreateContactsRequest.protoMergeImpl(plus: Message?): CreateContactsRequest =
    (plus as? CreateContactsRequest)?.let {
        // Example: this groups [g1] and plus groups [g2, g3] give [g1, g2, g3]. Duplicates are
        // kept, not removed, and contacts join the same way.
        it.copy(
            groups = groups + plus.groups,
            contacts = contacts + plus.contacts,
            generateConnectionTokensRequestMetadata = generateConnectionTokensRequestMetadata
                ?.plus(plus.generateConnectionTokensRequestMetadata)
                ?: plus.generateConnectionTokensRequestMetadata,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * UNCHECKED_CAST is suppressed for the Sequence casts on fields 1 and 2. Generics are erased, so
 * those casts cannot check element types at run time.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun CreateContactsRequest.Companion.decodeWithImpl(u: MessageDecoder): CreateContactsRequest {
    // Both builders stay null until their field first appears, so nothing is allocated for a
    // repeated field that is absent.
    var groups: ListWithSize.Builder<String>? = null
    var contacts: ListWithSize.Builder<CreateContactsRequest.Contact>? = null
    var generateConnectionTokensRequestMetadata: ConnectorRequestMetadata? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Each occurrence of a repeated field is appended, keeping wire order.
            1 -> groups = (groups ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as Sequence<String>) }
            2 -> contacts = (contacts ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as Sequence<CreateContactsRequest.Contact>) }
            // The metadata is field 6. Numbers 3 to 5 are not read here and fall to unknownFields.
            6 -> generateConnectionTokensRequestMetadata = fieldValue as ConnectorRequestMetadata
            else -> Unit
        }
    }

    // fixed freezes each builder into the list stored on the message.
    return CreateContactsRequest(
        groups = ListWithSize.Builder.fixed(groups),
        contacts = ListWithSize.Builder.fixed(contacts),
        generateConnectionTokensRequestMetadata = generateConnectionTokensRequestMetadata,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateContactsRequestContact")
@PrismSdkInternal
public fun CreateContactsRequest.Contact?.orDefault(): CreateContactsRequest.Contact =
    this ?: CreateContactsRequest.Contact.defaultInstance

/**
 * externalId, name and jsonData come from plus even when they are empty. Only unknown fields
 * combine.
 */
@PrismSdkInternal
internal fun CreateContactsRequest.Contact.protoMergeImpl(plus: Message?): CreateContactsRequest.Contact =
    (plus as? CreateContactsRequest.Contact)?.let {
        // Example: this name "Ann" merged with plus name "" yields name "". This side's externalId
        // and jsonData are dropped the same way.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CreateContactsRequest.Contact.Companion.decodeWithImpl(u: MessageDecoder): CreateContactsRequest.Contact {
    // All three strings default to empty, so a contact entry with no fields set decodes as three
    // empty strings.
    var externalId = ""
    var name = ""
    var jsonData = ""

    // The numbers start at 3: this message declares no fields 1 and 2.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            3 -> externalId = fieldValue as String
            4 -> name = fieldValue as String
            5 -> jsonData = fieldValue as String
            else -> Unit
        }
    }

    return CreateContactsRequest.Contact(
        externalId = externalId,
        name = name,
        jsonData = jsonData,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCreateContactsResponse")
@PrismSdkInternal
public fun CreateContactsResponse?.orDefault(): CreateContactsResponse =
    this ?: CreateContactsResponse.defaultInstance

/**
 * contactsCreated comes from plus, even a zero. Only unknown fields combine.
 */
@PrismSdkInternal
internal fun CreateContactsResponse.protoMergeImpl(plus: Message?): CreateContactsResponse =
    (plus as? CreateContactsResponse)?.let {
        // Example: this contactsCreated 5 merged with plus contactsCreated 0 gives 0. Counts are
        // replaced, never added.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun CreateContactsResponse.Companion.decodeWithImpl(u: MessageDecoder): CreateContactsResponse {
    var contactsCreated = 0

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // A field 1 seen more than once is reassigned each time, so the last value on the wire
            // wins.
            1 -> contactsCreated = fieldValue as Int
            else -> Unit
        }
    }

    return CreateContactsResponse(
        contactsCreated = contactsCreated,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetContactsRequest")
@PrismSdkInternal
public fun GetContactsRequest?.orDefault(): GetContactsRequest =
    this ?: GetContactsRequest.defaultInstance

/**
 * limit and scrollId come from plus; filterBy and sortBy are each merged when both sides hold one.
 */
@PrismSdkInternal
internal fun GetContactsRequest.protoMergeImpl(plus: Message?): GetContactsRequest =
    (plus as? GetContactsRequest)?.let {
        // Example: this sortBy null and plus sortBy S2 give S2. This filterBy F1 and plus filterBy
        // F2 give F1.plus(F2).
        it.copy(
            filterBy = filterBy?.plus(plus.filterBy) ?: plus.filterBy,
            sortBy = sortBy?.plus(plus.sortBy) ?: plus.sortBy,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetContactsRequest.Companion.decodeWithImpl(u: MessageDecoder): GetContactsRequest {
    // limit starts at 0 and scrollId at empty, the values an absent field means. filterBy and
    // sortBy start null.
    var limit = 0
    var scrollId = ""
    var filterBy: GetContactsRequest.FilterBy? = null
    var sortBy: GetContactsRequest.SortBy? = null

    // Field numbers 2 and 3 are not declared, so they end up in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> limit = fieldValue as Int
            4 -> scrollId = fieldValue as String
            // filterBy and sortBy are nested messages, so their values arrive already decoded and
            // are only cast here.
            5 -> filterBy = fieldValue as GetContactsRequest.FilterBy
            6 -> sortBy = fieldValue as GetContactsRequest.SortBy
            else -> Unit
        }
    }

    return GetContactsRequest(
        limit = limit,
        scrollId = scrollId,
        filterBy = filterBy,
        sortBy = sortBy,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetContactsRequestFilterBy")
@PrismSdkInternal
public fun GetContactsRequest.FilterBy?.orDefault(): GetContactsRequest.FilterBy =
    this ?: GetContactsRequest.FilterBy.defaultInstance

/**
 * groupName, nameOrExternalId and connectionStatus come from plus; createdAt is merged when both
 * sides hold one.
 */
@PrismSdkInternal
internal fun GetContactsRequest.FilterBy.protoMergeImpl(plus: Message?): GetContactsRequest.FilterBy =
    (plus as? GetContactsRequest.FilterBy)?.let {
        // createdAt is the only nested message in FilterBy, so it is the only field that can
        // combine values from both sides.
        it.copy(
            createdAt = createdAt?.plus(plus.createdAt) ?: plus.createdAt,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetContactsRequest.FilterBy.Companion.decodeWithImpl(u: MessageDecoder): GetContactsRequest.FilterBy {
    var groupName = ""
    // Stays null until field 2 arrives, so an absent date reads as null rather than as a default
    // Date.
    var createdAt: Date? = null
    var nameOrExternalId = ""
    // fromValue(0) is the proto3 default when field 5 is absent.
    var connectionStatus: ContactConnectionStatus = ContactConnectionStatus.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> groupName = fieldValue as String
            2 -> createdAt = fieldValue as Date
            3 -> nameOrExternalId = fieldValue as String
            // Field 4 is not read here. The connection status is field 5.
            5 -> connectionStatus = fieldValue as ContactConnectionStatus
            else -> Unit
        }
    }

    return GetContactsRequest.FilterBy(
        groupName = groupName,
        createdAt = createdAt,
        nameOrExternalId = nameOrExternalId,
        connectionStatus = connectionStatus,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetContactsRequestSortBy")
@PrismSdkInternal
public fun GetContactsRequest.SortBy?.orDefault(): GetContactsRequest.SortBy =
    this ?: GetContactsRequest.SortBy.defaultInstance

/**
 * field and direction come from plus, even when they hold the value 0. Only unknown fields
 * combine.
 */
@PrismSdkInternal
internal fun GetContactsRequest.SortBy.protoMergeImpl(plus: Message?): GetContactsRequest.SortBy =
    (plus as? GetContactsRequest.SortBy)?.let {
        // Example: merging any SortBy with plus's default instance gives a SortBy whose field and
        // direction are both fromValue(0). Only this side's unknown fields are kept.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetContactsRequest.SortBy.Companion.decodeWithImpl(u: MessageDecoder): GetContactsRequest.SortBy {
    // Both enums start at fromValue(0), the value an absent field decodes as.
    var field: GetContactsRequest.SortBy.Field = GetContactsRequest.SortBy.Field.fromValue(0)
    var direction: SortByDirection = SortByDirection.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // Field 1 holds the sort field and field 2 the direction, each already decoded as its
            // enum type.
            1 -> field = fieldValue as GetContactsRequest.SortBy.Field
            2 -> direction = fieldValue as SortByDirection
            else -> Unit
        }
    }

    return GetContactsRequest.SortBy(
        field = field,
        direction = direction,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetContactsResponse")
@PrismSdkInternal
public fun GetContactsResponse?.orDefault(): GetContactsResponse =
    this ?: GetContactsResponse.defaultInstance

/**
 * scrollId comes from plus; data is concatenated, this side first.
 */
@PrismSdkInternal
internal fun GetContactsResponse.protoMergeImpl(plus: Message?): GetContactsResponse =
    (plus as? GetContactsResponse)?.let {
        // Example: this data [c1, c2] with scrollId s1, merged with plus data [c3] and scrollId
        // s2, gives data [c1, c2, c3] and scrollId s2.
        it.copy(
            data = data + plus.data,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetContactsResponse.Companion.decodeWithImpl(u: MessageDecoder): GetContactsResponse {
    var scrollId = ""
    // data stays null until field 3 arrives, and scrollId starts empty.
    var data: ListWithSize.Builder<GetContactsResponse.ContactDetails>? = null

    // The fields are numbered 2 and 3; field 1 is not declared.
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            2 -> scrollId = fieldValue as String
            // Every occurrence of field 3 adds to the same builder, so details split across
            // several occurrences end up in one list.
            3 -> data = (data ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as Sequence<GetContactsResponse.ContactDetails>) }
            else -> Unit
        }
    }

    return GetContactsResponse(
        scrollId = scrollId,
        data = ListWithSize.Builder.fixed(data),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetContactsResponseContactDetails")
@PrismSdkInternal
public fun GetContactsResponse.ContactDetails?.orDefault(): GetContactsResponse.ContactDetails =
    this ?: GetContactsResponse.ContactDetails.defaultInstance

/**
 * Both counts come from plus; the contact is merged when both sides hold one.
 */
@PrismSdkInternal
internal fun GetContactsResponse.ContactDetails.protoMergeImpl(plus: Message?): GetContactsResponse.ContactDetails =
    (plus as? GetContactsResponse.ContactDetails)?.let {
        // Example: this numberOfCredentialsReceived 4 merged with plus 0 gives 0. The contacts are
        // combined through Contact's plus only when this side holds one.
        it.copy(
            contact = contact?.plus(plus.contact) ?: plus.contact,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetContactsResponse.ContactDetails.Companion.decodeWithImpl(u: MessageDecoder): GetContactsResponse.ContactDetails {
    // contact is null and both counts are 0 until their fields arrive.
    var contact: Contact? = null
    var numberOfCredentialsReceived = 0
    var numberOfCredentialsCreated = 0

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> contact = fieldValue as Contact
            // Field 2 is the received count and field 3 the created count. Exchanging these
            // numbers would exchange the two counts on decode.
            2 -> numberOfCredentialsReceived = fieldValue as Int
            3 -> numberOfCredentialsCreated = fieldValue as Int
            else -> Unit
        }
    }

    return GetContactsResponse.ContactDetails(
        contact = contact,
        numberOfCredentialsReceived = numberOfCredentialsReceived,
        numberOfCredentialsCreated = numberOfCredentialsCreated,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetContactRequest")
@PrismSdkInternal
public fun GetContactRequest?.orDefault(): GetContactRequest =
    this ?: GetContactRequest.defaultInstance

/**
 * contactId comes from plus even when it is empty. Only unknown fields combine.
 */
@PrismSdkInternal
internal fun GetContactRequest.protoMergeImpl(plus: Message?): GetContactRequest =
    (plus as? GetContactRequest)?.let {
        // Example: this contactId "c1" merged with plus contactId "" gives "".
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GetContactRequest.Companion.decodeWithImpl(u: MessageDecoder): GetContactRequest {
    var contactId = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> contactId = fieldValue as String
            else -> Unit
        }
    }

    return GetContactRequest(
        contactId = contactId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetContactResponse")
@PrismSdkInternal
public fun GetContactResponse?.orDefault(): GetContactResponse =
    this ?: GetContactResponse.defaultInstance

/**
 * The contact is merged when both sides hold one; the three lists are concatenated, this side
 * first.
 */
@PrismSdkInternal
internal fun GetContactResponse.protoMergeImpl(plus: Message?): GetContactResponse =
    (plus as? GetContactResponse)?.let {
        // Example: this groups [g1] and issuedCredentials [] merged with plus groups [g2] and
        // issuedCredentials [i1] give groups [g1, g2] and issuedCredentials [i1].
        // receivedCredentials joins the same way.
        it.copy(
            contact = contact?.plus(plus.contact) ?: plus.contact,
            groups = groups + plus.groups,
            receivedCredentials = receivedCredentials + plus.receivedCredentials,
            issuedCredentials = issuedCredentials + plus.issuedCredentials,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * UNCHECKED_CAST is suppressed for the three Sequence casts below, whose element types cannot be
 * checked at run time.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun GetContactResponse.Companion.decodeWithImpl(u: MessageDecoder): GetContactResponse {
    var contact: Contact? = null
    // Three independent builders, each created on the first occurrence of its own field number (2,
    // 3 or 4).
    var groups: ListWithSize.Builder<Group>? = null
    var receivedCredentials: ListWithSize.Builder<StoredSignedCredential>? = null
    var issuedCredentials: ListWithSize.Builder<CManagerGenericCredential>? = null

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> contact = fieldValue as Contact
            2 -> groups = (groups ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as Sequence<Group>) }
            3 -> receivedCredentials = (receivedCredentials ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as Sequence<StoredSignedCredential>) }
            // Issued credentials decode as CManagerGenericCredential messages, and received ones
            // as StoredSignedCredential.
            4 -> issuedCredentials = (issuedCredentials ?: ListWithSize.Builder())
                .apply { this.addAll(fieldValue as Sequence<CManagerGenericCredential>) }
            else -> Unit
        }
    }

    return GetContactResponse(
        contact = contact,
        groups = ListWithSize.Builder.fixed(groups),
        receivedCredentials = ListWithSize.Builder.fixed(receivedCredentials),
        issuedCredentials = ListWithSize.Builder.fixed(issuedCredentials),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForUpdateContactRequest")
@PrismSdkInternal
public fun UpdateContactRequest?.orDefault(): UpdateContactRequest =
    this ?: UpdateContactRequest.defaultInstance

/**
 * Every field comes from plus even when it is empty. Only unknown fields combine.
 */
@PrismSdkInternal
internal fun UpdateContactRequest.protoMergeImpl(plus: Message?): UpdateContactRequest =
    (plus as? UpdateContactRequest)?.let {
        // No string from this side is copied, so a merge can blank a field: this newName "Ann"
        // with plus newName "" gives "".
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun UpdateContactRequest.Companion.decodeWithImpl(u: MessageDecoder): UpdateContactRequest {
    // contactId and the three new values all start empty, so a request carrying only field 1
    // decodes with three empty new values.
    var contactId = ""
    var newExternalId = ""
    var newName = ""
    var newJsonData = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> contactId = fieldValue as String
            2 -> newExternalId = fieldValue as String
            3 -> newName = fieldValue as String
            4 -> newJsonData = fieldValue as String
            else -> Unit
        }
    }

    return UpdateContactRequest(
        contactId = contactId,
        newExternalId = newExternalId,
        newName = newName,
        newJsonData = newJsonData,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForUpdateContactResponse")
@PrismSdkInternal
public fun UpdateContactResponse?.orDefault(): UpdateContactResponse =
    this ?: UpdateContactResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun UpdateContactResponse.protoMergeImpl(plus: Message?): UpdateContactResponse =
    (plus as? UpdateContactResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun UpdateContactResponse.Companion.decodeWithImpl(u: MessageDecoder): UpdateContactResponse {
    // The lambda ignores every field, so any field number read reaches the response only through
    // the returned unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return UpdateContactResponse(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGenerateConnectionTokenForContactRequest")
@PrismSdkInternal
public fun GenerateConnectionTokenForContactRequest?.orDefault(): GenerateConnectionTokenForContactRequest =
    this ?: GenerateConnectionTokenForContactRequest.defaultInstance

/**
 * contactId comes from plus even when it is empty. Only unknown fields combine.
 */
@PrismSdkInternal
internal fun GenerateConnectionTokenForContactRequest.protoMergeImpl(plus: Message?): GenerateConnectionTokenForContactRequest =
    (plus as? GenerateConnectionTokenForContactRequest)?.let {
        // Example: this contactId "c1" merged with plus contactId "c2" gives "c2".
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GenerateConnectionTokenForContactRequest.Companion.decodeWithImpl(u: MessageDecoder):
    GenerateConnectionTokenForContactRequest {
    // Empty when field 1 is absent.
    var contactId = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> contactId = fieldValue as String
            else -> Unit
        }
    }

    return GenerateConnectionTokenForContactRequest(
        contactId = contactId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGenerateConnectionTokenForContactResponse")
@PrismSdkInternal
public fun GenerateConnectionTokenForContactResponse?.orDefault(): GenerateConnectionTokenForContactResponse =
    this ?: GenerateConnectionTokenForContactResponse.defaultInstance

/**
 * token comes from plus even when it is empty. Only unknown fields combine.
 */
@PrismSdkInternal
internal fun GenerateConnectionTokenForContactResponse.protoMergeImpl(plus: Message?): GenerateConnectionTokenForContactResponse =
    (plus as? GenerateConnectionTokenForContactResponse)?.let {
        // Example: merging with plus's default instance gives token "", dropping this side's
        // token.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun GenerateConnectionTokenForContactResponse.Companion.decodeWithImpl(u: MessageDecoder):
    GenerateConnectionTokenForContactResponse {
    var token = ""

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> token = fieldValue as String
            else -> Unit
        }
    }

    return GenerateConnectionTokenForContactResponse(
        token = token,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForDeleteContactRequest")
@PrismSdkInternal
public fun DeleteContactRequest?.orDefault(): DeleteContactRequest =
    this ?: DeleteContactRequest.defaultInstance

/**
 * contactId and deleteCredentials come from plus, even when they hold defaults. Only unknown
 * fields combine.
 */
@PrismSdkInternal
internal fun DeleteContactRequest.protoMergeImpl(plus: Message?): DeleteContactRequest =
    (plus as? DeleteContactRequest)?.let {
        // Example: this deleteCredentials true merged with plus false gives false. The booleans
        // are not combined with OR.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun DeleteContactRequest.Companion.decodeWithImpl(u: MessageDecoder): DeleteContactRequest {
    var contactId = ""
    // false when field 2 is absent, the proto3 default for a bool.
    var deleteCredentials = false

    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> contactId = fieldValue as String
            2 -> deleteCredentials = fieldValue as Boolean
            else -> Unit
        }
    }

    return DeleteContactRequest(
        contactId = contactId,
        deleteCredentials = deleteCredentials,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForDeleteContactResponse")
@PrismSdkInternal
public fun DeleteContactResponse?.orDefault(): DeleteContactResponse =
    this ?: DeleteContactResponse.defaultInstance

/**
 * This message defines no fields, so merging only combines unknown fields.
 */
@PrismSdkInternal
internal fun DeleteContactResponse.protoMergeImpl(plus: Message?): DeleteContactResponse =
    (plus as? DeleteContactResponse)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@PrismSdkInternal
internal fun DeleteContactResponse.Companion.decodeWithImpl(u: MessageDecoder): DeleteContactResponse {
    // Every field on the wire is collected into unknownFields, and the response carries nothing
    // else.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DeleteContactResponse(
        unknownFields = unknownFields
    )
}
