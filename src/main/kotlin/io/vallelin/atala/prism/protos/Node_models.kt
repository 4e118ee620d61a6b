/*
 * Decodes, merges and null-guards the protobuf messages for DID operations, keys, services,
 * credential batches, protocol versions and ledger metadata, all as extension functions over
 * pbandk message types. Each message gets three parts: orDefault swaps null for the shared default
 * instance, protoMergeImpl combines two instances of the same type, and decodeWithImpl builds an
 * instance from a pbandk MessageDecoder. Decoding is driven by u.readMessage, which calls back
 * once per field; the callback assigns to local vars, and the constructor runs only after
 * readMessage returns. Nested and oneof fields decode to already-built messages of the types
 * below, so a top-level AtalaOperation or SignedAtalaOperation decode reaches down through these
 * functions. The functions keep no shared mutable state.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.JsName

/**
 * For null this returns the shared default instance, so callers can read fields without null
 * checks. The JsName gives each overload its own exported name, because JavaScript cannot overload
 * these functions by receiver type.
 */
@Export
@JsName("orDefaultForTimestampInfo")
public fun TimestampInfo?.orDefault(): TimestampInfo = this ?: TimestampInfo.defaultInstance

/**
 * The result starts as a copy of plus, so every scalar field comes from plus even when plus holds
 * the default value; only nested message fields and unknownFields combine. If plus is null or a
 * different message type, this is returned unchanged.
 */
internal fun TimestampInfo.protoMergeImpl(plus: pbandk.Message?): TimestampInfo = (plus as? TimestampInfo)?.let {
    // When this blockTimestamp is null, plus's is taken as it is, even if that is null too;
    // otherwise this one's plus is called with plus's value. The unknownFields maps are joined
    // with Map +, so when both sides hold the same unknown field number, plus's entry replaces
    // this one instead of both being kept.
    it.copy(
        blockTimestamp = (blockTimestamp?.plus(plus.blockTimestamp) ?: plus.blockTimestamp),
        unknownFields = (unknownFields + plus.unknownFields)
    )
} ?: this

/**
 * Every decodeWithImpl in this file follows this shape: the lambda is the only writer of the local
 * vars, and the constructor call comes after readMessage has returned, so it sees the last value
 * assigned for each field number.
 */
internal fun TimestampInfo.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TimestampInfo {
    // Locals start at the proto3 defaults, so a field absent from the bytes decodes as 0, an empty
    // value or null.
    var blockSequenceNumber = 0
    var operationSequenceNumber = 0
    // A message field can be told apart from absent because it stays null. The two Int fields
    // cannot: a 0 written on the wire and a missing field both end up as 0.
    var blockTimestamp: pbandk.wkt.Timestamp? = null
    // readMessage calls the lambda once per decoded field, in wire order. Numbers not matched by
    // the when are ignored here, and the map it returns is kept as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // There is no field 1 in this message. The numbers must match the schema exactly;
            // renumbering a branch sends values to the wrong property.
            2 -> blockSequenceNumber = fieldValue as Int
            3 -> operationSequenceNumber = fieldValue as Int
            // A second occurrence of field 4 replaces the first in this lambda; it is not merged
            // into it.
            4 -> blockTimestamp = fieldValue as pbandk.wkt.Timestamp
        }
    }
    // Arguments are positional and two of them are adjacent Ints, so swapping blockSequenceNumber
    // and operationSequenceNumber would still compile and silently exchange the values.
    return TimestampInfo(blockSequenceNumber, operationSequenceNumber, blockTimestamp, unknownFields)
}

@Export
@JsName("orDefaultForECKeyData")
public fun ECKeyData?.orDefault(): ECKeyData = this ?: ECKeyData.defaultInstance

/**
 * ECKeyData has only string and bytes fields, so a merge yields plus's curve, x and y plus the
 * unknown fields of both.
 */
internal fun ECKeyData.protoMergeImpl(plus: pbandk.Message?): ECKeyData = (plus as? ECKeyData)?.let {
    it.copy(
        unknownFields = (unknownFields + plus.unknownFields)
    )
} ?: this

/**
 * A missing x or y decodes as a zero-length ByteArr rather than null, so callers see an empty
 * coordinate instead of an absent one.
 */
internal fun ECKeyData.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ECKeyData {
    var curve = ""
    var x = pbandk.ByteArr.empty
    var y = pbandk.ByteArr.empty
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> curve = fieldValue as String
            2 -> x = fieldValue as pbandk.ByteArr
            3 -> y = fieldValue as pbandk.ByteArr
        }
    }
    // x and y are both ByteArr and passed by position; reversing them would compile and swap the
    // coordinates.
    return ECKeyData(curve, x, y, unknownFields)
}

@Export
@JsName("orDefaultForCompressedECKeyData")
public fun CompressedECKeyData?.orDefault(): CompressedECKeyData =
    this ?: CompressedECKeyData.defaultInstance

/**
 * Like the ECKeyData merge, the result carries plus's curve and data unchanged, because the copy
 * starts from plus and names only unknownFields. A non-empty data here is lost when plus's is
 * empty.
 */
internal fun CompressedECKeyData.protoMergeImpl(plus: pbandk.Message?): CompressedECKeyData =
    (plus as? CompressedECKeyData)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * This is the single-buffer form of ECKeyData: one data field in place of separate x and y, with
 * the same empty-string and empty-ByteArr defaults.
 */
internal fun CompressedECKeyData.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CompressedECKeyData {
    var curve = ""
    var data = pbandk.ByteArr.empty
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> curve = fieldValue as String
            2 -> data = fieldValue as pbandk.ByteArr
        }
    }
    return CompressedECKeyData(curve, data, unknownFields)
}

@Export
@JsName("orDefaultForPublicKey")
public fun PublicKey?.orDefault(): PublicKey = this ?: PublicKey.defaultInstance

/**
 * keyData is a oneof. When both sides hold the same case, the two inner messages merge; otherwise
 * plus's case replaces this one, and a null plus.keyData keeps this one. Example: this EcKeyData
 * merged with plus CompressedEcKeyData gives the compressed key alone.
 */
internal fun PublicKey.protoMergeImpl(plus: pbandk.Message?): PublicKey = (plus as? PublicKey)?.let {
    // id and usage come from plus, so an empty id in plus overwrites a set id here, for example
    // "k1" merged with "" gives "".
    it.copy(
        addedOn = (addedOn?.plus(plus.addedOn) ?: plus.addedOn),
        revokedOn = (revokedOn?.plus(plus.revokedOn) ?: plus.revokedOn),
        keyData = ((keyData as? PublicKey.KeyData.EcKeyData)?.let { this_ ->
            (plus.keyData as? PublicKey.KeyData.EcKeyData)?.let { other ->
                PublicKey.KeyData.EcKeyData(this_.value.plus(other.value))
            }
        } ?: (keyData as? PublicKey.KeyData.CompressedEcKeyData)?.let { this_ ->
            (plus.keyData as? PublicKey.KeyData.CompressedEcKeyData)?.let { other ->
                PublicKey.KeyData.CompressedEcKeyData(this_.value.plus(other.value))
            }
        } ?: plus.keyData ?: keyData),
        unknownFields = (unknownFields + plus.unknownFields)
    )
} ?: this

/**
 * Field numbers 3, 4 and 7 have no branch below, so if they appear in the bytes they end up in
 * unknownFields and not in any property.
 */
internal fun PublicKey.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PublicKey {
    var id = ""
    // The enum starts at its value-0 entry, which is what an absent usage field decodes to.
    var usage = io.vallelin.atala.prism.protos.KeyUsage.fromValue(0)
    // addedOn and revokedOn stay null unless fields 5 and 6 appear, which lets callers tell a key
    // that was never revoked apart from one whose revocation data is empty.
    var addedOn: LedgerData? = null
    var revokedOn: LedgerData? = null
    // Fields 8 and 9 share this one slot. If both occur in the bytes, whichever comes last wins
    // and the other is dropped.
    var keyData: PublicKey.KeyData<*>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            // The decoder hands over the enum already converted to KeyUsage, so this branch only
            // casts.
            2 -> usage = fieldValue as io.vallelin.atala.prism.protos.KeyUsage
            5 -> addedOn = fieldValue as LedgerData
            6 -> revokedOn = fieldValue as LedgerData
            // The decoded ECKeyData is wrapped in its oneof case before it is stored, so keyData
            // always holds a case object, never a bare key message.
            8 -> keyData = PublicKey.KeyData.EcKeyData(fieldValue as ECKeyData)
            9 -> keyData = PublicKey.KeyData.CompressedEcKeyData(fieldValue as CompressedECKeyData)
        }
    }
    // The argument order must follow the PublicKey constructor; addedOn and revokedOn have the
    // same type, so swapping them would still compile.
    return PublicKey(id, usage, addedOn, revokedOn, keyData, unknownFields)
}

@Export
@JsName("orDefaultForDIDData")
public fun DIDData?.orDefault(): DIDData = this ?: DIDData.defaultInstance

/**
 * id comes from plus, while publicKeys and services are concatenated with this side first and no
 * de-duplication. Two keys here plus one key in plus gives three keys, even if two share an id.
 */
internal fun DIDData.protoMergeImpl(plus: pbandk.Message?): DIDData = (plus as? DIDData)?.let {
    it.copy(
        publicKeys = (publicKeys + plus.publicKeys),
        services = (services + plus.services),
        unknownFields = (unknownFields + plus.unknownFields)
    )
} ?: this

/**
 * Field 1 is a plain string; fields 2 and 3 are repeated and go through list builders, so DIDData
 * is decoded in a single pass with no second look at the bytes.
 */
internal fun DIDData.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DIDData {
    var id = ""
    // The builder is created only when field 2 first appears. Each callback may carry several
    // elements as a Sequence and they are appended in order, so several occurrences of the field
    // accumulate instead of replacing one another.
    var publicKeys: pbandk.ListWithSize.Builder<PublicKey>? = null
    // services uses its own builder, separate from publicKeys, so elements of fields 2 and 3 never
    // mix even when the two fields are interleaved on the wire.
    var services: pbandk.ListWithSize.Builder<Service>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> publicKeys = (publicKeys ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<PublicKey> }
            3 -> services = (services ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<Service> }
        }
    }
    // Builder.fixed turns each builder into the ListWithSize the constructor takes; a builder that
    // is still null here means its field never occurred.
    return DIDData(
        id,
        pbandk.ListWithSize.Builder.fixed(publicKeys),
        pbandk.ListWithSize.Builder.fixed(services),
        unknownFields
    )
}

@Export
@JsName("orDefaultForCreateDIDOperation")
public fun CreateDIDOperation?.orDefault(): CreateDIDOperation = this ?: CreateDIDOperation.defaultInstance

/**
 * didData is the only declared field, so the merge is the nested DIDCreationData merge when this
 * side has one; when it is null, plus's didData is taken as it is.
 */
internal fun CreateDIDOperation.protoMergeImpl(plus: pbandk.Message?): CreateDIDOperation =
    (plus as? CreateDIDOperation)?.let {
        it.copy(
            didData = (didData?.plus(plus.didData) ?: plus.didData),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

internal fun CreateDIDOperation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateDIDOperation {
    // Stays null when field 1 is absent, so a CreateDIDOperation can decode with no creation data
    // at all.
    var didData: CreateDIDOperation.DIDCreationData? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast relies on the decoder delivering field 1 as a decoded DIDCreationData; a
            // different type throws ClassCastException.
            1 -> didData = fieldValue as CreateDIDOperation.DIDCreationData
        }
    }
    return CreateDIDOperation(didData, unknownFields)
}

@Export
@JsName("orDefaultForCreateDIDOperationDIDCreationData")
public fun CreateDIDOperation.DIDCreationData?.orDefault(): CreateDIDOperation.DIDCreationData =
    this ?: CreateDIDOperation.DIDCreationData.defaultInstance

/**
 * Both lists are joined with this side first. Merging one key and no services with two keys and
 * one service gives three keys and one service.
 */
internal fun CreateDIDOperation.DIDCreationData.protoMergeImpl(plus: pbandk.Message?): CreateDIDOperation.DIDCreationData =
    (plus as? CreateDIDOperation.DIDCreationData)?.let {
        it.copy(
            publicKeys = (publicKeys + plus.publicKeys),
            services = (services + plus.services),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * Decoding mirrors DIDData minus the id field: only the two repeated fields are read, each into
 * its own lazily created builder.
 */
internal fun CreateDIDOperation.DIDCreationData.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateDIDOperation.DIDCreationData {
    var publicKeys: pbandk.ListWithSize.Builder<PublicKey>? = null
    var services: pbandk.ListWithSize.Builder<Service>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Only fields 2 and 3 are read for this message; there is no field 1.
            2 -> publicKeys = (publicKeys ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<PublicKey> }
            3 -> services = (services ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<Service> }
        }
    }
    // The two fixed lists are passed in the same order as the DIDData constructor uses, publicKeys
    // then services.
    return CreateDIDOperation.DIDCreationData(
        pbandk.ListWithSize.Builder.fixed(publicKeys),
        pbandk.ListWithSize.Builder.fixed(services),
        unknownFields
    )
}

@Export
@JsName("orDefaultForAddKeyAction")
public fun AddKeyAction?.orDefault(): AddKeyAction = this ?: AddKeyAction.defaultInstance

/**
 * key merges as a nested PublicKey, so its own oneof and timestamps follow the PublicKey merge
 * rules.
 */
internal fun AddKeyAction.protoMergeImpl(plus: pbandk.Message?): AddKeyAction = (plus as? AddKeyAction)?.let {
    it.copy(
        key = (key?.plus(plus.key) ?: plus.key),
        unknownFields = (unknownFields + plus.unknownFields)
    )
} ?: this

/**
 * A key in field 1 arrives already decoded as a PublicKey, so its own oneof and timestamps were
 * resolved by PublicKey.decodeWithImpl before this cast.
 */
internal fun AddKeyAction.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AddKeyAction {
    var key: PublicKey? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as PublicKey
        }
    }
    // key is null when field 1 was absent; AddKeyAction.orDefault does not fill it in, it only
    // replaces a null AddKeyAction.
    return AddKeyAction(key, unknownFields)
}

@Export
@JsName("orDefaultForRemoveKeyAction")
public fun RemoveKeyAction?.orDefault(): RemoveKeyAction = this ?: RemoveKeyAction.defaultInstance

/**
 * The only field, keyId, is a string, so the merged keyId is always plus's.
 */
internal fun RemoveKeyAction.protoMergeImpl(plus: pbandk.Message?): RemoveKeyAction =
    (plus as? RemoveKeyAction)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * An absent keyId decodes as the empty string, the same value as an explicitly empty one.
 */
internal fun RemoveKeyAction.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RemoveKeyAction {
    var keyId = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> keyId = fieldValue as String
        }
    }
    return RemoveKeyAction(keyId, unknownFields)
}

@Export
@JsName("orDefaultForAddServiceAction")
public fun AddServiceAction?.orDefault(): AddServiceAction = this ?: AddServiceAction.defaultInstance

/**
 * service merges as a nested Service, so the merged service's endpoint list is the concatenation
 * of both sides' endpoints.
 */
internal fun AddServiceAction.protoMergeImpl(plus: pbandk.Message?): AddServiceAction =
    (plus as? AddServiceAction)?.let {
        it.copy(
            service = (service?.plus(plus.service) ?: plus.service),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

internal fun AddServiceAction.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AddServiceAction {
    // Null until field 1 is seen; a later occurrence of field 1 replaces the earlier Service in
    // this lambda.
    var service: Service? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> service = fieldValue as Service
        }
    }
    return AddServiceAction(service, unknownFields)
}

@Export
@JsName("orDefaultForRemoveServiceAction")
public fun RemoveServiceAction?.orDefault(): RemoveServiceAction = this ?: RemoveServiceAction.defaultInstance

/**
 * serviceId is the only declared field and comes from plus, so merging "s1" with "s2" gives "s2".
 */
internal fun RemoveServiceAction.protoMergeImpl(plus: pbandk.Message?): RemoveServiceAction =
    (plus as? RemoveServiceAction)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

internal fun RemoveServiceAction.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RemoveServiceAction {
    var serviceId = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> serviceId = fieldValue as String
        }
    }
    return RemoveServiceAction(serviceId, unknownFields)
}

@Export
@JsName("orDefaultForUpdateServiceAction")
public fun UpdateServiceAction?.orDefault(): UpdateServiceAction = this ?: UpdateServiceAction.defaultInstance

/**
 * Because endpoints are concatenated without de-duplication, merging ["a"] with ["a", "b"] gives
 * ["a", "a", "b"].
 */
internal fun UpdateServiceAction.protoMergeImpl(plus: pbandk.Message?): UpdateServiceAction =
    (plus as? UpdateServiceAction)?.let {
        // type and serviceId come from plus, while endpoints from both sides are concatenated,
        // this side first.
        it.copy(
            serviceEndpoints = (serviceEndpoints + plus.serviceEndpoints),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * serviceId and type are plain strings defaulting to empty; only the endpoint list uses a builder.
 */
internal fun UpdateServiceAction.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateServiceAction {
    var serviceId = ""
    var type = ""
    var serviceEndpoints: pbandk.ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> serviceId = fieldValue as String
            2 -> type = fieldValue as String
            // Endpoint strings accumulate across occurrences of field 3 in the order they are
            // read.
            3 -> serviceEndpoints = (serviceEndpoints ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }
    // serviceId and type are both Strings passed by position, so their order here must match the
    // constructor exactly.
    return UpdateServiceAction(
        serviceId,
        type,
        pbandk.ListWithSize.Builder.fixed(serviceEndpoints),
        unknownFields
    )
}

@Export
@JsName("orDefaultForUpdateDIDAction")
public fun UpdateDIDAction?.orDefault(): UpdateDIDAction = this ?: UpdateDIDAction.defaultInstance

/**
 * If this action is null every same-case check fails and the chain falls through to plus.action,
 * and then to this action; when both are null the merged action is null. For two RemoveKey cases
 * the merged keyId is plus's.
 */
internal fun UpdateDIDAction.protoMergeImpl(plus: pbandk.Message?): UpdateDIDAction =
    (plus as? UpdateDIDAction)?.let {
        // action is a oneof with five cases, checked in turn. Only a same-case pair merges: AddKey
        // with AddKey merges the two AddKeyAction values, while AddKey with RemoveKey yields the
        // RemoveKey alone.
        it.copy(
            action = ((action as? UpdateDIDAction.Action.AddKey)?.let { this_ ->
                (plus.action as? UpdateDIDAction.Action.AddKey)?.let { other ->
                    UpdateDIDAction.Action.AddKey(this_.value.plus(other.value))
                }
            } ?: (action as? UpdateDIDAction.Action.RemoveKey)?.let { this_ ->
                (plus.action as? UpdateDIDAction.Action.RemoveKey)?.let { other ->
                    UpdateDIDAction.Action.RemoveKey(this_.value.plus(other.value))
                }
            } ?: (action as? UpdateDIDAction.Action.AddService)?.let { this_ ->
                (plus.action as? UpdateDIDAction.Action.AddService)?.let { other ->
                    UpdateDIDAction.Action.AddService(this_.value.plus(other.value))
                }
            } ?: (action as? UpdateDIDAction.Action.RemoveService)?.let { this_ ->
                (plus.action as? UpdateDIDAction.Action.RemoveService)?.let { other ->
                    UpdateDIDAction.Action.RemoveService(this_.value.plus(other.value))
                }
            } ?: (action as? UpdateDIDAction.Action.UpdateService)?.let { this_ ->
                (plus.action as? UpdateDIDAction.Action.UpdateService)?.let { other ->
                    UpdateDIDAction.Action.UpdateService(this_.value.plus(other.value))
                }
            } ?: plus.action ?: action),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

internal fun UpdateDIDAction.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateDIDAction {
    // One slot for all five action cases; it stays null when none of fields 1 to 5 appear.
    var action: UpdateDIDAction.Action<*>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each field number maps to one oneof case; if several appear, the last one in the
            // bytes replaces the earlier ones.
            1 -> action = UpdateDIDAction.Action.AddKey(fieldValue as AddKeyAction)
            2 -> action = UpdateDIDAction.Action.RemoveKey(fieldValue as RemoveKeyAction)
            3 -> action = UpdateDIDAction.Action.AddService(fieldValue as AddServiceAction)
            4 -> action = UpdateDIDAction.Action.RemoveService(fieldValue as RemoveServiceAction)
            5 -> action = UpdateDIDAction.Action.UpdateService(fieldValue as UpdateServiceAction)
        }
    }
    // The result holds at most one action, whichever case was written last.
    return UpdateDIDAction(action, unknownFields)
}

@Export
@JsName("orDefaultForUpdateDIDOperation")
public fun UpdateDIDOperation?.orDefault(): UpdateDIDOperation = this ?: UpdateDIDOperation.defaultInstance

/**
 * previousOperationHash and id come from plus, while actions are appended with this side first:
 * two actions here and three in plus give five, in that order.
 */
internal fun UpdateDIDOperation.protoMergeImpl(plus: pbandk.Message?): UpdateDIDOperation =
    (plus as? UpdateDIDOperation)?.let {
        it.copy(
            actions = (actions + plus.actions),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

internal fun UpdateDIDOperation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateDIDOperation {
    // Starts as an empty ByteArr; it is only replaced if field 1 appears.
    var previousOperationHash = pbandk.ByteArr.empty
    var id = ""
    // Repeated UpdateDIDAction elements accumulate in wire order across every occurrence of field
    // 3.
    var actions: pbandk.ListWithSize.Builder<UpdateDIDAction>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Bytes fields default to the empty ByteArr, so an absent hash decodes as zero-length
            // rather than null.
            1 -> previousOperationHash = fieldValue as pbandk.ByteArr
            2 -> id = fieldValue as String
            3 -> actions = (actions ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<UpdateDIDAction> }
        }
    }
    // Construction order follows the constructor: hash, id, actions, then unknownFields.
    return UpdateDIDOperation(
        previousOperationHash,
        id,
        pbandk.ListWithSize.Builder.fixed(actions),
        unknownFields
    )
}

@Export
@JsName("orDefaultForCredentialBatchData")
public fun CredentialBatchData?.orDefault(): CredentialBatchData = this ?: CredentialBatchData.defaultInstance

/**
 * Both fields are scalar, so the merged issuerDid and merkleRoot are plus's, including empty ones.
 */
internal fun CredentialBatchData.protoMergeImpl(plus: pbandk.Message?): CredentialBatchData =
    (plus as? CredentialBatchData)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * merkleRoot decodes to an empty ByteArr when field 2 is absent, the same value an explicitly
 * empty bytes field gives.
 */
internal fun CredentialBatchData.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CredentialBatchData {
    var issuerDid = ""
    var merkleRoot = pbandk.ByteArr.empty
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> issuerDid = fieldValue as String
            2 -> merkleRoot = fieldValue as pbandk.ByteArr
        }
    }
    return CredentialBatchData(issuerDid, merkleRoot, unknownFields)
}

@Export
@JsName("orDefaultForIssueCredentialBatchOperation")
public fun IssueCredentialBatchOperation?.orDefault(): IssueCredentialBatchOperation =
    this ?: IssueCredentialBatchOperation.defaultInstance

/**
 * credentialBatchData merges as a nested CredentialBatchData, whose scalar fields come from plus;
 * a null on this side takes plus's value directly.
 */
internal fun IssueCredentialBatchOperation.protoMergeImpl(plus: pbandk.Message?): IssueCredentialBatchOperation =
    (plus as? IssueCredentialBatchOperation)?.let {
        it.copy(
            credentialBatchData = (credentialBatchData?.plus(plus.credentialBatchData) ?: plus.credentialBatchData),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * Only field 1 is read; its value is already a decoded CredentialBatchData when it reaches the
 * lambda.
 */
internal fun IssueCredentialBatchOperation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): IssueCredentialBatchOperation {
    var credentialBatchData: CredentialBatchData? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> credentialBatchData = fieldValue as CredentialBatchData
        }
    }
    return IssueCredentialBatchOperation(credentialBatchData, unknownFields)
}

@Export
@JsName("orDefaultForRevokeCredentialsOperation")
public fun RevokeCredentialsOperation?.orDefault(): RevokeCredentialsOperation =
    this ?: RevokeCredentialsOperation.defaultInstance

/**
 * credentialsToRevoke is concatenated without removing duplicates, so a hash present on both sides
 * appears twice; previousOperationHash and credentialBatchId come from plus.
 */
internal fun RevokeCredentialsOperation.protoMergeImpl(plus: pbandk.Message?): RevokeCredentialsOperation =
    (plus as? RevokeCredentialsOperation)?.let {
        it.copy(
            credentialsToRevoke = (credentialsToRevoke + plus.credentialsToRevoke),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * Fields 1 and 2 are scalars replaced on each occurrence; only field 3 accumulates.
 */
internal fun RevokeCredentialsOperation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RevokeCredentialsOperation {
    var previousOperationHash = pbandk.ByteArr.empty
    var credentialBatchId = ""
    var credentialsToRevoke: pbandk.ListWithSize.Builder<pbandk.ByteArr>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> previousOperationHash = fieldValue as pbandk.ByteArr
            2 -> credentialBatchId = fieldValue as String
            // Each entry is raw bytes; entries accumulate across occurrences of field 3.
            3 -> credentialsToRevoke = (credentialsToRevoke ?: pbandk.ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<pbandk.ByteArr>
            }
        }
    }
    // The list builder becomes a fixed ListWithSize here, after every occurrence of field 3 has
    // been appended.
    return RevokeCredentialsOperation(
        previousOperationHash,
        credentialBatchId,
        pbandk.ListWithSize.Builder.fixed(credentialsToRevoke),
        unknownFields
    )
}

@Export
@JsName("orDefaultForProtocolVersionUpdateOperation")
public fun ProtocolVersionUpdateOperation?.orDefault(): ProtocolVersionUpdateOperation =
    this ?: ProtocolVersionUpdateOperation.defaultInstance

/**
 * proposerDid comes from plus, while version merges as a nested ProtocolVersionInfo.
 */
internal fun ProtocolVersionUpdateOperation.protoMergeImpl(plus: pbandk.Message?): ProtocolVersionUpdateOperation =
    (plus as? ProtocolVersionUpdateOperation)?.let {
        it.copy(
            version = (version?.plus(plus.version) ?: plus.version),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * version stays null when field 2 is absent; proposerDid defaults to the empty string.
 */
internal fun ProtocolVersionUpdateOperation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProtocolVersionUpdateOperation {
    var proposerDid = ""
    var version: ProtocolVersionInfo? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> proposerDid = fieldValue as String
            2 -> version = fieldValue as ProtocolVersionInfo
        }
    }
    return ProtocolVersionUpdateOperation(proposerDid, version, unknownFields)
}

@Export
@JsName("orDefaultForProtocolVersion")
public fun ProtocolVersion?.orDefault(): ProtocolVersion = this ?: ProtocolVersion.defaultInstance

/**
 * Both version numbers come from plus, so majorVersion 1, minorVersion 2 merged with a plus
 * holding 0 and 0 gives 0 and 0.
 */
internal fun ProtocolVersion.protoMergeImpl(plus: pbandk.Message?): ProtocolVersion =
    (plus as? ProtocolVersion)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * Both numbers default to 0, so an empty message decodes to version 0.0.
 */
internal fun ProtocolVersion.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProtocolVersion {
    var majorVersion = 0
    var minorVersion = 0
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> majorVersion = fieldValue as Int
            2 -> minorVersion = fieldValue as Int
        }
    }
    return ProtocolVersion(majorVersion, minorVersion, unknownFields)
}

@Export
@JsName("orDefaultForProtocolVersionInfo")
public fun ProtocolVersionInfo?.orDefault(): ProtocolVersionInfo = this ?: ProtocolVersionInfo.defaultInstance

/**
 * versionName and effectiveSince come from plus; only protocolVersion merges, through the
 * ProtocolVersion merge whose numbers also come from plus.
 */
internal fun ProtocolVersionInfo.protoMergeImpl(plus: pbandk.Message?): ProtocolVersionInfo =
    (plus as? ProtocolVersionInfo)?.let {
        it.copy(
            protocolVersion = (protocolVersion?.plus(plus.protocolVersion) ?: plus.protocolVersion),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * Three locals cover the three declared fields; field numbers 2 and 3 have no branch and land in
 * unknownFields if they appear.
 */
internal fun ProtocolVersionInfo.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProtocolVersionInfo {
    var versionName = ""
    var effectiveSince = 0
    var protocolVersion: ProtocolVersion? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> versionName = fieldValue as String
            // Only fields 1, 4 and 5 are read here; effectiveSince is an Int and defaults to 0.
            4 -> effectiveSince = fieldValue as Int
            5 -> protocolVersion = fieldValue as ProtocolVersion
        }
    }
    // effectiveSince sits between the string and the nested message, matching the constructor's
    // parameter order.
    return ProtocolVersionInfo(versionName, effectiveSince, protocolVersion, unknownFields)
}

@Export
@JsName("orDefaultForDeactivateDIDOperation")
public fun DeactivateDIDOperation?.orDefault(): DeactivateDIDOperation =
    this ?: DeactivateDIDOperation.defaultInstance

/**
 * Both declared fields are scalar, so previousOperationHash and id come from plus.
 */
internal fun DeactivateDIDOperation.protoMergeImpl(plus: pbandk.Message?): DeactivateDIDOperation =
    (plus as? DeactivateDIDOperation)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * Both locals start at their empty defaults and are replaced if fields 1 and 2 appear.
 */
internal fun DeactivateDIDOperation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DeactivateDIDOperation {
    var previousOperationHash = pbandk.ByteArr.empty
    var id = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> previousOperationHash = fieldValue as pbandk.ByteArr
            2 -> id = fieldValue as String
        }
    }
    return DeactivateDIDOperation(previousOperationHash, id, unknownFields)
}

@Export
@JsName("orDefaultForAtalaOperation")
public fun AtalaOperation?.orDefault(): AtalaOperation = this ?: AtalaOperation.defaultInstance

/**
 * Same oneof pattern over six cases. CreateDid merged with UpdateDid gives the UpdateDid alone;
 * two CreateDid cases merge their DIDCreationData, so the key and service lists are concatenated.
 */
internal fun AtalaOperation.protoMergeImpl(plus: pbandk.Message?): AtalaOperation = (plus as? AtalaOperation)?.let {
    it.copy(
        operation = ((operation as? AtalaOperation.Operation.CreateDid)?.let { this_ ->
            (plus.operation as? AtalaOperation.Operation.CreateDid)?.let { other ->
                AtalaOperation.Operation.CreateDid(this_.value.plus(other.value))
            }
        } ?: (operation as? AtalaOperation.Operation.UpdateDid)?.let { this_ ->
            (plus.operation as? AtalaOperation.Operation.UpdateDid)?.let { other ->
                AtalaOperation.Operation.UpdateDid(this_.value.plus(other.value))
            }
        } ?: (operation as? AtalaOperation.Operation.IssueCredentialBatch)?.let { this_ ->
            (plus.operation as? AtalaOperation.Operation.IssueCredentialBatch)?.let { other ->
                AtalaOperation.Operation.IssueCredentialBatch(this_.value.plus(other.value))
            }
        } ?: (operation as? AtalaOperation.Operation.RevokeCredentials)?.let { this_ ->
            (plus.operation as? AtalaOperation.Operation.RevokeCredentials)?.let { other ->
                AtalaOperation.Operation.RevokeCredentials(this_.value.plus(other.value))
            }
        } ?: (operation as? AtalaOperation.Operation.ProtocolVersionUpdate)?.let { this_ ->
            (plus.operation as? AtalaOperation.Operation.ProtocolVersionUpdate)?.let { other ->
                AtalaOperation.Operation.ProtocolVersionUpdate(this_.value.plus(other.value))
            }
        } ?: (operation as? AtalaOperation.Operation.DeactivateDid)?.let { this_ ->
            (plus.operation as? AtalaOperation.Operation.DeactivateDid)?.let { other ->
                AtalaOperation.Operation.DeactivateDid(this_.value.plus(other.value))
            }
        } ?: plus.operation ?: operation),
        unknownFields = (unknownFields + plus.unknownFields)
    )
} ?: this

internal fun AtalaOperation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AtalaOperation {
    // Null means no operation case was present; callers get an AtalaOperation whose operation is
    // null, not an error.
    var operation: AtalaOperation.Operation<*>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each field number selects one operation case; a later case in the bytes replaces an
            // earlier one.
            1 -> operation = AtalaOperation.Operation.CreateDid(fieldValue as CreateDIDOperation)
            2 -> operation = AtalaOperation.Operation.UpdateDid(fieldValue as UpdateDIDOperation)
            3 -> operation = AtalaOperation.Operation.IssueCredentialBatch(fieldValue as IssueCredentialBatchOperation)
            4 -> operation = AtalaOperation.Operation.RevokeCredentials(fieldValue as RevokeCredentialsOperation)
            5 -> operation = AtalaOperation.Operation.ProtocolVersionUpdate(fieldValue as ProtocolVersionUpdateOperation)
            6 -> operation = AtalaOperation.Operation.DeactivateDid(fieldValue as DeactivateDIDOperation)
        }
    }
    // Each nested operation was already fully decoded by its own decodeWithImpl before it was
    // wrapped in its case.
    return AtalaOperation(operation, unknownFields)
}

@Export
@JsName("orDefaultForSignedAtalaOperation")
public fun SignedAtalaOperation?.orDefault(): SignedAtalaOperation = this ?: SignedAtalaOperation.defaultInstance

/**
 * signedWith and signature come from plus as they stand, while operation is the merged
 * AtalaOperation, so the merged signature bytes are plus's whatever the merged operation holds.
 */
internal fun SignedAtalaOperation.protoMergeImpl(plus: pbandk.Message?): SignedAtalaOperation =
    (plus as? SignedAtalaOperation)?.let {
        it.copy(
            operation = (operation?.plus(plus.operation) ?: plus.operation),
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * signature defaults to an empty ByteArr and operation to null, so a message carrying only field 1
 * decodes without error.
 */
internal fun SignedAtalaOperation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SignedAtalaOperation {
    var signedWith = ""
    var signature = pbandk.ByteArr.empty
    var operation: AtalaOperation? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> signedWith = fieldValue as String
            2 -> signature = fieldValue as pbandk.ByteArr
            3 -> operation = fieldValue as AtalaOperation
        }
    }
    // The three values are passed in constructor order: signedWith, signature, operation.
    return SignedAtalaOperation(signedWith, signature, operation, unknownFields)
}

@Export
@JsName("orDefaultForLedgerData")
public fun LedgerData?.orDefault(): LedgerData = this ?: LedgerData.defaultInstance

/**
 * transactionId and ledger come from plus; timestampInfo merges, and within it only blockTimestamp
 * combines.
 */
internal fun LedgerData.protoMergeImpl(plus: pbandk.Message?): LedgerData = (plus as? LedgerData)?.let {
    it.copy(
        timestampInfo = (timestampInfo?.plus(plus.timestampInfo) ?: plus.timestampInfo),
        unknownFields = (unknownFields + plus.unknownFields)
    )
} ?: this

/**
 * Locals follow the field order 1 to 3; timestampInfo stays null when field 3 is absent.
 */
internal fun LedgerData.Companion.decodeWithImpl(u: pbandk.MessageDecoder): LedgerData {
    var transactionId = ""
    // The ledger enum starts at its value-0 entry, matching an absent field 2.
    var ledger = io.vallelin.atala.prism.protos.Ledger.fromValue(0)
    var timestampInfo: TimestampInfo? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> transactionId = fieldValue as String
            2 -> ledger = fieldValue as io.vallelin.atala.prism.protos.Ledger
            3 -> timestampInfo = fieldValue as TimestampInfo
        }
    }
    // The ledger value is whatever enum entry was last read for field 2, or the value-0 entry if
    // none.
    return LedgerData(transactionId, ledger, timestampInfo, unknownFields)
}

@Export
@JsName("orDefaultForOperationOutput")
public fun OperationOutput?.orDefault(): OperationOutput = this ?: OperationOutput.defaultInstance

/**
 * operationMaybe is not merged case by case: plus's value wins whenever it is non-null, so an
 * OperationId here merged with an Error in plus gives the Error, and a null plus.operationMaybe
 * keeps this one.
 */
internal fun OperationOutput.protoMergeImpl(plus: pbandk.Message?): OperationOutput = (plus as? OperationOutput)?.let {
    // result is a oneof with six cases, checked in turn. Only a same-case pair merges its inner
    // messages; a different case in plus replaces this one, and a null plus.result keeps it.
    it.copy(
        result = ((result as? OperationOutput.Result.BatchOutput)?.let { this_ ->
            (plus.result as? OperationOutput.Result.BatchOutput)?.let { other ->
                OperationOutput.Result.BatchOutput(this_.value.plus(other.value))
            }
        } ?: (result as? OperationOutput.Result.CreateDidOutput)?.let { this_ ->
            (plus.result as? OperationOutput.Result.CreateDidOutput)?.let { other ->
                OperationOutput.Result.CreateDidOutput(this_.value.plus(other.value))
            }
        } ?: (result as? OperationOutput.Result.UpdateDidOutput)?.let { this_ ->
            (plus.result as? OperationOutput.Result.UpdateDidOutput)?.let { other ->
                OperationOutput.Result.UpdateDidOutput(this_.value.plus(other.value))
            }
        } ?: (result as? OperationOutput.Result.RevokeCredentialsOutput)?.let { this_ ->
            (plus.result as? OperationOutput.Result.RevokeCredentialsOutput)?.let { other ->
                OperationOutput.Result.RevokeCredentialsOutput(this_.value.plus(other.value))
            }
        } ?: (result as? OperationOutput.Result.ProtocolVersionUpdateOutput)?.let { this_ ->
            (plus.result as? OperationOutput.Result.ProtocolVersionUpdateOutput)?.let { other ->
                OperationOutput.Result.ProtocolVersionUpdateOutput(this_.value.plus(other.value))
            }
        } ?: (result as? OperationOutput.Result.DeactivateDidOutput)?.let { this_ ->
            (plus.result as? OperationOutput.Result.DeactivateDidOutput)?.let { other ->
                OperationOutput.Result.DeactivateDidOutput(this_.value.plus(other.value))
            }
        } ?: plus.result ?: result),
        operationMaybe = (plus.operationMaybe ?: operationMaybe),
        unknownFields = (unknownFields + plus.unknownFields)
    )
} ?: this

internal fun OperationOutput.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OperationOutput {
    // result takes one of the six cases from fields 1 to 4, 7 and 8; a later one in the bytes
    // replaces an earlier one.
    var result: OperationOutput.Result<*>? = null
    // This message carries two independent oneofs. Fields 5 and 6 fill operationMaybe and the rest
    // fill result, so one case of each can be present together.
    var operationMaybe: OperationOutput.OperationMaybe<*>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> result = OperationOutput.Result.BatchOutput(fieldValue as IssueCredentialBatchOutput)
            2 -> result = OperationOutput.Result.CreateDidOutput(fieldValue as CreateDIDOutput)
            3 -> result = OperationOutput.Result.UpdateDidOutput(fieldValue as UpdateDIDOutput)
            4 -> result = OperationOutput.Result.RevokeCredentialsOutput(fieldValue as RevokeCredentialsOutput)
            // The operation id is kept as raw bytes in its case; field 6 carries a string error
            // instead, and only one of the two survives.
            5 -> operationMaybe = OperationOutput.OperationMaybe.OperationId(fieldValue as pbandk.ByteArr)
            6 -> operationMaybe = OperationOutput.OperationMaybe.Error(fieldValue as String)
            // Fields 7 and 8 belong to result even though they come after operationMaybe's 5 and
            // 6.
            7 -> result = OperationOutput.Result.ProtocolVersionUpdateOutput(fieldValue as ProtocolVersionUpdateOutput)
            8 -> result = OperationOutput.Result.DeactivateDidOutput(fieldValue as DeactivateDIDOutput)
        }
    }
    // Either oneof may be null here independently of the other.
    return OperationOutput(result, operationMaybe, unknownFields)
}

@Export
@JsName("orDefaultForIssueCredentialBatchOutput")
public fun IssueCredentialBatchOutput?.orDefault(): IssueCredentialBatchOutput =
    this ?: IssueCredentialBatchOutput.defaultInstance

/**
 * batchId is the only declared field and comes from plus.
 */
internal fun IssueCredentialBatchOutput.protoMergeImpl(plus: pbandk.Message?): IssueCredentialBatchOutput =
    (plus as? IssueCredentialBatchOutput)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * An absent batchId decodes as the empty string.
 */
internal fun IssueCredentialBatchOutput.Companion.decodeWithImpl(u: pbandk.MessageDecoder): IssueCredentialBatchOutput {
    var batchId = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> batchId = fieldValue as String
        }
    }
    return IssueCredentialBatchOutput(batchId, unknownFields)
}

@Export
@JsName("orDefaultForCreateDIDOutput")
public fun CreateDIDOutput?.orDefault(): CreateDIDOutput = this ?: CreateDIDOutput.defaultInstance

/**
 * didSuffix is a string and comes from plus; only the unknown fields of both sides combine.
 */
internal fun CreateDIDOutput.protoMergeImpl(plus: pbandk.Message?): CreateDIDOutput =
    (plus as? CreateDIDOutput)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

/**
 * Only field 1 is read; any other field number goes to unknownFields.
 */
internal fun CreateDIDOutput.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateDIDOutput {
    var didSuffix = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> didSuffix = fieldValue as String
        }
    }
    return CreateDIDOutput(didSuffix, unknownFields)
}

@Export
@JsName("orDefaultForUpdateDIDOutput")
public fun UpdateDIDOutput?.orDefault(): UpdateDIDOutput = this ?: UpdateDIDOutput.defaultInstance

/**
 * With no declared fields, the merge only joins the two unknownFields maps, plus's entries winning
 * on a shared number.
 */
internal fun UpdateDIDOutput.protoMergeImpl(plus: pbandk.Message?): UpdateDIDOutput =
    (plus as? UpdateDIDOutput)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

internal fun UpdateDIDOutput.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateDIDOutput {
    // No fields are declared, so the lambda does nothing and every field in the bytes is kept only
    // through unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    // The result's only content is the unknownFields map returned by readMessage.
    return UpdateDIDOutput(unknownFields)
}

@Export
@JsName("orDefaultForRevokeCredentialsOutput")
public fun RevokeCredentialsOutput?.orDefault(): RevokeCredentialsOutput =
    this ?: RevokeCredentialsOutput.defaultInstance

/**
 * Like UpdateDIDOutput, only unknownFields combine, since the message declares no fields.
 */
internal fun RevokeCredentialsOutput.protoMergeImpl(plus: pbandk.Message?): RevokeCredentialsOutput =
    (plus as? RevokeCredentialsOutput)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

internal fun RevokeCredentialsOutput.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RevokeCredentialsOutput {
    // The empty lambda means every field read from the bytes goes to unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return RevokeCredentialsOutput(unknownFields)
}

@Export
@JsName("orDefaultForProtocolVersionUpdateOutput")
public fun ProtocolVersionUpdateOutput?.orDefault(): ProtocolVersionUpdateOutput =
    this ?: ProtocolVersionUpdateOutput.defaultInstance

/**
 * The merge only joins unknownFields; there are no declared fields to copy.
 */
internal fun ProtocolVersionUpdateOutput.protoMergeImpl(plus: pbandk.Message?): ProtocolVersionUpdateOutput =
    (plus as? ProtocolVersionUpdateOutput)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

internal fun ProtocolVersionUpdateOutput.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProtocolVersionUpdateOutput {
    // Same empty-lambda decode as the other field-less outputs.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ProtocolVersionUpdateOutput(unknownFields)
}

@Export
@JsName("orDefaultForDeactivateDIDOutput")
public fun DeactivateDIDOutput?.orDefault(): DeactivateDIDOutput = this ?: DeactivateDIDOutput.defaultInstance

/**
 * Only unknownFields combine; the rest of the result is plus's copy.
 */
internal fun DeactivateDIDOutput.protoMergeImpl(plus: pbandk.Message?): DeactivateDIDOutput =
    (plus as? DeactivateDIDOutput)?.let {
        it.copy(
            unknownFields = (unknownFields + plus.unknownFields)
        )
    } ?: this

internal fun DeactivateDIDOutput.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DeactivateDIDOutput {
    // All fields in the bytes go to unknownFields, since this lambda matches none.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return DeactivateDIDOutput(unknownFields)
}

@Export
@JsName("orDefaultForService")
public fun Service?.orDefault(): Service = this ?: Service.defaultInstance

/**
 * id and type come from plus; endpoint lists are concatenated this side first, and addedOn and
 * deletedOn merge as nested LedgerData, so their transactionId and ledger come from plus.
 */
internal fun Service.protoMergeImpl(plus: pbandk.Message?): Service = (plus as? Service)?.let {
    it.copy(
        serviceEndpoint = (serviceEndpoint + plus.serviceEndpoint),
        addedOn = (addedOn?.plus(plus.addedOn) ?: plus.addedOn),
        deletedOn = (deletedOn?.plus(plus.deletedOn) ?: plus.deletedOn),
        unknownFields = (unknownFields + plus.unknownFields)
    )
} ?: this

/**
 * id and type are plain strings; addedOn and deletedOn start null and are set only when fields 4
 * and 5 appear.
 */
internal fun Service.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Service {
    var id = ""
    var type = ""
    // A single builder collects endpoints from every occurrence of field 3, created on first use.
    var serviceEndpoint: pbandk.ListWithSize.Builder<String>? = null
    var addedOn: LedgerData? = null
    var deletedOn: LedgerData? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> type = fieldValue as String
            // Endpoint strings from repeated occurrences of field 3 are appended in the order
            // read.
            3 -> serviceEndpoint = (serviceEndpoint ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            4 -> addedOn = fieldValue as LedgerData
            5 -> deletedOn = fieldValue as LedgerData
        }
    }
    // An absent field 3 leaves the builder null here; addedOn and deletedOn stay null when their
    // fields were absent.
    return Service(
        id,
        type,
        pbandk.ListWithSize.Builder.fixed(serviceEndpoint),
        addedOn,
        deletedOn,
        unknownFields
    )
}
