/*
 * Builds and combines the protocol-buffer messages for DIDs, keys, credential batches, signed
 * operations, ledger data and operation outputs, using the pbandk runtime. Each message has three
 * helpers. orDefault swaps a null for the default instance. protoMergeImpl folds another message
 * of the same type into this one. decodeWithImpl fills locals from a MessageDecoder field by field
 * and then builds the message. Decoding nests: readMessage casts each value by field number, so a
 * SignedAtalaOperation yields an AtalaOperation, whose oneof yields one operation type, which
 * holds further messages. Merging mirrors that nesting by calling plus on nested messages and
 * oneof payloads.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Callers can read fields of an optional TimestampInfo without null checks, because a null
 * receiver becomes the shared default instance.
 */
public fun TimestampInfo?.orDefault(): TimestampInfo =
    this ?: TimestampInfo.defaultInstance

/**
 * A null plus or one of another type leaves this unchanged through the elvis branch. Otherwise
 * copy starts from plus, so its scalar fields win as they stand. blockTimestamp is merged with
 * plus only when this side has one; otherwise plus's value, possibly null, is kept. Unknown fields
 * are joined as maps, so on a field number present in both, the entry from plus replaces this one.
 */
private fun TimestampInfo.protoMergeImpl(plus: Message?): TimestampInfo = (plus as?
    TimestampInfo)?.let {
    it.copy(
        blockTimestamp = if (this.blockTimestamp != null) this.blockTimestamp.plus(it.blockTimestamp)
        else it.blockTimestamp,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Locals start at proto3 defaults: zero for both ints and null for the timestamp. A field missing
 * from the input therefore decodes as 0 or null rather than failing.
 */
private fun TimestampInfo.Companion.decodeWithImpl(u: MessageDecoder): TimestampInfo {
    var blockSequenceNumber: Int = 0
    var operationSequenceNumber: Int = 0
    var blockTimestamp: Timestamp? = null

    // readMessage calls the lambda once per field it reads and returns the unknown-field map. A
    // field seen twice is simply overwritten, so the last occurrence wins. Numbers other than 2, 3
    // and 4 fall into the empty else branch.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            2 -> blockSequenceNumber = value as Int
            3 -> operationSequenceNumber = value as Int
            4 -> blockTimestamp = value as Timestamp
            else -> Unit
        }
    }

    return TimestampInfo(blockSequenceNumber, operationSequenceNumber, blockTimestamp,
        unknownFields)
}

/**
 * Null-safe access to an optional ECKeyData, backed by the default instance.
 */
public fun ECKeyData?.orDefault(): ECKeyData = this ?: ECKeyData.defaultInstance

/**
 * ECKeyData has no nested or repeated fields, so curve, x and y come straight from plus, even when
 * they are empty. Only the unknown-field maps are combined.
 */
private fun ECKeyData.protoMergeImpl(plus: Message?): ECKeyData = (plus as?
    ECKeyData)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * curve starts as an empty string and both coordinates start as ByteArr.empty. A message without
 * fields 1 to 3 therefore yields an empty key instead of nulls.
 */
private fun ECKeyData.Companion.decodeWithImpl(u: MessageDecoder): ECKeyData {
    var curve: String = ""
    var x: ByteArr = ByteArr.empty
    var y: ByteArr = ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> curve = value as String
            2 -> x = value as ByteArr
            3 -> y = value as ByteArr
            else -> Unit
        }
    }

    return ECKeyData(curve, x, y, unknownFields)
}

/**
 * Gives a non-null PublicKey for reads on an optional key.
 */
public fun PublicKey?.orDefault(): PublicKey = this ?: PublicKey.defaultInstance

/**
 * addedOn and revokedOn merge recursively when this side has them. For the keyData oneof, if both
 * sides hold EcKeyData their payloads are merged with plus. In every other case plus's choice wins
 * unless it is null, when this side's value stays. Example: this EcKeyData(a) and plus null keeps
 * EcKeyData(a).
 */
private fun PublicKey.protoMergeImpl(plus: Message?): PublicKey = (plus as?
    PublicKey)?.let {
    it.copy(
        addedOn = if (this.addedOn != null) this.addedOn.plus(it.addedOn) else it.addedOn,
        revokedOn = if (this.revokedOn != null) this.revokedOn.plus(it.revokedOn) else it.revokedOn,
        keyData = when(this.keyData) {
            is PublicKey.KeyData.EcKeyData -> when(it.keyData) {
                is PublicKey.KeyData.EcKeyData -> PublicKey.KeyData.EcKeyData(this.keyData.value + it.keyData.value)
                else -> it.keyData ?: this.keyData
            }
            else -> it.keyData ?: this.keyData
        },
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Nullable locals mark optional submessages and the oneof. id and usage take defaults so the
 * constructor always gets non-null values.
 */
private fun PublicKey.Companion.decodeWithImpl(u: MessageDecoder): PublicKey {
    var id: String = ""
    // usage starts as the enum entry for wire value 0, matching the proto3 rule for an absent enum
    // field.
    var usage: KeyUsage = KeyUsage.fromValue(0)
    var addedOn: TimestampInfo? = null
    var revokedOn: TimestampInfo? = null
    var keyData: PublicKey.KeyData? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> id = value as String
            2 -> usage = value as KeyUsage
            3 -> addedOn = value as TimestampInfo
            4 -> revokedOn = value as TimestampInfo
            // The oneof payload arrives as a bare ECKeyData and is wrapped in its case class here.
            // Field 8 is the only number that sets keyData.
            8 -> keyData = PublicKey.KeyData.EcKeyData(value as ECKeyData)
            else -> Unit
        }
    }

    return PublicKey(id, usage, addedOn, revokedOn, keyData, unknownFields)
}

public fun DIDData?.orDefault(): DIDData = this ?: DIDData.defaultInstance

/**
 * The repeated publicKeys field is concatenated in order, this side first, rather than
 * deduplicated. Two lists of two keys give four even if ids repeat.
 */
private fun DIDData.protoMergeImpl(plus: Message?): DIDData = (plus as?
    DIDData)?.let {
    it.copy(
        publicKeys = this.publicKeys + it.publicKeys,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * The suppression covers the unchecked cast of the repeated field's value to Sequence<PublicKey>,
 * which generic erasure cannot verify at run time.
 */
@Suppress("UNCHECKED_CAST")
private fun DIDData.Companion.decodeWithImpl(u: MessageDecoder): DIDData {
    var id: String = ""
    // The builder stays null until field 2 first appears, so a message with no keys allocates no
    // builder.
    var publicKeys: ListWithSize.Builder<PublicKey>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> id = value as String
            // A repeated field can arrive as several separate chunks, so each occurrence appends
            // its sequence to one shared builder. Example: chunks of 1 and 2 keys give a list of
            // 3.
            2 -> publicKeys = (publicKeys ?: ListWithSize.Builder()).apply {
                this += value as Sequence<PublicKey>
            }
            else -> Unit
        }
    }

    // fixed freezes the builder, possibly still null, into the list stored on DIDData.
    return DIDData(id, ListWithSize.Builder.fixed(publicKeys), unknownFields)
}

public fun CreateDIDOperation?.orDefault(): CreateDIDOperation =
    this ?: CreateDIDOperation.defaultInstance

/**
 * didData is merged recursively when present on this side, which in turn concatenates the key
 * lists of both DIDData values.
 */
private fun CreateDIDOperation.protoMergeImpl(plus: Message?): CreateDIDOperation =
    (plus as? CreateDIDOperation)?.let {
        it.copy(
        didData = if (this.didData != null) this.didData.plus(it.didData) else it.didData,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * The single optional field 1 holds the DIDData. When it is absent, didData stays null.
 */
private fun CreateDIDOperation.Companion.decodeWithImpl(u: MessageDecoder):
    CreateDIDOperation {
    var didData: DIDData? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> didData = value as DIDData
            else -> Unit
        }
    }

    return CreateDIDOperation(didData, unknownFields)
}

public fun AddKeyAction?.orDefault(): AddKeyAction = this ?: AddKeyAction.defaultInstance

/**
 * key merges through PublicKey.plus when this side has one, so nested timestamps and key data are
 * combined as described there.
 */
private fun AddKeyAction.protoMergeImpl(plus: Message?): AddKeyAction =
    (plus as? AddKeyAction)?.let {
    it.copy(
        key = if (this.key != null) this.key.plus(it.key) else it.key,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * field 1 carries the whole PublicKey message to add. Any other number is left to the
 * unknown-field map.
 */
private fun AddKeyAction.Companion.decodeWithImpl(u: MessageDecoder): AddKeyAction {
    var key: PublicKey? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> key = value as PublicKey
            else -> Unit
        }
    }

    return AddKeyAction(key, unknownFields)
}

public fun RemoveKeyAction?.orDefault(): RemoveKeyAction =
    this ?: RemoveKeyAction.defaultInstance

/**
 * Only unknown fields are combined. keyId is taken from plus as it stands.
 */
private fun RemoveKeyAction.protoMergeImpl(plus: Message?): RemoveKeyAction =
    (plus as? RemoveKeyAction)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * keyId defaults to an empty string when field 1 is absent.
 */
private fun RemoveKeyAction.Companion.decodeWithImpl(u: MessageDecoder): RemoveKeyAction {
    var keyId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> keyId = value as String
            else -> Unit
        }
    }

    return RemoveKeyAction(keyId, unknownFields)
}

public fun UpdateDIDAction?.orDefault(): UpdateDIDAction =
    this ?: UpdateDIDAction.defaultInstance

/**
 * Applies the same oneof rule as PublicKey.keyData. Matching AddKey or RemoveKey cases merge their
 * payloads, and a differing case is replaced by plus's non-null one. Example: this AddKey(a) and
 * plus RemoveKey(r) yields RemoveKey(r).
 */
private fun UpdateDIDAction.protoMergeImpl(plus: Message?): UpdateDIDAction =
    (plus as? UpdateDIDAction)?.let {
    it.copy(
        action = when(this.action) {
            is UpdateDIDAction.Action.AddKey -> when(it.action) {
                is UpdateDIDAction.Action.AddKey -> UpdateDIDAction.Action.AddKey(this.action.value + it.action.value)
                else -> it.action ?: this.action
            }
            is UpdateDIDAction.Action.RemoveKey -> when(it.action) {
                is UpdateDIDAction.Action.RemoveKey -> UpdateDIDAction.Action.RemoveKey(this.action.value + it.action.value)
                else -> it.action ?: this.action
            }

            else -> it.action ?: this.action
        },
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fields 1 and 2 share one oneof slot, so whichever appears last in the input decides the action.
 * For example, an AddKey followed by a RemoveKey yields RemoveKey.
 */
private fun UpdateDIDAction.Companion.decodeWithImpl(u: MessageDecoder): UpdateDIDAction {
    var action: UpdateDIDAction.Action? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> action = UpdateDIDAction.Action.AddKey(value as AddKeyAction)
            2 -> action = UpdateDIDAction.Action.RemoveKey(value as RemoveKeyAction)
            else -> Unit
        }
    }

    return UpdateDIDAction(action, unknownFields)
}

public fun UpdateDIDOperation?.orDefault(): UpdateDIDOperation =
    this ?: UpdateDIDOperation.defaultInstance

/**
 * The actions list is concatenated, this side first. previousOperationHash and id are taken from
 * plus.
 */
private fun UpdateDIDOperation.protoMergeImpl(plus: Message?): UpdateDIDOperation =
    (plus as? UpdateDIDOperation)?.let {
    it.copy(
        actions = this.actions + it.actions,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Needed for the unchecked cast of field 3 to Sequence<UpdateDIDAction>.
 */
@Suppress("UNCHECKED_CAST")
private fun UpdateDIDOperation.Companion.decodeWithImpl(u: MessageDecoder):
    UpdateDIDOperation {
    var previousOperationHash: ByteArr = ByteArr.empty
    var id: String = ""
    // Stays null unless field 3 is read, which mirrors the publicKeys builder in DIDData.
    var actions: ListWithSize.Builder<UpdateDIDAction>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> previousOperationHash = value as ByteArr
            2 -> id = value as String
            // Each occurrence of field 3 appends to the same builder, so the order of actions on
            // the wire is kept.
            3 -> actions = (actions ?: ListWithSize.Builder()).apply {
                this += value as Sequence<UpdateDIDAction>
            }
            else -> Unit
        }
    }

    return UpdateDIDOperation(previousOperationHash, id, ListWithSize.Builder.fixed(actions),
        unknownFields)
}

public fun CredentialBatchData?.orDefault(): CredentialBatchData =
    this ?: CredentialBatchData.defaultInstance

/**
 * issuerDid and merkleRoot are scalars taken from plus, and only unknown fields are joined.
 */
private fun CredentialBatchData.protoMergeImpl(plus: Message?): CredentialBatchData =
    (plus as? CredentialBatchData)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * merkleRoot defaults to ByteArr.empty and issuerDid to an empty string.
 */
private fun CredentialBatchData.Companion.decodeWithImpl(u: MessageDecoder):
    CredentialBatchData {
    var issuerDid: String = ""
    var merkleRoot: ByteArr = ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> issuerDid = value as String
            2 -> merkleRoot = value as ByteArr
            else -> Unit
        }
    }

    return CredentialBatchData(issuerDid, merkleRoot, unknownFields)
}

public fun IssueCredentialBatchOperation?.orDefault(): IssueCredentialBatchOperation =
    this ?: IssueCredentialBatchOperation.defaultInstance

/**
 * credentialBatchData merges through its own plus when this side has one. Otherwise plus's value
 * is used.
 */
private fun IssueCredentialBatchOperation.protoMergeImpl(plus: Message?):
    IssueCredentialBatchOperation =
    (plus as? IssueCredentialBatchOperation)?.let {
    it.copy(
        credentialBatchData = if (this.credentialBatchData != null)
            this.credentialBatchData.plus(it.credentialBatchData) else it.credentialBatchData,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * field 1 is the only known field, and it holds the batch data message.
 */
private fun IssueCredentialBatchOperation.Companion.decodeWithImpl(u: MessageDecoder):
    IssueCredentialBatchOperation {
    var credentialBatchData: CredentialBatchData? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> credentialBatchData = value as CredentialBatchData
            else -> Unit
        }
    }

    return IssueCredentialBatchOperation(credentialBatchData, unknownFields)
}

public fun RevokeCredentialsOperation?.orDefault(): RevokeCredentialsOperation =
    this ?: RevokeCredentialsOperation.defaultInstance

/**
 * credentialsToRevoke is concatenated, this side first. previousOperationHash and
 * credentialBatchId come from plus.
 */
private fun RevokeCredentialsOperation.protoMergeImpl(plus: Message?):
    RevokeCredentialsOperation = (plus as? RevokeCredentialsOperation)?.let {
    it.copy(
        credentialsToRevoke = this.credentialsToRevoke + it.credentialsToRevoke,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
private fun RevokeCredentialsOperation.Companion.decodeWithImpl(u: MessageDecoder):
    RevokeCredentialsOperation {
    var previousOperationHash: ByteArr = ByteArr.empty
    var credentialBatchId: String = ""
    // The builder is created lazily on the first field 3, the same way as the other repeated
    // fields.
    var credentialsToRevoke: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> previousOperationHash = value as ByteArr
            2 -> credentialBatchId = value as String
            // Each chunk of field 3 is appended, so split repeated strings end up in one list in
            // wire order.
            3 -> credentialsToRevoke = (credentialsToRevoke ?: ListWithSize.Builder()).apply {
                this += value as Sequence<String>
            }
            else -> Unit
        }
    }

    return RevokeCredentialsOperation(previousOperationHash, credentialBatchId,
        ListWithSize.Builder.fixed(credentialsToRevoke), unknownFields)
}

public fun AtalaOperation?.orDefault(): AtalaOperation = this ?: AtalaOperation.defaultInstance

/**
 * Covers four oneof cases. A matching case on both sides merges the inner operation with plus, and
 * any mismatch takes plus's operation unless it is null. Example: this CreateDid(c) and plus
 * UpdateDid(u) gives UpdateDid(u).
 */
private fun AtalaOperation.protoMergeImpl(plus: Message?): AtalaOperation = (plus as?
    AtalaOperation)?.let {
    it.copy(
        operation = when(this.operation) {
            is AtalaOperation.Operation.CreateDid -> when(it.operation) {
                is AtalaOperation.Operation.CreateDid -> AtalaOperation.Operation.CreateDid(this.operation.value + it.operation.value)
                else -> it.operation ?: this.operation
            }
            is AtalaOperation.Operation.UpdateDid -> when(it.operation) {
                is AtalaOperation.Operation.UpdateDid -> AtalaOperation.Operation.UpdateDid(this.operation.value + it.operation.value)
                else -> it.operation ?: this.operation
            }
            is AtalaOperation.Operation.IssueCredentialBatch -> when(it.operation) {
                is AtalaOperation.Operation.IssueCredentialBatch -> AtalaOperation.Operation.IssueCredentialBatch(this.operation.value + it.operation.value)
                else -> it.operation ?: this.operation
            }
            is AtalaOperation.Operation.RevokeCredentials -> when(it.operation) {
                is AtalaOperation.Operation.RevokeCredentials -> AtalaOperation.Operation.RevokeCredentials(this.operation.value + it.operation.value)
                else -> it.operation ?: this.operation
            }

            else -> it.operation ?: this.operation
        },
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fields 1 to 4 each write the one operation slot with their case wrapper, so only the last
 * operation read survives.
 */
private fun AtalaOperation.Companion.decodeWithImpl(u: MessageDecoder): AtalaOperation {
    var operation: AtalaOperation.Operation? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> operation = AtalaOperation.Operation.CreateDid(value as CreateDIDOperation)
            2 -> operation = AtalaOperation.Operation.UpdateDid(value as UpdateDIDOperation)
            3 -> operation = AtalaOperation.Operation.IssueCredentialBatch(value as
                IssueCredentialBatchOperation)
            4 -> operation = AtalaOperation.Operation.RevokeCredentials(value as
                RevokeCredentialsOperation)
            else -> Unit
        }
    }

    return AtalaOperation(operation, unknownFields)
}

public fun SignedAtalaOperation?.orDefault(): SignedAtalaOperation =
    this ?: SignedAtalaOperation.defaultInstance

/**
 * The nested operation merges recursively, which reaches the oneof rules in AtalaOperation.
 * signedWith and signature are taken from plus.
 */
private fun SignedAtalaOperation.protoMergeImpl(plus: Message?): SignedAtalaOperation =
    (plus as? SignedAtalaOperation)?.let {
    it.copy(
        operation = if (this.operation != null) this.operation.plus(it.operation) else it.operation,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * signedWith and signature default to empty values, and operation stays null when field 3 is
 * absent.
 */
private fun SignedAtalaOperation.Companion.decodeWithImpl(u: MessageDecoder):
    SignedAtalaOperation {
    var signedWith: String = ""
    var signature: ByteArr = ByteArr.empty
    var operation: AtalaOperation? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> signedWith = value as String
            2 -> signature = value as ByteArr
            3 -> operation = value as AtalaOperation
            else -> Unit
        }
    }

    return SignedAtalaOperation(signedWith, signature, operation, unknownFields)
}

public fun LedgerData?.orDefault(): LedgerData = this ?: LedgerData.defaultInstance

/**
 * timestampInfo merges through TimestampInfo.plus when this side has one. transactionId and ledger
 * come from plus.
 */
private fun LedgerData.protoMergeImpl(plus: Message?): LedgerData = (plus as?
    LedgerData)?.let {
    it.copy(
        timestampInfo = if (this.timestampInfo != null) this.timestampInfo.plus(it.timestampInfo)
        else it.timestampInfo,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

private fun LedgerData.Companion.decodeWithImpl(u: MessageDecoder): LedgerData {
    var transactionId: String = ""
    // ledger starts as the enum entry for wire value 0, the proto3 default for an absent enum.
    var ledger: Ledger = Ledger.fromValue(0)
    var timestampInfo: TimestampInfo? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> transactionId = value as String
            2 -> ledger = value as Ledger
            3 -> timestampInfo = value as TimestampInfo
            else -> Unit
        }
    }

    return LedgerData(transactionId, ledger, timestampInfo, unknownFields)
}

public fun OperationOutput?.orDefault(): OperationOutput = this ?: OperationOutput.defaultInstance

/**
 * The result oneof follows the same rule as AtalaOperation.operation, across its four output
 * cases.
 */
private fun OperationOutput.protoMergeImpl(plus: Message?): OperationOutput =
    (plus as? OperationOutput)?.let {
    it.copy(
        result = when(this.result) {
            is OperationOutput.Result.BatchOutput -> when(it.result) {
                is OperationOutput.Result.BatchOutput -> OperationOutput.Result.BatchOutput(this.result.value + it.result.value)
                else -> it.result ?: this.result
            }
            is OperationOutput.Result.CreateDidOutput -> when(it.result) {
                is OperationOutput.Result.CreateDidOutput -> OperationOutput.Result.CreateDidOutput(this.result.value + it.result.value)
                else -> it.result ?: this.result
            }
            is OperationOutput.Result.UpdateDidOutput -> when(it.result) {
                is OperationOutput.Result.UpdateDidOutput -> OperationOutput.Result.UpdateDidOutput(this.result.value + it.result.value)
                else -> it.result ?: this.result
            }
            is OperationOutput.Result.RevokeCredentialsOutput -> when(it.result) {
                is OperationOutput.Result.RevokeCredentialsOutput -> OperationOutput.Result.RevokeCredentialsOutput(this.result.value + it.result.value)
                else -> it.result ?: this.result
            }

            else -> it.result ?: this.result
        },
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field numbers 1 to 4 map to the batch, create, update and revoke outputs, and a later field
 * overrides an earlier one.
 */
private fun OperationOutput.Companion.decodeWithImpl(u: MessageDecoder): OperationOutput {
    var result: OperationOutput.Result? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> result = OperationOutput.Result.BatchOutput(value as IssueCredentialBatchOutput)
            2 -> result = OperationOutput.Result.CreateDidOutput(value as CreateDIDOutput)
            3 -> result = OperationOutput.Result.UpdateDidOutput(value as UpdateDIDOutput)
            4 -> result = OperationOutput.Result.RevokeCredentialsOutput(value as
                RevokeCredentialsOutput)
            else -> Unit
        }
    }

    return OperationOutput(result, unknownFields)
}

public fun IssueCredentialBatchOutput?.orDefault(): IssueCredentialBatchOutput =
    this ?: IssueCredentialBatchOutput.defaultInstance

/**
 * batchId is a scalar taken from plus, and only unknown fields are combined.
 */
private fun IssueCredentialBatchOutput.protoMergeImpl(plus: Message?):
    IssueCredentialBatchOutput = (plus as? IssueCredentialBatchOutput)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

private fun IssueCredentialBatchOutput.Companion.decodeWithImpl(u: MessageDecoder):
    IssueCredentialBatchOutput {
    var batchId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> batchId = value as String
            else -> Unit
        }
    }

    return IssueCredentialBatchOutput(batchId, unknownFields)
}

public fun CreateDIDOutput?.orDefault(): CreateDIDOutput =
    this ?: CreateDIDOutput.defaultInstance

/**
 * didSuffix comes from plus, and only the unknown-field maps are joined.
 */
private fun CreateDIDOutput.protoMergeImpl(plus: Message?): CreateDIDOutput =
    (plus as? CreateDIDOutput)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

private fun CreateDIDOutput.Companion.decodeWithImpl(u: MessageDecoder): CreateDIDOutput {
    var didSuffix: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> didSuffix = value as String
            else -> Unit
        }
    }

    return CreateDIDOutput(didSuffix, unknownFields)
}

public fun UpdateDIDOutput?.orDefault(): UpdateDIDOutput =
    this ?: UpdateDIDOutput.defaultInstance

/**
 * The positional argument is the unknown-field map, which decodeWithImpl shows is this message's
 * only constructor argument.
 */
private fun UpdateDIDOutput.protoMergeImpl(plus: Message?): UpdateDIDOutput =
    (plus as? UpdateDIDOutput)?.let {
    it.copy(
        unknownFields + it.unknownFields
    )
} ?: this

/**
 * The field lambda ignores every field, so everything read ends up in the unknown-field map that
 * becomes the message's sole content.
 */
private fun UpdateDIDOutput.Companion.decodeWithImpl(u: MessageDecoder): UpdateDIDOutput =
    UpdateDIDOutput(
        u.readMessage(this) { _, _ -> }
    )

public fun RevokeCredentialsOutput?.orDefault(): RevokeCredentialsOutput =
    this ?: RevokeCredentialsOutput.defaultInstance

/**
 * As with UpdateDIDOutput, the only argument merged is the unknown-field map.
 */
private fun RevokeCredentialsOutput.protoMergeImpl(plus: Message?):
    RevokeCredentialsOutput = (plus as? RevokeCredentialsOutput)?.let {
    it.copy(
        unknownFields + it.unknownFields
    )
} ?: this

/**
 * Every field read is ignored by the lambda and kept only in the unknown-field map passed to the
 * constructor.
 */
private fun RevokeCredentialsOutput.Companion.decodeWithImpl(u: MessageDecoder):
    RevokeCredentialsOutput = RevokeCredentialsOutput(
    u.readMessage(this) { _, _ -> }
)
