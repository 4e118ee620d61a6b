/*
 * Builds, merges and defaults a set of console protobuf message types, giving each type a
 * null-to-default accessor, a merge of two instances and a decoder that reads from a pbandk
 * MessageDecoder. Decoding is driven by readMessage, which passes each field number and its
 * already-decoded value to a callback. The callback writes into local variables that start at
 * proto3 defaults, and the constructor runs once, after the whole message has been read. Merging
 * starts from the incoming message and combines both sides only for nested timestamps or messages,
 * repeated lists and unknown fields. No state is kept between calls, since every decode uses fresh
 * locals.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal

/**
 * The distinct JsName is needed because every message type declares an extension named orDefault,
 * and these would clash once exported to JavaScript. A null receiver yields the shared default
 * instance, not a new object.
 */
@pbandk.Export
@pbandk.JsName("orDefaultForContact")
@PrismSdkInternal
public fun Contact?.orDefault(): Contact = this ?: Contact.defaultInstance

/**
 * Returns this unchanged when plus is null or is not a Contact. It never throws on a mismatched
 * type.
 */
@PrismSdkInternal
internal fun Contact.protoMergeImpl(plus: pbandk.Message?): Contact = (plus as? Contact)?.let {
    // Here `it` is `plus`, so the copy starts from the incoming message. Every string, enum, bytes
    // and scalar field takes plus's value, even when that value is the default. Only the fields
    // listed in the copy combine both sides.
    it.copy(
        createdAt = createdAt?.plus(plus.createdAt) ?: plus.createdAt,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The cast suppression matters in decoders with repeated fields, where a cast to Sequence<T>
 * cannot be checked for its element type at runtime. In this decoder every cast is to a concrete
 * type. If the decoder supplied a value of another type under a handled number, the cast would
 * throw ClassCastException from inside readMessage.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun Contact.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Contact {
    // Each property starts at its protobuf default, so a field missing from the input decodes as
    // an empty string, zero enum value, empty bytes or null message.
    var contactId: String = ""
    var externalId: String = ""
    var jsonData: String = ""
    // Enum default is the entry with wire value 0, matching proto3 defaults.
    var connectionStatus: io.vallelin.atala.prism.protos.ContactConnectionStatus = io.vallelin.atala.prism.protos.ContactConnectionStatus.fromValue(0)
    var connectionToken: String = ""
    var connectionId: String = ""
    var name: String = ""
    // createdAt is nullable rather than defaulted, so a Contact decoded without field 9 has no
    // timestamp at all. The merge then takes plus's timestamp as is.
    var createdAt: pbandk.wkt.Timestamp? = null

    // Singular fields are plain assignments, so if a field number appears more than once the last
    // value read wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> contactId = _fieldValue as String
            2 -> externalId = _fieldValue as String
            3 -> jsonData = _fieldValue as String
            // The value arrives already typed as the enum, so no fromValue call is needed here,
            // unlike the default above.
            4 -> connectionStatus = _fieldValue as io.vallelin.atala.prism.protos.ContactConnectionStatus
            5 -> connectionToken = _fieldValue as String
            6 -> connectionId = _fieldValue as String
            // Field 7 has no branch here, so a value under that number never reaches any Contact
            // property.
            8 -> name = _fieldValue as String
            // A second occurrence of field 9 replaces the earlier timestamp instead of merging
            // into it.
            9 -> createdAt = _fieldValue as pbandk.wkt.Timestamp
        }
    }

    // Arguments are positional and must follow the constructor's parameter order. Swapping two
    // String arguments would still compile but mislabel the fields.
    return Contact(contactId, externalId, jsonData, connectionStatus, connectionToken, connectionId, name, createdAt, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForCredentialIssuanceContact")
@PrismSdkInternal
public fun CredentialIssuanceContact?.orDefault(): CredentialIssuanceContact = this ?: CredentialIssuanceContact.defaultInstance

/**
 * Only groupIds and unknownFields draw on both sides. contactId and credentialData come from plus
 * alone, even when plus holds their defaults.
 */
@PrismSdkInternal
internal fun CredentialIssuanceContact.protoMergeImpl(plus: pbandk.Message?): CredentialIssuanceContact = (plus as? CredentialIssuanceContact)?.let {
    // The list + keeps the receiver's entries first. For receiver groupIds [g1, g2] and plus [g3],
    // the merged list is [g1, g2, g3], and duplicates are kept.
    it.copy(
        groupIds = groupIds + plus.groupIds,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun CredentialIssuanceContact.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CredentialIssuanceContact {
    var contactId: String = ""
    var credentialData: String = ""
    // Null means field 3 has not been seen yet. The builder is created lazily on the first
    // occurrence and reused after that.
    var groupIds: pbandk.ListWithSize.Builder<String>? = null

    // readMessage returns the unknown fields it collected, and that value becomes the
    // constructor's last argument here and in every decoder below.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> contactId = _fieldValue as String
            2 -> credentialData = _fieldValue as String
            // Each occurrence of field 3 delivers a Sequence of one or more elements, which is
            // appended to the same builder. Elements from repeated or split encodings therefore
            // all end up in one list, in wire order.
            3 -> groupIds = (groupIds ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    // The builder stays null when field 3 never appears. fixed() turns the builder, or its
    // absence, into the list passed to the constructor.
    return CredentialIssuanceContact(contactId, credentialData, pbandk.ListWithSize.Builder.fixed(groupIds), unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForCredentialTypeField")
@PrismSdkInternal
public fun CredentialTypeField?.orDefault(): CredentialTypeField = this ?: CredentialTypeField.defaultInstance

@PrismSdkInternal
internal fun CredentialTypeField.protoMergeImpl(plus: pbandk.Message?): CredentialTypeField = (plus as? CredentialTypeField)?.let {
    // No field is listed except unknownFields, so the result equals plus with the unknown fields
    // of both sides joined.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field numbers 1 to 5 are handled with no gaps. Any other number falls through the when and sets
 * no property.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun CredentialTypeField.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CredentialTypeField {
    var id: String = ""
    var credentialTypeId: String = ""
    var name: String = ""
    var description: String = ""
    // type defaults to the CredentialTypeFieldType entry with wire value 0, the same rule the
    // other enum fields follow.
    var type: io.vallelin.atala.prism.protos.CredentialTypeFieldType = io.vallelin.atala.prism.protos.CredentialTypeFieldType.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> credentialTypeId = _fieldValue as String
            3 -> name = _fieldValue as String
            4 -> description = _fieldValue as String
            5 -> type = _fieldValue as io.vallelin.atala.prism.protos.CredentialTypeFieldType
        }
    }

    // Order is id, credentialTypeId, name, description and type, and the first four are all
    // Strings, so a swap among them would still compile.
    return CredentialTypeField(id, credentialTypeId, name, description, type, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForCreateCredentialTypeField")
@PrismSdkInternal
public fun CreateCredentialTypeField?.orDefault(): CreateCredentialTypeField = this ?: CreateCredentialTypeField.defaultInstance

/**
 * Besides unknownFields there is no nested message or list to combine, so the result carries
 * plus's name, description and type.
 */
@PrismSdkInternal
internal fun CreateCredentialTypeField.protoMergeImpl(plus: pbandk.Message?): CreateCredentialTypeField = (plus as? CreateCredentialTypeField)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * CreateCredentialType and UpdateCredentialType both hold lists of this type in their repeated
 * fields.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun CreateCredentialTypeField.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateCredentialTypeField {
    var name: String = ""
    var description: String = ""
    var type: io.vallelin.atala.prism.protos.CredentialTypeFieldType = io.vallelin.atala.prism.protos.CredentialTypeFieldType.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> description = _fieldValue as String
            3 -> type = _fieldValue as io.vallelin.atala.prism.protos.CredentialTypeFieldType
        }
    }

    return CreateCredentialTypeField(name, description, type, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForCredentialType")
@PrismSdkInternal
public fun CredentialType?.orDefault(): CredentialType = this ?: CredentialType.defaultInstance

/**
 * createdAt is merged as a nested message. With receiver timestamp T1 and plus timestamp T2 the
 * result is T1.plus(T2). With no receiver timestamp the result is T2 unchanged, which may itself
 * be null.
 */
@PrismSdkInternal
internal fun CredentialType.protoMergeImpl(plus: pbandk.Message?): CredentialType = (plus as? CredentialType)?.let {
    it.copy(
        createdAt = createdAt?.plus(plus.createdAt) ?: plus.createdAt,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun CredentialType.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CredentialType {
    var id: String = ""
    var name: String = ""
    var state: io.vallelin.atala.prism.protos.CredentialTypeState = io.vallelin.atala.prism.protos.CredentialTypeState.fromValue(0)
    var template: String = ""
    // Null until field 5 arrives, unlike the bytes icon below, which never becomes null.
    var createdAt: pbandk.wkt.Timestamp? = null
    // An absent icon decodes as empty bytes, not null, so callers cannot tell "not sent" from
    // "sent empty".
    var icon: pbandk.ByteArr = pbandk.ByteArr.empty

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> name = _fieldValue as String
            3 -> state = _fieldValue as io.vallelin.atala.prism.protos.CredentialTypeState
            4 -> template = _fieldValue as String
            5 -> createdAt = _fieldValue as pbandk.wkt.Timestamp
            6 -> icon = _fieldValue as pbandk.ByteArr
        }
    }

    // The argument order follows the field numbers, 1 to 6, before unknownFields.
    return CredentialType(id, name, state, template, createdAt, icon, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForCreateCredentialType")
@PrismSdkInternal
public fun CreateCredentialType?.orDefault(): CreateCredentialType = this ?: CreateCredentialType.defaultInstance

/**
 * fields is concatenated, not replaced. Merging a plus with two field definitions into a receiver
 * with three yields five, receiver's first, even when some share a name.
 */
@PrismSdkInternal
internal fun CreateCredentialType.protoMergeImpl(plus: pbandk.Message?): CreateCredentialType = (plus as? CreateCredentialType)?.let {
    it.copy(
        fields = fields + plus.fields,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun CreateCredentialType.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateCredentialType {
    var name: String = ""
    var template: String = ""
    // Field 3 carries bytes here, and the icon stays ByteArr.empty when absent.
    var icon: pbandk.ByteArr = pbandk.ByteArr.empty
    // Null until field 4 first appears, and then it becomes the builder that collects every
    // element.
    var fields: pbandk.ListWithSize.Builder<io.vallelin.atala.prism.protos.CreateCredentialTypeField>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> template = _fieldValue as String
            3 -> icon = _fieldValue as pbandk.ByteArr
            // Field 4 is repeated, and every occurrence appends to the same builder.
            4 -> fields = (fields ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<io.vallelin.atala.prism.protos.CreateCredentialTypeField> }
        }
    }

    // When field 4 never appears, the null builder is passed to fixed(), and the resulting list
    // has no elements.
    return CreateCredentialType(name, template, icon, pbandk.ListWithSize.Builder.fixed(fields), unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForCreateCredentialTypeCategory")
@PrismSdkInternal
public fun CreateCredentialTypeCategory?.orDefault(): CreateCredentialTypeCategory = this ?: CreateCredentialTypeCategory.defaultInstance

/**
 * Both name and state come from plus, including a state at its wire-value-0 entry.
 */
@PrismSdkInternal
internal fun CreateCredentialTypeCategory.protoMergeImpl(plus: pbandk.Message?): CreateCredentialTypeCategory = (plus as? CreateCredentialTypeCategory)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun CreateCredentialTypeCategory.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateCredentialTypeCategory {
    var name: String = ""
    // state starts at the CredentialTypeCategoryState entry whose wire value is 0.
    var state: io.vallelin.atala.prism.protos.CredentialTypeCategoryState = io.vallelin.atala.prism.protos.CredentialTypeCategoryState.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> state = _fieldValue as io.vallelin.atala.prism.protos.CredentialTypeCategoryState
        }
    }

    return CreateCredentialTypeCategory(name, state, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForCredentialTypeCategory")
@PrismSdkInternal
public fun CredentialTypeCategory?.orDefault(): CredentialTypeCategory = this ?: CredentialTypeCategory.defaultInstance

@PrismSdkInternal
internal fun CredentialTypeCategory.protoMergeImpl(plus: pbandk.Message?): CredentialTypeCategory = (plus as? CredentialTypeCategory)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Unlike CreateCredentialTypeCategory, this message adds id as field 1 and institutionId as field
 * 4, so name and state sit at 2 and 3.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun CredentialTypeCategory.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CredentialTypeCategory {
    var id: String = ""
    var name: String = ""
    var state: io.vallelin.atala.prism.protos.CredentialTypeCategoryState = io.vallelin.atala.prism.protos.CredentialTypeCategoryState.fromValue(0)
    var institutionId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> name = _fieldValue as String
            3 -> state = _fieldValue as io.vallelin.atala.prism.protos.CredentialTypeCategoryState
            // institutionId is the last String and the last constructor argument before
            // unknownFields.
            4 -> institutionId = _fieldValue as String
        }
    }

    return CredentialTypeCategory(id, name, state, institutionId, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForUpdateCredentialType")
@PrismSdkInternal
public fun UpdateCredentialType?.orDefault(): UpdateCredentialType = this ?: UpdateCredentialType.defaultInstance

/**
 * Merging two updates appends plus's field definitions after the receiver's. id, name, template
 * and icon all come from plus.
 */
@PrismSdkInternal
internal fun UpdateCredentialType.protoMergeImpl(plus: pbandk.Message?): UpdateCredentialType = (plus as? UpdateCredentialType)?.let {
    it.copy(
        fields = fields + plus.fields,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The layout is that of CreateCredentialType shifted by one field number, since id takes field 1.
 * That puts icon at field 4 and the repeated definitions at field 5.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun UpdateCredentialType.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateCredentialType {
    var id: String = ""
    var name: String = ""
    var template: String = ""
    var icon: pbandk.ByteArr = pbandk.ByteArr.empty
    var fields: pbandk.ListWithSize.Builder<io.vallelin.atala.prism.protos.CreateCredentialTypeField>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> name = _fieldValue as String
            3 -> template = _fieldValue as String
            4 -> icon = _fieldValue as pbandk.ByteArr
            // Each delivered Sequence is appended. Two occurrences carrying [a] and [b, c] leave
            // the builder holding [a, b, c].
            5 -> fields = (fields ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<io.vallelin.atala.prism.protos.CreateCredentialTypeField> }
        }
    }

    // id goes first, then the same order as CreateCredentialType's constructor call.
    return UpdateCredentialType(id, name, template, icon, pbandk.ListWithSize.Builder.fixed(fields), unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForCredentialTypeWithRequiredFields")
@PrismSdkInternal
public fun CredentialTypeWithRequiredFields?.orDefault(): CredentialTypeWithRequiredFields = this ?: CredentialTypeWithRequiredFields.defaultInstance

/**
 * Two kinds of combination happen here. credentialType is merged as a nested message through its
 * own plus, and requiredFields is concatenated. If only plus carries a credentialType, that one is
 * taken unchanged.
 */
@PrismSdkInternal
internal fun CredentialTypeWithRequiredFields.protoMergeImpl(plus: pbandk.Message?): CredentialTypeWithRequiredFields = (plus as? CredentialTypeWithRequiredFields)?.let {
    it.copy(
        credentialType = credentialType?.plus(plus.credentialType) ?: plus.credentialType,
        requiredFields = requiredFields + plus.requiredFields,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun CredentialTypeWithRequiredFields.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CredentialTypeWithRequiredFields {
    // Nullable, so a missing field 1 yields no CredentialType at all. orDefault can turn it into
    // CredentialType.defaultInstance.
    var credentialType: io.vallelin.atala.prism.protos.CredentialType? = null
    // This list holds CredentialTypeField entries, not the CreateCredentialTypeField used by the
    // create and update messages.
    var requiredFields: pbandk.ListWithSize.Builder<io.vallelin.atala.prism.protos.CredentialTypeField>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> credentialType = _fieldValue as io.vallelin.atala.prism.protos.CredentialType
            // Field 2 accumulates across occurrences, while field 1 above is overwritten by each
            // occurrence.
            2 -> requiredFields = (requiredFields ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<io.vallelin.atala.prism.protos.CredentialTypeField> }
        }
    }

    return CredentialTypeWithRequiredFields(credentialType, pbandk.ListWithSize.Builder.fixed(requiredFields), unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForGroup")
@PrismSdkInternal
public fun Group?.orDefault(): Group = this ?: Group.defaultInstance

/**
 * numberOfContacts is taken from plus, not summed. A receiver with 5 merged with a plus of 3
 * reports 3.
 */
@PrismSdkInternal
internal fun Group.protoMergeImpl(plus: pbandk.Message?): Group = (plus as? Group)?.let {
    it.copy(
        createdAt = createdAt?.plus(plus.createdAt) ?: plus.createdAt,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun Group.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Group {
    var name: String = ""
    var id: String = ""
    // Stays 0 unless field 4 arrives, so a group with no contacts and one decoded without the
    // field look the same.
    var numberOfContacts: Int = 0
    var createdAt: pbandk.wkt.Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> id = _fieldValue as String
            // Field 3 is skipped, and field 4 is read as a plain Int with 0 when absent.
            4 -> numberOfContacts = _fieldValue as Int
            5 -> createdAt = _fieldValue as pbandk.wkt.Timestamp
        }
    }

    return Group(name, id, numberOfContacts, createdAt, unknownFields)
}

/**
 * Each type's JsName carries its own suffix. A further message type needs a new suffix that is not
 * already used here to avoid the JavaScript clash.
 */
@pbandk.Export
@pbandk.JsName("orDefaultForCManagerGenericCredential")
@PrismSdkInternal
public fun CManagerGenericCredential?.orDefault(): CManagerGenericCredential = this ?: CManagerGenericCredential.defaultInstance

/**
 * publicationStoredAt and sharedAt are merged independently, each by the same rule. The receiver's
 * value is merged with plus's when the receiver has one, and otherwise plus's value is used. Every
 * other field listed in the decoder comes from plus.
 */
@PrismSdkInternal
internal fun CManagerGenericCredential.protoMergeImpl(plus: pbandk.Message?): CManagerGenericCredential = (plus as? CManagerGenericCredential)?.let {
    it.copy(
        publicationStoredAt = publicationStoredAt?.plus(plus.publicationStoredAt) ?: plus.publicationStoredAt,
        sharedAt = sharedAt?.plus(plus.sharedAt) ?: plus.sharedAt,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The field numbers are not contiguous. Numbers 6, 8, 11, 14, 15 and 18 have no branch, so they
 * never set a property here.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun CManagerGenericCredential.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CManagerGenericCredential {
    var credentialId: String = ""
    var issuerId: String = ""
    var contactId: String = ""
    var credentialData: String = ""
    var issuerName: String = ""
    var contactData: String = ""
    var issuanceOperationHash: pbandk.ByteArr = pbandk.ByteArr.empty
    var encodedSignedCredential: String = ""
    var externalId: String = ""
    // This is the same ContactConnectionStatus enum that Contact uses, and it starts at its
    // wire-value-0 entry.
    var connectionStatus: io.vallelin.atala.prism.protos.ContactConnectionStatus = io.vallelin.atala.prism.protos.ContactConnectionStatus.fromValue(0)
    var batchInclusionProof: String = ""
    var batchId: String = ""
    var publicationStoredAt: pbandk.wkt.Timestamp? = null
    // Both timestamps start null and are set independently, by fields 19 and 20.
    var sharedAt: pbandk.wkt.Timestamp? = null
    // This is bytes like issuanceOperationHash, and stays ByteArr.empty when field 21 is absent.
    var revokedOnOperationId: pbandk.ByteArr = pbandk.ByteArr.empty
    var revokedOnOperationStatus: io.vallelin.atala.prism.protos.OperationStatus = io.vallelin.atala.prism.protos.OperationStatus.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> credentialId = _fieldValue as String
            2 -> issuerId = _fieldValue as String
            3 -> contactId = _fieldValue as String
            4 -> credentialData = _fieldValue as String
            5 -> issuerName = _fieldValue as String
            7 -> contactData = _fieldValue as String
            // Absent bytes decode as ByteArr.empty, never null.
            9 -> issuanceOperationHash = _fieldValue as pbandk.ByteArr
            10 -> encodedSignedCredential = _fieldValue as String
            12 -> externalId = _fieldValue as String
            13 -> connectionStatus = _fieldValue as io.vallelin.atala.prism.protos.ContactConnectionStatus
            16 -> batchInclusionProof = _fieldValue as String
            17 -> batchId = _fieldValue as String
            19 -> publicationStoredAt = _fieldValue as pbandk.wkt.Timestamp
            20 -> sharedAt = _fieldValue as pbandk.wkt.Timestamp
            21 -> revokedOnOperationId = _fieldValue as pbandk.ByteArr
            // Enum fields from a later occurrence overwrite earlier ones, and an absent field
            // stays at wire value 0.
            22 -> revokedOnOperationStatus = _fieldValue as io.vallelin.atala.prism.protos.OperationStatus
        }
    }

    // Seventeen positional arguments follow the order of the local declarations. Several
    // neighbours share a type, such as runs of Strings, two Timestamps and two ByteArrs, so a swap
    // would compile and mislabel data.
    return CManagerGenericCredential(credentialId, issuerId, contactId, credentialData, issuerName, contactData, issuanceOperationHash, encodedSignedCredential, externalId, connectionStatus, batchInclusionProof, batchId, publicationStoredAt, sharedAt, revokedOnOperationId, revokedOnOperationStatus, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForStoredSignedCredential")
@PrismSdkInternal
public fun StoredSignedCredential?.orDefault(): StoredSignedCredential = this ?: StoredSignedCredential.defaultInstance

/**
 * Only storedAt and unknownFields combine both sides. individualId, encodedSignedCredential,
 * externalId and batchInclusionProof come from plus.
 */
@PrismSdkInternal
internal fun StoredSignedCredential.protoMergeImpl(plus: pbandk.Message?): StoredSignedCredential = (plus as? StoredSignedCredential)?.let {
    it.copy(
        storedAt = storedAt?.plus(plus.storedAt) ?: plus.storedAt,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Five properties come from field numbers 1, 2, 4, 5 and 6.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun StoredSignedCredential.Companion.decodeWithImpl(u: pbandk.MessageDecoder): StoredSignedCredential {
    var individualId: String = ""
    var encodedSignedCredential: String = ""
    var externalId: String = ""
    var batchInclusionProof: String = ""
    // storedAt is the only nullable property and stays null without field 6.
    var storedAt: pbandk.wkt.Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> individualId = _fieldValue as String
            2 -> encodedSignedCredential = _fieldValue as String
            // Field 3 has no branch and is not mapped to any property.
            4 -> externalId = _fieldValue as String
            5 -> batchInclusionProof = _fieldValue as String
            6 -> storedAt = _fieldValue as pbandk.wkt.Timestamp
        }
    }

    // The four Strings are passed in a row, so their order is not checked by the compiler.
    return StoredSignedCredential(individualId, encodedSignedCredential, externalId, batchInclusionProof, storedAt, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForConnectorRequestMetadata")
@PrismSdkInternal
public fun ConnectorRequestMetadata?.orDefault(): ConnectorRequestMetadata = this ?: ConnectorRequestMetadata.defaultInstance

/**
 * All four Strings come from plus, so merging keeps none of the receiver's did, key id, signature
 * or nonce.
 */
@PrismSdkInternal
internal fun ConnectorRequestMetadata.protoMergeImpl(plus: pbandk.Message?): ConnectorRequestMetadata = (plus as? ConnectorRequestMetadata)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Fields 1 to 4 are all Strings, and each one left out of the input decodes as an empty String.
 */
@PrismSdkInternal
@Suppress("UNCHECKED_CAST")
internal fun ConnectorRequestMetadata.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConnectorRequestMetadata {
    var did: String = ""
    var didKeyId: String = ""
    var didSignature: String = ""
    var requestNonce: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> did = _fieldValue as String
            2 -> didKeyId = _fieldValue as String
            3 -> didSignature = _fieldValue as String
            4 -> requestNonce = _fieldValue as String
        }
    }

    // Argument order must follow the constructor. These four values are all String, so a swap
    // would not be caught by the compiler.
    return ConnectorRequestMetadata(did, didKeyId, didSignature, requestNonce, unknownFields)
}
