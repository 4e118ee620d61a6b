/*
 * Decodes and merges a set of protobuf message classes through pbandk, and for each type gives a
 * null-safe default accessor, a merge and a decoder. Each decoder starts every field at its proto
 * default in a local variable. MessageDecoder.readMessage then hands each field number and decoded
 * value to a callback that stores it, and the immutable message is built from those locals and the
 * unknown fields readMessage returns. Each merge keeps the second message's scalar values, folds
 * nested messages together through plus, concatenates repeated lists and unknown fields, and
 * returns the receiver unchanged when given null or another type. AtalaMessage, MirrorMessage,
 * KycBridgeMessage and IssuerSentCredential each hold one oneof case, wrapped and merged per case.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver, or the shared defaultInstance when it is null, so a caller can read fields
 * of an absent nested AlphaCredential without its own null check.
 */
public fun AlphaCredential?.orDefault(): AlphaCredential = this ?: AlphaCredential.defaultInstance

/**
 * Combines two credentials only when plus is also an AlphaCredential; a null plus or another
 * message type falls to the elvis at the end and returns this unchanged. The result starts as a
 * copy of plus, so every string field comes from plus as it is, even when it is empty. Repeated
 * and nested fields are then overwritten with merged values.
 */
private fun AlphaCredential.protoMergeImpl(plus: Message?): AlphaCredential = (plus as? AlphaCredential)?.let {
    // Each nested message merges as this.field?.plus(other) ?: other, so when this has no issuedOn
    // the result takes plus's issuedOn, and when both have one they are merged. signingAuthorities
    // concatenates in receiver-then-plus order: [A] merged with [B] gives [A, B].
    it.copy(issuerType = issuerType?.plus(it.issuerType) ?: it.issuerType, subjectData = subjectData?.plus(it.subjectData) ?: it.subjectData, signingAuthorities = signingAuthorities + it.signingAuthorities, issuedOn = issuedOn?.plus(it.issuedOn) ?: it.issuedOn, expiresOn = expiresOn?.plus(it.expiresOn) ?: it.expiresOn, admissionDate = admissionDate?.plus(it.admissionDate) ?: it.admissionDate, graduationDate = graduationDate?.plus(it.graduationDate) ?: it.graduationDate, attainmentDate = attainmentDate?.plus(it.attainmentDate) ?: it.attainmentDate, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Each local below holds the proto default until readMessage reports its field: empty string for
 * text, null for nested messages, and a null builder for the repeated signers.
 */
private fun AlphaCredential.Companion.decodeWithImpl(u: MessageDecoder): AlphaCredential {
    var issuerType: IssuerData? = null
    var subjectData: SubjectData? = null
    var grantingDecision = ""
    // Stays null until the first field-4 value arrives, so a credential with no signers never
    // allocates a builder.
    var signingAuthorities: ListWithSize.Builder<Signer>? = null
    var degreeAwarded = ""
    var additionalSpeciality = ""
    var issuedOn: Date? = null
    var issueNumber = ""
    var registrationNumber = ""
    var decisionNumber = ""
    var yearCompletedByStudent = ""
    var description = ""
    var expiresOn: Date? = null
    var admissionDate: Date? = null
    var graduationDate: Date? = null
    var attainmentDate: Date? = null

    // readMessage calls the lambda once for each field it decodes. A number with no branch in the
    // when is simply ignored here, and the map that readMessage returns is passed to the
    // constructor as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Plain assignment means a later field-1 value replaces an earlier one within this
            // callback. The same holds for every scalar and nested-message branch below.
            1 -> issuerType = fieldVal as IssuerData
            2 -> subjectData = fieldVal as SubjectData
            3 -> grantingDecision = fieldVal as String
            // The value arrives as a Sequence and is appended rather than assigned. Two field-4
            // entries carrying one signer each therefore end up as a two-element list. The element
            // type in the cast is not checked at runtime.
            4 -> signingAuthorities = (signingAuthorities ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<Signer> }
            5 -> degreeAwarded = fieldVal as String
            6 -> additionalSpeciality = fieldVal as String
            7 -> issuedOn = fieldVal as Date
            8 -> issueNumber = fieldVal as String
            9 -> registrationNumber = fieldVal as String
            10 -> decisionNumber = fieldVal as String
            // Field numbers 11 to 14 have no branch, so values under those numbers are not stored
            // in any named property.
            15 -> yearCompletedByStudent = fieldVal as String
            16 -> description = fieldVal as String
            17 -> expiresOn = fieldVal as Date
            18 -> admissionDate = fieldVal as Date
            19 -> graduationDate = fieldVal as Date
            20 -> attainmentDate = fieldVal as Date
        }
    }
    // Arguments are positional and must stay in the constructor's parameter order; swapping two
    // String arguments here would still compile but misplace data. Builder.fixed turns the
    // possibly null signer builder into the list type the constructor takes.
    return AlphaCredential(issuerType, subjectData, grantingDecision, ListWithSize.Builder.fixed(signingAuthorities), degreeAwarded, additionalSpeciality, issuedOn, issueNumber, registrationNumber, decisionNumber, yearCompletedByStudent, description, expiresOn, admissionDate, graduationDate, attainmentDate, unknownFields)
}

/**
 * Gives defaultInstance for a null IssuerData, matching the other orDefault helpers.
 */
public fun IssuerData?.orDefault(): IssuerData = this ?: IssuerData.defaultInstance

/**
 * Every IssuerData field is a scalar or enum, so the copy of plus supplies all four values and
 * only the unknown fields of both sides are combined.
 */
private fun IssuerData.protoMergeImpl(plus: Message?): IssuerData = (plus as? IssuerData)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Decodes IssuerData by the same callback pattern, with fields 1 to 4 mapped to the four
 * constructor arguments.
 */
private fun IssuerData.Companion.decodeWithImpl(u: MessageDecoder): IssuerData {
    var issuerLegalName = ""
    var academicAuthority = ""
    // Enum fields start at the enum entry for wire value 0, the proto default, so a message
    // without field 3 still yields a non-null IssuerType.
    var issuerType: IssuerType = IssuerType.fromValue(0)
    var did = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> issuerLegalName = fieldVal as String
            2 -> academicAuthority = fieldVal as String
            // The cast expects the decoder to deliver an IssuerType instance; any other type
            // throws ClassCastException from inside the callback.
            3 -> issuerType = fieldVal as IssuerType
            4 -> did = fieldVal as String
        }
    }
    return IssuerData(issuerLegalName, academicAuthority, issuerType, did, unknownFields)
}

public fun Signer?.orDefault(): Signer = this ?: Signer.defaultInstance

/**
 * names and surnames concatenate in receiver-then-plus order, while role, did and title are taken
 * from plus through the copy.
 */
private fun Signer.protoMergeImpl(plus: Message?): Signer = (plus as? Signer)?.let {
    it.copy(names = names + it.names, surnames = surnames + it.surnames, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Both repeated string fields start as null builders and are created on first use, as with
 * signingAuthorities in AlphaCredential.
 */
private fun Signer.Companion.decodeWithImpl(u: MessageDecoder): Signer {
    var names: ListWithSize.Builder<String>? = null
    var surnames: ListWithSize.Builder<String>? = null
    var role = ""
    var did = ""
    var title = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Appends each delivered sequence of names, so repeated field-1 entries accumulate
            // instead of replacing one another; surnames below follow the same rule.
            1 -> names = (names ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
            2 -> surnames = (surnames ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
            3 -> role = fieldVal as String
            4 -> did = fieldVal as String
            5 -> title = fieldVal as String
        }
    }
    // Converts both builders to lists before construction, in the order names, surnames, role,
    // did, title.
    return Signer(ListWithSize.Builder.fixed(names), ListWithSize.Builder.fixed(surnames), role, did, title, unknownFields)
}

public fun SubjectData?.orDefault(): SubjectData = this ?: SubjectData.defaultInstance

/**
 * Concatenates names and surnames and merges dateOfBirth and idDocument as nested messages. For
 * example, names ["Ana"] merged with ["Maria"] gives ["Ana", "Maria"], and a null dateOfBirth on
 * the receiver takes plus's date directly.
 */
private fun SubjectData.protoMergeImpl(plus: Message?): SubjectData = (plus as? SubjectData)?.let {
    it.copy(names = names + it.names, surnames = surnames + it.surnames, dateOfBirth = dateOfBirth?.plus(it.dateOfBirth) ?: it.dateOfBirth, idDocument = idDocument?.plus(it.idDocument) ?: it.idDocument, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Decodes a subject with two repeated string fields and two optional nested messages, each absent
 * one left as null.
 */
private fun SubjectData.Companion.decodeWithImpl(u: MessageDecoder): SubjectData {
    var names: ListWithSize.Builder<String>? = null
    var surnames: ListWithSize.Builder<String>? = null
    var dateOfBirth: Date? = null
    var idDocument: PersonalId? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> names = (names ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
            2 -> surnames = (surnames ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
            3 -> dateOfBirth = fieldVal as Date
            // The nested identity document is stored as decoded; a second field-4 value replaces
            // the first rather than being merged here.
            4 -> idDocument = fieldVal as PersonalId
        }
    }
    return SubjectData(ListWithSize.Builder.fixed(names), ListWithSize.Builder.fixed(surnames), dateOfBirth, idDocument, unknownFields)
}

public fun PersonalId?.orDefault(): PersonalId = this ?: PersonalId.defaultInstance

/**
 * PersonalId has only scalar and enum fields, so the merge reduces to taking plus's values and
 * combining unknown fields.
 */
private fun PersonalId.protoMergeImpl(plus: Message?): PersonalId = (plus as? PersonalId)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun PersonalId.Companion.decodeWithImpl(u: MessageDecoder): PersonalId {
    var id = ""
    // Document type defaults to the entry for wire value 0 until field 2 is read.
    var documentType: IdDocumentType = IdDocumentType.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> id = fieldVal as String
            2 -> documentType = fieldVal as IdDocumentType
        }
    }
    return PersonalId(id, documentType, unknownFields)
}

/**
 * Null-to-default accessor for the oneof wrapper; the default instance carries a null value.
 */
public fun IssuerSentCredential?.orDefault(): IssuerSentCredential = this ?: IssuerSentCredential.defaultInstance

/**
 * Merges the oneof: when both sides hold the same case, the inner messages are merged and
 * rewrapped in that case. Otherwise plus's case wins if it has one, and the receiver's is kept if
 * plus holds none.
 */
private fun IssuerSentCredential.protoMergeImpl(plus: Message?): IssuerSentCredential = (plus as? IssuerSentCredential)?.let {
    // For example, AlphaCredential on this and Credential on plus selects plus's Credential and
    // drops the receiver's AlphaCredential; AlphaCredential on this and nothing on plus keeps the
    // receiver's.
    val mergedValue = when {
        (value is IssuerSentCredential.Value.AlphaCredential) && (it.value is IssuerSentCredential.Value.AlphaCredential) -> IssuerSentCredential.Value.AlphaCredential(value.value + it.value.value)
        (value is IssuerSentCredential.Value.Credential) && (it.value is IssuerSentCredential.Value.Credential) -> IssuerSentCredential.Value.Credential(value.value + it.value.value)
        else -> it.value ?: value
    }
    // The chosen case replaces plus's own value in the copy, so the result holds exactly one case.
    it.copy(value = mergedValue, unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun IssuerSentCredential.Companion.decodeWithImpl(u: MessageDecoder): IssuerSentCredential {
    // Starts with no case selected; a message with neither field 1 nor field 2 decodes with a null
    // value.
    var value: IssuerSentCredential.Value<*>? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Each branch overwrites value, so if both fields 1 and 2 appear, the one read last is
            // the only case kept.
            1 -> value = IssuerSentCredential.Value.AlphaCredential(fieldVal as AlphaCredential)
            2 -> value = IssuerSentCredential.Value.Credential(fieldVal as Credential)
        }
    }
    return IssuerSentCredential(value, unknownFields)
}

public fun Credential?.orDefault(): Credential = this ?: Credential.defaultInstance

/**
 * Credential's two strings come from plus; only unknown fields from both sides are combined.
 */
private fun Credential.protoMergeImpl(plus: Message?): Credential = (plus as? Credential)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * typeId and credentialDocument default to empty strings when their fields are absent.
 */
private fun Credential.Companion.decodeWithImpl(u: MessageDecoder): Credential {
    var typeId = ""
    var credentialDocument = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> typeId = fieldVal as String
            2 -> credentialDocument = fieldVal as String
        }
    }
    return Credential(typeId, credentialDocument, unknownFields)
}

public fun HolderSentCredential?.orDefault(): HolderSentCredential = this ?: HolderSentCredential.defaultInstance

/**
 * The single nested credential merges when the receiver has one; otherwise plus's credential,
 * possibly null, is used.
 */
private fun HolderSentCredential.protoMergeImpl(plus: Message?): HolderSentCredential = (plus as? HolderSentCredential)?.let {
    it.copy(credential = credential?.plus(it.credential) ?: it.credential, unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun HolderSentCredential.Companion.decodeWithImpl(u: MessageDecoder): HolderSentCredential {
    // Field 1 carries a full AlphaCredential, decoded by that type's own decoder before it reaches
    // this callback as fieldVal.
    var credential: AlphaCredential? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> credential = fieldVal as AlphaCredential
        }
    }
    return HolderSentCredential(credential, unknownFields)
}

public fun ProofRequest?.orDefault(): ProofRequest = this ?: ProofRequest.defaultInstance

/**
 * typeIds are concatenated in receiver-then-plus order, while connectionToken is taken from plus
 * even if empty.
 */
private fun ProofRequest.protoMergeImpl(plus: Message?): ProofRequest = (plus as? ProofRequest)?.let {
    it.copy(typeIds = typeIds + it.typeIds, unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun ProofRequest.Companion.decodeWithImpl(u: MessageDecoder): ProofRequest {
    var typeIds: ListWithSize.Builder<String>? = null
    var connectionToken = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Each field-1 delivery adds its strings to the same builder, so ids spread across
            // several entries all end up in one list.
            1 -> typeIds = (typeIds ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
            2 -> connectionToken = fieldVal as String
        }
    }
    return ProofRequest(ListWithSize.Builder.fixed(typeIds), connectionToken, unknownFields)
}

public fun EncryptedMessage?.orDefault(): EncryptedMessage = this ?: EncryptedMessage.defaultInstance

/**
 * keyId and encryptedContent both come from plus; the byte content is replaced wholesale, not
 * concatenated.
 */
private fun EncryptedMessage.protoMergeImpl(plus: Message?): EncryptedMessage = (plus as? EncryptedMessage)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun EncryptedMessage.Companion.decodeWithImpl(u: MessageDecoder): EncryptedMessage {
    var keyId = ""
    // Bytes start as ByteArr.empty so a message without field 2 still has non-null content.
    var encryptedContent: ByteArr = ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> keyId = fieldVal as String
            2 -> encryptedContent = fieldVal as ByteArr
        }
    }
    return EncryptedMessage(keyId, encryptedContent, unknownFields)
}

public fun RegisterAddressMessage?.orDefault(): RegisterAddressMessage = this ?: RegisterAddressMessage.defaultInstance

/**
 * Address and network strings are replaced by plus's values; only unknown fields are combined.
 */
private fun RegisterAddressMessage.protoMergeImpl(plus: Message?): RegisterAddressMessage = (plus as? RegisterAddressMessage)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Both strings default to empty when absent from the input.
 */
private fun RegisterAddressMessage.Companion.decodeWithImpl(u: MessageDecoder): RegisterAddressMessage {
    var cardanoAddress = ""
    var cardanoNetwork = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> cardanoAddress = fieldVal as String
            2 -> cardanoNetwork = fieldVal as String
        }
    }
    return RegisterAddressMessage(cardanoAddress, cardanoNetwork, unknownFields)
}

public fun PayIdMessage?.orDefault(): PayIdMessage = this ?: PayIdMessage.defaultInstance

/**
 * The single string field comes from plus; unknown fields of both sides are combined.
 */
private fun PayIdMessage.protoMergeImpl(plus: Message?): PayIdMessage = (plus as? PayIdMessage)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun PayIdMessage.Companion.decodeWithImpl(u: MessageDecoder): PayIdMessage {
    var paymentInformation = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> paymentInformation = fieldVal as String
        }
    }
    return PayIdMessage(paymentInformation, unknownFields)
}

public fun PayIdNameRegistrationMessage?.orDefault(): PayIdNameRegistrationMessage = this ?: PayIdNameRegistrationMessage.defaultInstance

private fun PayIdNameRegistrationMessage.protoMergeImpl(plus: Message?): PayIdNameRegistrationMessage = (plus as? PayIdNameRegistrationMessage)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Decodes the one name field, left empty when the input lacks field 1.
 */
private fun PayIdNameRegistrationMessage.Companion.decodeWithImpl(u: MessageDecoder): PayIdNameRegistrationMessage {
    var name = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> name = fieldVal as String
        }
    }
    return PayIdNameRegistrationMessage(name, unknownFields)
}

public fun InitiateTrisaCardanoTransactionMessage?.orDefault(): InitiateTrisaCardanoTransactionMessage = this ?: InitiateTrisaCardanoTransactionMessage.defaultInstance

/**
 * All five fields are scalars, so the copy of plus supplies them and only unknown fields merge.
 */
private fun InitiateTrisaCardanoTransactionMessage.protoMergeImpl(plus: Message?): InitiateTrisaCardanoTransactionMessage = (plus as? InitiateTrisaCardanoTransactionMessage)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun InitiateTrisaCardanoTransactionMessage.Companion.decodeWithImpl(u: MessageDecoder): InitiateTrisaCardanoTransactionMessage {
    var sourceCardanoAddress = ""
    var desinationCardanoAddress = ""
    // Amount and port start at zero; an input without fields 3 or 5 reports 0, which the type
    // cannot tell apart from an explicit zero.
    var lovelaceAmount = 0L
    var trisaVaspHost = ""
    var trisaVaspHostPortNumber = 0

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> sourceCardanoAddress = fieldVal as String
            2 -> desinationCardanoAddress = fieldVal as String
            // The cast requires the decoder to hand over a Long; a boxed Int here would throw
            // ClassCastException, and field 5 below conversely requires an Int.
            3 -> lovelaceAmount = fieldVal as Long
            4 -> trisaVaspHost = fieldVal as String
            5 -> trisaVaspHostPortNumber = fieldVal as Int
        }
    }
    return InitiateTrisaCardanoTransactionMessage(sourceCardanoAddress, desinationCardanoAddress, lovelaceAmount, trisaVaspHost, trisaVaspHostPortNumber, unknownFields)
}

public fun AddressRegisteredMessage?.orDefault(): AddressRegisteredMessage = this ?: AddressRegisteredMessage.defaultInstance

private fun AddressRegisteredMessage.protoMergeImpl(plus: Message?): AddressRegisteredMessage = (plus as? AddressRegisteredMessage)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun AddressRegisteredMessage.Companion.decodeWithImpl(u: MessageDecoder): AddressRegisteredMessage {
    // The callback ignores every call because this type declares no fields; only the unknown
    // fields returned by readMessage are kept.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return AddressRegisteredMessage(unknownFields)
}

public fun PayIdNameRegisteredMessage?.orDefault(): PayIdNameRegisteredMessage = this ?: PayIdNameRegisteredMessage.defaultInstance

private fun PayIdNameRegisteredMessage.protoMergeImpl(plus: Message?): PayIdNameRegisteredMessage = (plus as? PayIdNameRegisteredMessage)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun PayIdNameRegisteredMessage.Companion.decodeWithImpl(u: MessageDecoder): PayIdNameRegisteredMessage {
    // No declared fields, so decoding keeps only the unknown fields readMessage returns.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return PayIdNameRegisteredMessage(unknownFields)
}

public fun PayIdNameTakenMessage?.orDefault(): PayIdNameTakenMessage = this ?: PayIdNameTakenMessage.defaultInstance

private fun PayIdNameTakenMessage.protoMergeImpl(plus: Message?): PayIdNameTakenMessage = (plus as? PayIdNameTakenMessage)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun PayIdNameTakenMessage.Companion.decodeWithImpl(u: MessageDecoder): PayIdNameTakenMessage {
    // Holds the text of field 1, empty when absent.
    var message = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> message = fieldVal as String
        }
    }
    return PayIdNameTakenMessage(message, unknownFields)
}

public fun PaymentInformationSaved?.orDefault(): PaymentInformationSaved = this ?: PaymentInformationSaved.defaultInstance

private fun PaymentInformationSaved.protoMergeImpl(plus: Message?): PaymentInformationSaved = (plus as? PaymentInformationSaved)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun PaymentInformationSaved.Companion.decodeWithImpl(u: MessageDecoder): PaymentInformationSaved {
    // Same empty-message decoding as AddressRegisteredMessage: nothing is stored apart from
    // unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return PaymentInformationSaved(unknownFields)
}

public fun CheckPayIdNameAvailabilityMessage?.orDefault(): CheckPayIdNameAvailabilityMessage = this ?: CheckPayIdNameAvailabilityMessage.defaultInstance

private fun CheckPayIdNameAvailabilityMessage.protoMergeImpl(plus: Message?): CheckPayIdNameAvailabilityMessage = (plus as? CheckPayIdNameAvailabilityMessage)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun CheckPayIdNameAvailabilityMessage.Companion.decodeWithImpl(u: MessageDecoder): CheckPayIdNameAvailabilityMessage {
    // The name to check defaults to empty when field 1 is missing.
    var nameToCheck = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> nameToCheck = fieldVal as String
        }
    }
    return CheckPayIdNameAvailabilityMessage(nameToCheck, unknownFields)
}

public fun CheckPayIdNameAvailabilityResponse?.orDefault(): CheckPayIdNameAvailabilityResponse = this ?: CheckPayIdNameAvailabilityResponse.defaultInstance

private fun CheckPayIdNameAvailabilityResponse.protoMergeImpl(plus: Message?): CheckPayIdNameAvailabilityResponse = (plus as? CheckPayIdNameAvailabilityResponse)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun CheckPayIdNameAvailabilityResponse.Companion.decodeWithImpl(u: MessageDecoder): CheckPayIdNameAvailabilityResponse {
    // The flag defaults to false, so a response without field 1 reads as not available.
    var available = false

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> available = fieldVal as Boolean
        }
    }
    return CheckPayIdNameAvailabilityResponse(available, unknownFields)
}

public fun GetPayIdNameMessage?.orDefault(): GetPayIdNameMessage = this ?: GetPayIdNameMessage.defaultInstance

private fun GetPayIdNameMessage.protoMergeImpl(plus: Message?): GetPayIdNameMessage = (plus as? GetPayIdNameMessage)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun GetPayIdNameMessage.Companion.decodeWithImpl(u: MessageDecoder): GetPayIdNameMessage {
    // Field-free request: decoding keeps only unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return GetPayIdNameMessage(unknownFields)
}

public fun GetPayIdNameResponse?.orDefault(): GetPayIdNameResponse = this ?: GetPayIdNameResponse.defaultInstance

private fun GetPayIdNameResponse.protoMergeImpl(plus: Message?): GetPayIdNameResponse = (plus as? GetPayIdNameResponse)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun GetPayIdNameResponse.Companion.decodeWithImpl(u: MessageDecoder): GetPayIdNameResponse {
    // Decoded name defaults to empty when field 1 is absent.
    var payIdName = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> payIdName = fieldVal as String
        }
    }
    return GetPayIdNameResponse(payIdName, unknownFields)
}

public fun MirrorMessage?.orDefault(): MirrorMessage = this ?: MirrorMessage.defaultInstance

private fun MirrorMessage.protoMergeImpl(plus: Message?): MirrorMessage = (plus as? MirrorMessage)?.let {
    // Checks twelve same-case pairs and merges the inner messages when the receiver and plus hold
    // the same case. For example, PayIdMessage on this and GetPayIdNameMessage on plus falls to
    // the else branch and yields plus's GetPayIdNameMessage. A null case on plus keeps the
    // receiver's.
    val mergedValue = when {
        (message is MirrorMessage.Message.RegisterAddressMessage) && (it.message is MirrorMessage.Message.RegisterAddressMessage) -> MirrorMessage.Message.RegisterAddressMessage(message.value + it.message.value)
        (message is MirrorMessage.Message.PayIdMessage) && (it.message is MirrorMessage.Message.PayIdMessage) -> MirrorMessage.Message.PayIdMessage(message.value + it.message.value)
        (message is MirrorMessage.Message.PayIdNameRegistrationMessage) && (it.message is MirrorMessage.Message.PayIdNameRegistrationMessage) -> MirrorMessage.Message.PayIdNameRegistrationMessage(message.value + it.message.value)
        (message is MirrorMessage.Message.InitiateTrisaCardanoTransactionMessage) && (it.message is MirrorMessage.Message.InitiateTrisaCardanoTransactionMessage) -> MirrorMessage.Message.InitiateTrisaCardanoTransactionMessage(message.value + it.message.value)
        (message is MirrorMessage.Message.AddressRegisteredMessage) && (it.message is MirrorMessage.Message.AddressRegisteredMessage) -> MirrorMessage.Message.AddressRegisteredMessage(message.value + it.message.value)
        (message is MirrorMessage.Message.PayIdNameRegisteredMessage) && (it.message is MirrorMessage.Message.PayIdNameRegisteredMessage) -> MirrorMessage.Message.PayIdNameRegisteredMessage(message.value + it.message.value)
        (message is MirrorMessage.Message.PayIdNameTakenMessage) && (it.message is MirrorMessage.Message.PayIdNameTakenMessage) -> MirrorMessage.Message.PayIdNameTakenMessage(message.value + it.message.value)
        (message is MirrorMessage.Message.PaymentInformationSaved) && (it.message is MirrorMessage.Message.PaymentInformationSaved) -> MirrorMessage.Message.PaymentInformationSaved(message.value + it.message.value)
        (message is MirrorMessage.Message.CheckPayIdNameAvailabilityMessage) && (it.message is MirrorMessage.Message.CheckPayIdNameAvailabilityMessage) -> MirrorMessage.Message.CheckPayIdNameAvailabilityMessage(message.value + it.message.value)
        (message is MirrorMessage.Message.CheckPayIdNameAvailabilityResponse) && (it.message is MirrorMessage.Message.CheckPayIdNameAvailabilityResponse) -> MirrorMessage.Message.CheckPayIdNameAvailabilityResponse(message.value + it.message.value)
        (message is MirrorMessage.Message.GetPayIdNameMessage) && (it.message is MirrorMessage.Message.GetPayIdNameMessage) -> MirrorMessage.Message.GetPayIdNameMessage(message.value + it.message.value)
        (message is MirrorMessage.Message.GetPayIdNameResponse) && (it.message is MirrorMessage.Message.GetPayIdNameResponse) -> MirrorMessage.Message.GetPayIdNameResponse(message.value + it.message.value)
        else -> it.message ?: message
    }
    // Only the merged case and the combined unknown fields replace plus's values; MirrorMessage
    // has no other fields to copy.
    it.copy(message = mergedValue, unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun MirrorMessage.Companion.decodeWithImpl(u: MessageDecoder): MirrorMessage {
    // Null until one of fields 1 to 12 is read; each branch below wraps the decoded nested message
    // in its case class.
    var message: MirrorMessage.Message<*>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Every branch assigns the same variable, so with several oneof fields present, the
            // last one read decides the case.
            1 -> message = MirrorMessage.Message.RegisterAddressMessage(fieldVal as RegisterAddressMessage)
            2 -> message = MirrorMessage.Message.PayIdMessage(fieldVal as PayIdMessage)
            3 -> message = MirrorMessage.Message.PayIdNameRegistrationMessage(fieldVal as PayIdNameRegistrationMessage)
            4 -> message = MirrorMessage.Message.InitiateTrisaCardanoTransactionMessage(fieldVal as InitiateTrisaCardanoTransactionMessage)
            5 -> message = MirrorMessage.Message.AddressRegisteredMessage(fieldVal as AddressRegisteredMessage)
            6 -> message = MirrorMessage.Message.PayIdNameRegisteredMessage(fieldVal as PayIdNameRegisteredMessage)
            7 -> message = MirrorMessage.Message.PayIdNameTakenMessage(fieldVal as PayIdNameTakenMessage)
            8 -> message = MirrorMessage.Message.PaymentInformationSaved(fieldVal as PaymentInformationSaved)
            9 -> message = MirrorMessage.Message.CheckPayIdNameAvailabilityMessage(fieldVal as CheckPayIdNameAvailabilityMessage)
            10 -> message = MirrorMessage.Message.CheckPayIdNameAvailabilityResponse(fieldVal as CheckPayIdNameAvailabilityResponse)
            11 -> message = MirrorMessage.Message.GetPayIdNameMessage(fieldVal as GetPayIdNameMessage)
            12 -> message = MirrorMessage.Message.GetPayIdNameResponse(fieldVal as GetPayIdNameResponse)
        }
    }
    // A message with none of the twelve fields decodes with a null message case.
    return MirrorMessage(message, unknownFields)
}

public fun StartAcuantProcess?.orDefault(): StartAcuantProcess = this ?: StartAcuantProcess.defaultInstance

private fun StartAcuantProcess.protoMergeImpl(plus: Message?): StartAcuantProcess = (plus as? StartAcuantProcess)?.let {
    // documentInstanceId and bearerToken are replaced by plus's strings.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun StartAcuantProcess.Companion.decodeWithImpl(u: MessageDecoder): StartAcuantProcess {
    var documentInstanceId = ""
    var bearerToken = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> documentInstanceId = fieldVal as String
            2 -> bearerToken = fieldVal as String
        }
    }
    // Both strings default to empty when their fields are missing.
    return StartAcuantProcess(documentInstanceId, bearerToken, unknownFields)
}

public fun AcuantProcessFinished?.orDefault(): AcuantProcessFinished = this ?: AcuantProcessFinished.defaultInstance

private fun AcuantProcessFinished.protoMergeImpl(plus: Message?): AcuantProcessFinished = (plus as? AcuantProcessFinished)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun AcuantProcessFinished.Companion.decodeWithImpl(u: MessageDecoder): AcuantProcessFinished {
    var documentInstanceId = ""
    // Selfie bytes default to ByteArr.empty; a merge below replaces them entirely with plus's
    // bytes.
    var selfieImage: ByteArr = ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> documentInstanceId = fieldVal as String
            2 -> selfieImage = fieldVal as ByteArr
        }
    }
    return AcuantProcessFinished(documentInstanceId, selfieImage, unknownFields)
}

public fun KycBridgeMessage?.orDefault(): KycBridgeMessage = this ?: KycBridgeMessage.defaultInstance

private fun KycBridgeMessage.protoMergeImpl(plus: Message?): KycBridgeMessage = (plus as? KycBridgeMessage)?.let {
    // Two-case oneof merge: same cases merge their inner messages, differing cases take plus's
    // case unless plus holds none.
    val mergedValue = when {
        (message is KycBridgeMessage.Message.StartAcuantProcess) && (it.message is KycBridgeMessage.Message.StartAcuantProcess) -> KycBridgeMessage.Message.StartAcuantProcess(message.value + it.message.value)
        (message is KycBridgeMessage.Message.AcuantProcessFinished) && (it.message is KycBridgeMessage.Message.AcuantProcessFinished) -> KycBridgeMessage.Message.AcuantProcessFinished(message.value + it.message.value)
        else -> it.message ?: message
    }
    it.copy(message = mergedValue, unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun KycBridgeMessage.Companion.decodeWithImpl(u: MessageDecoder): KycBridgeMessage {
    // Field 1 selects StartAcuantProcess and field 2 AcuantProcessFinished; the one read last is
    // kept.
    var message: KycBridgeMessage.Message<*>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> message = KycBridgeMessage.Message.StartAcuantProcess(fieldVal as StartAcuantProcess)
            2 -> message = KycBridgeMessage.Message.AcuantProcessFinished(fieldVal as AcuantProcessFinished)
        }
    }
    return KycBridgeMessage(message, unknownFields)
}

public fun PlainTextCredential?.orDefault(): PlainTextCredential = this ?: PlainTextCredential.defaultInstance

private fun PlainTextCredential.protoMergeImpl(plus: Message?): PlainTextCredential = (plus as? PlainTextCredential)?.let {
    // Both encoded strings come from plus; nothing is concatenated except unknown fields.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun PlainTextCredential.Companion.decodeWithImpl(u: MessageDecoder): PlainTextCredential {
    var encodedCredential = ""
    var encodedMerkleProof = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> encodedCredential = fieldVal as String
            2 -> encodedMerkleProof = fieldVal as String
        }
    }
    // encodedCredential and encodedMerkleProof default to empty strings when absent.
    return PlainTextCredential(encodedCredential, encodedMerkleProof, unknownFields)
}

public fun CredentialRevoked?.orDefault(): CredentialRevoked = this ?: CredentialRevoked.defaultInstance

private fun CredentialRevoked.protoMergeImpl(plus: Message?): CredentialRevoked = (plus as? CredentialRevoked)?.let {
    // The credential string and reason are both replaced by plus's values.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun CredentialRevoked.Companion.decodeWithImpl(u: MessageDecoder): CredentialRevoked {
    var encodedCredential = ""
    var reason = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> encodedCredential = fieldVal as String
            2 -> reason = fieldVal as String
        }
    }
    return CredentialRevoked(encodedCredential, reason, unknownFields)
}

public fun AtalaErrorMessage?.orDefault(): AtalaErrorMessage = this ?: AtalaErrorMessage.defaultInstance

private fun AtalaErrorMessage.protoMergeImpl(plus: Message?): AtalaErrorMessage = (plus as? AtalaErrorMessage)?.let {
    // status is a nested message, so it merges when the receiver has one and otherwise takes
    // plus's, possibly null.
    it.copy(status = status?.plus(it.status) ?: it.status, unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun AtalaErrorMessage.Companion.decodeWithImpl(u: MessageDecoder): AtalaErrorMessage {
    // status stays null when field 1 is missing, and AtalaErrorMessage is built with that null.
    var status: Status? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> status = fieldVal as Status
        }
    }
    return AtalaErrorMessage(status, unknownFields)
}

public fun AtalaMessage?.orDefault(): AtalaMessage = this ?: AtalaMessage.defaultInstance

private fun AtalaMessage.protoMergeImpl(plus: Message?): AtalaMessage = (plus as? AtalaMessage)?.let {
    // Merges the nine oneof cases pairwise. PlainCredential wraps a PlainTextCredential, so its
    // pair merges two PlainTextCredential values. As with the other wrappers, differing cases take
    // plus's case, or the receiver's when plus holds none.
    val mergedValue = when {
        (message is AtalaMessage.Message.IssuerSentCredential) && (it.message is AtalaMessage.Message.IssuerSentCredential) -> AtalaMessage.Message.IssuerSentCredential(message.value + it.message.value)
        (message is AtalaMessage.Message.HolderSentCredential) && (it.message is AtalaMessage.Message.HolderSentCredential) -> AtalaMessage.Message.HolderSentCredential(message.value + it.message.value)
        (message is AtalaMessage.Message.ProofRequest) && (it.message is AtalaMessage.Message.ProofRequest) -> AtalaMessage.Message.ProofRequest(message.value + it.message.value)
        (message is AtalaMessage.Message.EncryptedMessage) && (it.message is AtalaMessage.Message.EncryptedMessage) -> AtalaMessage.Message.EncryptedMessage(message.value + it.message.value)
        (message is AtalaMessage.Message.MirrorMessage) && (it.message is AtalaMessage.Message.MirrorMessage) -> AtalaMessage.Message.MirrorMessage(message.value + it.message.value)
        (message is AtalaMessage.Message.PlainCredential) && (it.message is AtalaMessage.Message.PlainCredential) -> AtalaMessage.Message.PlainCredential(message.value + it.message.value)
        (message is AtalaMessage.Message.KycBridgeMessage) && (it.message is AtalaMessage.Message.KycBridgeMessage) -> AtalaMessage.Message.KycBridgeMessage(message.value + it.message.value)
        (message is AtalaMessage.Message.CredentialRevoked) && (it.message is AtalaMessage.Message.CredentialRevoked) -> AtalaMessage.Message.CredentialRevoked(message.value + it.message.value)
        (message is AtalaMessage.Message.AtalaErrorMessage) && (it.message is AtalaMessage.Message.AtalaErrorMessage) -> AtalaMessage.Message.AtalaErrorMessage(message.value + it.message.value)
        else -> it.message ?: message
    }
    // replyTo is not named here, so it comes from plus through the copy, even when plus's replyTo
    // is empty.
    it.copy(message = mergedValue, unknownFields = unknownFields + it.unknownFields)
} ?: this

private fun AtalaMessage.Companion.decodeWithImpl(u: MessageDecoder): AtalaMessage {
    // replyTo sits outside the oneof and is tracked separately, so setting it never clears the
    // selected message case.
    var replyTo = ""
    var message: AtalaMessage.Message<*>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Fields 1 to 9 each overwrite message with their case wrapper, so only the last oneof
            // field read survives decoding.
            1 -> message = AtalaMessage.Message.IssuerSentCredential(fieldVal as IssuerSentCredential)
            2 -> message = AtalaMessage.Message.HolderSentCredential(fieldVal as HolderSentCredential)
            3 -> message = AtalaMessage.Message.ProofRequest(fieldVal as ProofRequest)
            4 -> message = AtalaMessage.Message.EncryptedMessage(fieldVal as EncryptedMessage)
            5 -> message = AtalaMessage.Message.MirrorMessage(fieldVal as MirrorMessage)
            6 -> message = AtalaMessage.Message.PlainCredential(fieldVal as PlainTextCredential)
            7 -> message = AtalaMessage.Message.KycBridgeMessage(fieldVal as KycBridgeMessage)
            8 -> message = AtalaMessage.Message.CredentialRevoked(fieldVal as CredentialRevoked)
            9 -> message = AtalaMessage.Message.AtalaErrorMessage(fieldVal as AtalaErrorMessage)
            // Field 101 fills replyTo independently of the oneof branches above.
            101 -> replyTo = fieldVal as String
        }
    }
    // Builds the envelope from replyTo, the chosen case (null if none was read) and the unknown
    // fields.
    return AtalaMessage(replyTo, message, unknownFields)
}
