/*
 * Supplies null-safe defaults, merging and wire decoding for the console protobuf message classes,
 * as extension functions on each message type and its companion. Each type gets an orDefault that
 * turns a null reference into its shared default instance. Each also gets a private protoMergeImpl
 * that combines two messages and a private decodeWithImpl that builds a message from a pbandk
 * MessageDecoder. Decoding starts every field at its proto3 default, lets readMessage feed each
 * field number and value into a callback, then passes the collected locals and the returned
 * unknown fields to the constructor. Merging builds on the second message, appends repeated lists,
 * merges nested messages recursively and combines unknown fields.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.wkt.Timestamp

/**
 * Lets callers read fields from an optional message without null checks: a non-null receiver is
 * returned unchanged, otherwise the type's defaultInstance.
 */
public fun Contact?.orDefault(): Contact = this ?: Contact.defaultInstance

public fun CredentialIssuanceContact?.orDefault(): CredentialIssuanceContact =
    this ?: CredentialIssuanceContact.defaultInstance

public fun CredentialTypeField?.orDefault(): CredentialTypeField = this ?: CredentialTypeField.defaultInstance

public fun CreateCredentialTypeField?.orDefault(): CreateCredentialTypeField =
    this ?: CreateCredentialTypeField.defaultInstance

public fun CredentialType?.orDefault(): CredentialType = this ?: CredentialType.defaultInstance

public fun CreateCredentialType?.orDefault(): CreateCredentialType = this ?: CreateCredentialType.defaultInstance

public fun UpdateCredentialType?.orDefault(): UpdateCredentialType = this ?: UpdateCredentialType.defaultInstance

public fun CredentialTypeWithRequiredFields?.orDefault(): CredentialTypeWithRequiredFields =
    this ?: CredentialTypeWithRequiredFields.defaultInstance

public fun Group?.orDefault(): Group = this ?: Group.defaultInstance

public fun CManagerGenericCredential?.orDefault(): CManagerGenericCredential =
    this ?: CManagerGenericCredential.defaultInstance

public fun StoredSignedCredential?.orDefault(): StoredSignedCredential =
    this ?: StoredSignedCredential.defaultInstance

public fun ConnectorRequestMetadata?.orDefault(): ConnectorRequestMetadata =
    this ?: ConnectorRequestMetadata.defaultInstance

/**
 * Returns this untouched when plus is null or another message type. Otherwise the result starts as
 * a copy of plus, so its plain fields win. createdAt merges plus's timestamp into this one when
 * this has one, and otherwise takes plus's value: for example, null here and T in plus gives T.
 */
private fun Contact.protoMergeImpl(plus: pbandk.Message?): Contact = (plus as? Contact)?.let {
    it.copy(
        createdAt = createdAt?.plus(it.createdAt) ?: it.createdAt,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fields missing from the input keep the defaults set below: empty strings, the enum constant for
 * value 0 and a null timestamp.
 */
private fun Contact.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Contact {
    var contactId = ""
    var externalId = ""
    var jsonData = ""
    var connectionStatus = ContactConnectionStatus.fromValue(0)
    var connectionToken = ""
    var connectionId = ""
    var name = ""
    var createdAt: Timestamp? = null

    // readMessage calls the lambda once per field read and returns the unknown fields it
    // collected. Each assignment overwrites, so when a field number occurs twice the later value
    // is kept. The casts rely on the decoder handing over the Kotlin type that matches each
    // number.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> contactId = fieldVal as String
            2 -> externalId = fieldVal as String
            3 -> jsonData = fieldVal as String
            4 -> connectionStatus = fieldVal as ContactConnectionStatus
            5 -> connectionToken = fieldVal as String
            6 -> connectionId = fieldVal as String
            // No branch handles field number 7, so a value delivered with that number is dropped
            // by this callback.
            8 -> name = fieldVal as String
            9 -> createdAt = fieldVal as Timestamp
        }
    }
    // Arguments are positional and must follow the constructor's parameter order, not the field
    // numbers.
    return Contact(contactId, externalId, jsonData, connectionStatus, connectionToken, connectionId, name, createdAt, unknownFields)
}

private fun CredentialIssuanceContact.protoMergeImpl(plus: pbandk.Message?): CredentialIssuanceContact =
    (plus as? CredentialIssuanceContact)?.let {
        // Repeated groupIds are joined with this message's entries first: for example, [a] merged
        // with [b, c] gives [a, b, c]. contactId and credentialData come from plus.
        it.copy(
            groupIds = groupIds + it.groupIds,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

private fun CredentialIssuanceContact.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CredentialIssuanceContact {
    var contactId = ""
    var credentialData = ""
    // The list builder stays null until field 3 appears, so an input without it allocates nothing.
    var groupIds: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> contactId = fieldVal as String
            2 -> credentialData = fieldVal as String
            // Each occurrence of field 3 arrives as a sequence, which may hold one element or
            // several, and is appended to the builder. Values spread over several occurrences
            // therefore keep their wire order.
            3 -> groupIds = (groupIds ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
        }
    }
    // fixed turns the builder, or null when no group id was read, into the list the constructor
    // takes.
    return CredentialIssuanceContact(contactId, credentialData, pbandk.ListWithSize.Builder.fixed(groupIds), unknownFields)
}

private fun CredentialTypeField.protoMergeImpl(plus: pbandk.Message?): CredentialTypeField =
    (plus as? CredentialTypeField)?.let {
        // With no nested or repeated fields, merging only combines unknown fields, and every
        // declared field is taken from plus.
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

private fun CredentialTypeField.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CredentialTypeField {
    var id = ""
    var credentialTypeId = ""
    var name = ""
    var description = ""
    // type starts as whatever enum constant fromValue gives for 0, the proto3 default.
    var type = CredentialTypeFieldType.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> id = fieldVal as String
            2 -> credentialTypeId = fieldVal as String
            3 -> name = fieldVal as String
            4 -> description = fieldVal as String
            5 -> type = fieldVal as CredentialTypeFieldType
        }
    }
    return CredentialTypeField(id, credentialTypeId, name, description, type, unknownFields)
}

private fun CreateCredentialTypeField.protoMergeImpl(plus: pbandk.Message?): CreateCredentialTypeField =
    (plus as? CreateCredentialTypeField)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

private fun CreateCredentialTypeField.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateCredentialTypeField {
    var name = ""
    var description = ""
    var type = CredentialTypeFieldType.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> name = fieldVal as String
            2 -> description = fieldVal as String
            3 -> type = fieldVal as CredentialTypeFieldType
        }
    }
    return CreateCredentialTypeField(name, description, type, unknownFields)
}

/**
 * Same rule as Contact: a present createdAt in this is merged with plus's, and an absent one is
 * replaced by plus's.
 */
private fun CredentialType.protoMergeImpl(plus: pbandk.Message?): CredentialType = (plus as? CredentialType)?.let {
    it.copy(
        createdAt = createdAt?.plus(it.createdAt) ?: it.createdAt,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

private fun CredentialType.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CredentialType {
    var id = ""
    var name = ""
    var state = CredentialTypeState.fromValue(0)
    var template = ""
    var createdAt: Timestamp? = null
    // icon holds raw bytes and defaults to the empty ByteArr instead of null.
    var icon = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> id = fieldVal as String
            2 -> name = fieldVal as String
            3 -> state = fieldVal as CredentialTypeState
            4 -> template = fieldVal as String
            5 -> createdAt = fieldVal as Timestamp
            6 -> icon = fieldVal as pbandk.ByteArr
        }
    }
    return CredentialType(id, name, state, template, createdAt, icon, unknownFields)
}

private fun CreateCredentialType.protoMergeImpl(plus: pbandk.Message?): CreateCredentialType =
    (plus as? CreateCredentialType)?.let {
        it.copy(
            fields = fields + it.fields,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

private fun CreateCredentialType.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateCredentialType {
    var name = ""
    var template = ""
    var icon = pbandk.ByteArr.empty
    var fields: pbandk.ListWithSize.Builder<CreateCredentialTypeField>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> name = fieldVal as String
            2 -> template = fieldVal as String
            3 -> icon = fieldVal as pbandk.ByteArr
            // Repeated CreateCredentialTypeField messages at number 4 accumulate across
            // occurrences in the same way as groupIds above.
            4 -> fields = (fields ?: pbandk.ListWithSize.Builder()).apply {
                this += fieldVal as Sequence<CreateCredentialTypeField>
            }
        }
    }
    return CreateCredentialType(name, template, icon, pbandk.ListWithSize.Builder.fixed(fields), unknownFields)
}

/**
 * Joins the fields lists as CreateCredentialType does, while id, name, template and icon come from
 * plus.
 */
private fun UpdateCredentialType.protoMergeImpl(plus: pbandk.Message?): UpdateCredentialType = (plus as? UpdateCredentialType)?.let {
    it.copy(
        fields = fields + it.fields,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

private fun UpdateCredentialType.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateCredentialType {
    var id = ""
    var name = ""
    var template = ""
    var icon = pbandk.ByteArr.empty
    var fields: pbandk.ListWithSize.Builder<CreateCredentialTypeField>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> id = fieldVal as String
            2 -> name = fieldVal as String
            3 -> template = fieldVal as String
            4 -> icon = fieldVal as pbandk.ByteArr
            // Uses number 5 because number 1 holds id here, which shifts each field one higher
            // than in CreateCredentialType.
            5 -> fields = (fields ?: pbandk.ListWithSize.Builder()).apply {
                this += fieldVal as Sequence<CreateCredentialTypeField>
            }
        }
    }
    return UpdateCredentialType(id, name, template, icon, pbandk.ListWithSize.Builder.fixed(fields), unknownFields)
}

private fun CredentialTypeWithRequiredFields.protoMergeImpl(plus: pbandk.Message?): CredentialTypeWithRequiredFields =
    (plus as? CredentialTypeWithRequiredFields)?.let {
        // credentialType is a nested message, merged recursively when both sides have it, while
        // requiredFields are appended after this message's list.
        it.copy(
            credentialType = credentialType?.plus(it.credentialType) ?: it.credentialType,
            requiredFields = requiredFields + it.requiredFields,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

private fun CredentialTypeWithRequiredFields.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CredentialTypeWithRequiredFields {
    var credentialType: CredentialType? = null
    var requiredFields: pbandk.ListWithSize.Builder<CredentialTypeField>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // A second credentialType occurrence replaces the first in this callback rather than
            // being merged into it.
            1 -> credentialType = fieldVal as CredentialType
            2 -> requiredFields = (requiredFields ?: pbandk.ListWithSize.Builder()).apply {
                this += fieldVal as Sequence<CredentialTypeField>
            }
        }
    }
    return CredentialTypeWithRequiredFields(credentialType, pbandk.ListWithSize.Builder.fixed(requiredFields), unknownFields)
}

/**
 * The same merge-or-take rule for createdAt as in Contact, with name, id and numberOfContacts
 * coming from plus.
 */
private fun Group.protoMergeImpl(plus: pbandk.Message?): Group = (plus as? Group)?.let {
    it.copy(
        createdAt = createdAt?.plus(it.createdAt) ?: it.createdAt,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

private fun Group.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Group {
    var name = ""
    var id = ""
    var numberOfContacts = 0
    var createdAt: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> name = fieldVal as String
            2 -> id = fieldVal as String
            // numberOfContacts is the only integer field in the file. There is no branch for field
            // 3, so a value delivered with that number is dropped.
            4 -> numberOfContacts = fieldVal as Int
            5 -> createdAt = fieldVal as Timestamp
        }
    }
    return Group(name, id, numberOfContacts, createdAt, unknownFields)
}

private fun CManagerGenericCredential.protoMergeImpl(plus: pbandk.Message?): CManagerGenericCredential =
    (plus as? CManagerGenericCredential)?.let {
        // Four nested fields each follow the merge-or-take rule: the two TransactionInfo proofs
        // and the two timestamps.
        it.copy(
            issuanceProof = issuanceProof?.plus(it.issuanceProof) ?: it.issuanceProof,
            revocationProof = revocationProof?.plus(it.revocationProof) ?: it.revocationProof,
            publicationStoredAt = publicationStoredAt?.plus(it.publicationStoredAt) ?: it.publicationStoredAt,
            sharedAt = sharedAt?.plus(it.sharedAt) ?: it.sharedAt,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

private fun CManagerGenericCredential.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CManagerGenericCredential {
    var credentialId = ""
    var issuerId = ""
    var contactId = ""
    var credentialData = ""
    var issuerName = ""
    var groupName = ""
    var contactData = ""
    var issuanceOperationHash = pbandk.ByteArr.empty
    var encodedSignedCredential = ""
    var externalId = ""
    var connectionStatus = ContactConnectionStatus.fromValue(0)
    // issuanceProof and revocationProof share the TransactionInfo type but are read from numbers
    // 15 and 18. Swapping those branches would silently swap issuance and revocation data.
    var issuanceProof: TransactionInfo? = null
    var batchInclusionProof = ""
    var batchId = ""
    var revocationProof: TransactionInfo? = null
    var publicationStoredAt: Timestamp? = null
    var sharedAt: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> credentialId = fieldVal as String
            2 -> issuerId = fieldVal as String
            3 -> contactId = fieldVal as String
            4 -> credentialData = fieldVal as String
            5 -> issuerName = fieldVal as String
            6 -> groupName = fieldVal as String
            7 -> contactData = fieldVal as String
            // Numbers 8, 11 and 14 have no branch, so values delivered with them are dropped by
            // this callback.
            9 -> issuanceOperationHash = fieldVal as pbandk.ByteArr
            10 -> encodedSignedCredential = fieldVal as String
            12 -> externalId = fieldVal as String
            13 -> connectionStatus = fieldVal as ContactConnectionStatus
            15 -> issuanceProof = fieldVal as TransactionInfo
            16 -> batchInclusionProof = fieldVal as String
            17 -> batchId = fieldVal as String
            18 -> revocationProof = fieldVal as TransactionInfo
            19 -> publicationStoredAt = fieldVal as Timestamp
            20 -> sharedAt = fieldVal as Timestamp
        }
    }
    // Takes eighteen positional arguments, whose order must match the constructor exactly. Most of
    // them are Strings, so a swap would still compile.
    return CManagerGenericCredential(
        credentialId, issuerId, contactId, credentialData, issuerName, groupName, contactData,
        issuanceOperationHash, encodedSignedCredential, externalId, connectionStatus, issuanceProof,
        batchInclusionProof, batchId, revocationProof, publicationStoredAt, sharedAt, unknownFields
    )
}

/**
 * storedAt is merged like createdAt in the other types, and the four string fields come from plus.
 */
private fun StoredSignedCredential.protoMergeImpl(plus: pbandk.Message?): StoredSignedCredential =
    (plus as? StoredSignedCredential)?.let {
        it.copy(
            storedAt = storedAt?.plus(it.storedAt) ?: it.storedAt,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

private fun StoredSignedCredential.Companion.decodeWithImpl(u: pbandk.MessageDecoder): StoredSignedCredential {
    var individualId = ""
    var encodedSignedCredential = ""
    var externalId = ""
    var batchInclusionProof = ""
    var storedAt: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> individualId = fieldVal as String
            2 -> encodedSignedCredential = fieldVal as String
            // There is no branch for number 3, so externalId is read from 4 and any value numbered
            // 3 is dropped.
            4 -> externalId = fieldVal as String
            5 -> batchInclusionProof = fieldVal as String
            6 -> storedAt = fieldVal as Timestamp
        }
    }
    return StoredSignedCredential(individualId, encodedSignedCredential, externalId, batchInclusionProof, storedAt, unknownFields)
}

/**
 * All four fields are strings, so merging reduces to taking plus and combining the unknown fields.
 */
private fun ConnectorRequestMetadata.protoMergeImpl(plus: pbandk.Message?): ConnectorRequestMetadata =
    (plus as? ConnectorRequestMetadata)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * An absent did, key id, signature or nonce decodes as an empty string, not null, so the decoded
 * value alone does not tell absent from empty.
 */
private fun ConnectorRequestMetadata.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConnectorRequestMetadata {
    var did = ""
    var didKeyId = ""
    var didSignature = ""
    var requestNonce = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> did = fieldVal as String
            2 -> didKeyId = fieldVal as String
            3 -> didSignature = fieldVal as String
            4 -> requestNonce = fieldVal as String
        }
    }
    return ConnectorRequestMetadata(did, didKeyId, didSignature, requestNonce, unknownFields)
}
