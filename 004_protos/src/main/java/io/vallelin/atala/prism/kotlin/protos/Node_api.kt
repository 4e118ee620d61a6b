/*
 * Provides the null fallback, merge and decode helpers for each request and response message of
 * the node API, on top of the pbandk runtime. Every message type gets the same three pieces.
 * orDefault swaps a null receiver for the type's defaultInstance. protoMergeImpl combines two
 * instances of the same type. decodeWithImpl rebuilds an instance from a MessageDecoder by
 * presetting locals to proto3 defaults, assigning them by field number inside the readMessage
 * callback, and passing them with the unknown fields to the constructor. Merging copies the
 * incoming message, so its plain fields win, while nested, repeated and unknown fields are
 * combined.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers chain on a possibly null message: a null receiver yields defaultInstance, and a
 * non-null one is returned as is.
 */
fun GetDidDocumentRequest?.orDefault() = this ?: GetDidDocumentRequest.defaultInstance

private fun GetDidDocumentRequest.protoMergeImpl(plus: Message?): GetDidDocumentRequest {
    // If plus is null or a different message type, the safe cast fails and the receiver is
    // returned unchanged, so a mismatched merge is a no-op.
    val m = plus as? GetDidDocumentRequest ?: return this
    // The copy is taken from m, not this, so every field not listed takes plus's value. Merging a
    // request whose did is "a" with one whose did is "b" gives "b", and the result has "" if
    // plus's did is "".
    return m.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun GetDidDocumentRequest.Companion.decodeWithImpl(u: MessageDecoder): GetDidDocumentRequest {
    // Starts at the proto3 default, so input without field 1 decodes to an empty did, not null.
    var did = ""

    // readMessage calls the lambda once for each field it reads, with the field number and the
    // already decoded value. Its return value holds the unknown fields, which are stored in the
    // built message.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, each assignment overwrites the last, so the final
            // occurrence wins.
            1 -> did = fieldValue as String
        }
    }

    return GetDidDocumentRequest(did, unknownFields)
}

fun GetDidDocumentResponse?.orDefault() = this ?: GetDidDocumentResponse.defaultInstance

private fun GetDidDocumentResponse.protoMergeImpl(plus: Message?): GetDidDocumentResponse {
    val m = plus as? GetDidDocumentResponse ?: return this
    // If this has no document, plus's document is taken as it is. If this has one, it is combined
    // with plus's through the message plus operator instead of being replaced.
    return m.copy(
        document = document?.plus(plus.document) ?: plus.document,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun GetDidDocumentResponse.Companion.decodeWithImpl(u: MessageDecoder): GetDidDocumentResponse {
    // Stays null when field 1 is absent, so a decoded response may carry no document at all.
    var document: DIDData? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Unlike merging, a second field 1 during decoding replaces the earlier nested message
            // outright rather than combining with it.
            1 -> document = fieldValue as DIDData
        }
    }

    return GetDidDocumentResponse(document, unknownFields)
}

fun CreateDIDRequest?.orDefault() = this ?: CreateDIDRequest.defaultInstance

private fun CreateDIDRequest.protoMergeImpl(plus: Message?): CreateDIDRequest {
    val m = plus as? CreateDIDRequest ?: return this
    return m.copy(
        signedOperation = signedOperation?.plus(plus.signedOperation) ?: plus.signedOperation,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun CreateDIDRequest.Companion.decodeWithImpl(u: MessageDecoder): CreateDIDRequest {
    // Without field 1 the operation stays null; nothing in this decoder rejects a request that
    // lacks it.
    var signedOperation: SignedAtalaOperation? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> signedOperation = fieldValue as SignedAtalaOperation
        }
    }

    return CreateDIDRequest(signedOperation, unknownFields)
}

fun CreateDIDResponse?.orDefault() = this ?: CreateDIDResponse.defaultInstance

private fun CreateDIDResponse.protoMergeImpl(plus: Message?): CreateDIDResponse {
    val m = plus as? CreateDIDResponse ?: return this
    // id is not listed, so it comes from plus while transactionInfo follows the nested rule. For
    // example, this (id "x", no transactionInfo) merged with plus (id "y", transactionInfo B)
    // gives id "y" and B.
    return m.copy(
        transactionInfo = transactionInfo?.plus(plus.transactionInfo) ?: plus.transactionInfo,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun CreateDIDResponse.Companion.decodeWithImpl(u: MessageDecoder): CreateDIDResponse {
    var id = ""
    var transactionInfo: TransactionInfo? = null

    // Fields 1 and 2 set separate locals, so the order in which they arrive in the input does not
    // affect the result.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> transactionInfo = fieldValue as TransactionInfo
        }
    }

    return CreateDIDResponse(id, transactionInfo, unknownFields)
}

fun UpdateDIDRequest?.orDefault() = this ?: UpdateDIDRequest.defaultInstance

private fun UpdateDIDRequest.protoMergeImpl(plus: Message?): UpdateDIDRequest {
    val m = plus as? UpdateDIDRequest ?: return this
    // Same shape as the create request: only the signed operation is combined, and the unknown
    // fields are joined.
    return m.copy(
        signedOperation = signedOperation?.plus(plus.signedOperation) ?: plus.signedOperation,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun UpdateDIDRequest.Companion.decodeWithImpl(u: MessageDecoder): UpdateDIDRequest {
    var signedOperation: SignedAtalaOperation? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> signedOperation = fieldValue as SignedAtalaOperation
        }
    }

    return UpdateDIDRequest(signedOperation, unknownFields)
}

fun UpdateDIDResponse?.orDefault() = this ?: UpdateDIDResponse.defaultInstance

private fun UpdateDIDResponse.protoMergeImpl(plus: Message?): UpdateDIDResponse {
    val m = plus as? UpdateDIDResponse ?: return this
    return m.copy(
        transactionInfo = transactionInfo?.plus(plus.transactionInfo) ?: plus.transactionInfo,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun UpdateDIDResponse.Companion.decodeWithImpl(u: MessageDecoder): UpdateDIDResponse {
    // Null unless field 1 is present, and the constructor accepts it that way.
    var transactionInfo: TransactionInfo? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> transactionInfo = fieldValue as TransactionInfo
        }
    }

    return UpdateDIDResponse(transactionInfo, unknownFields)
}

fun IssueCredentialBatchRequest?.orDefault() = this ?: IssueCredentialBatchRequest.defaultInstance

private fun IssueCredentialBatchRequest.protoMergeImpl(plus: Message?): IssueCredentialBatchRequest {
    val m = plus as? IssueCredentialBatchRequest ?: return this
    // As with the other signed operation requests, a null signedOperation on this side yields
    // plus's value directly.
    return m.copy(
        signedOperation = signedOperation?.plus(plus.signedOperation) ?: plus.signedOperation,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun IssueCredentialBatchRequest.Companion.decodeWithImpl(u: MessageDecoder): IssueCredentialBatchRequest {
    var signedOperation: SignedAtalaOperation? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> signedOperation = fieldValue as SignedAtalaOperation
        }
    }

    return IssueCredentialBatchRequest(signedOperation, unknownFields)
}

fun IssueCredentialBatchResponse?.orDefault() = this ?: IssueCredentialBatchResponse.defaultInstance

private fun IssueCredentialBatchResponse.protoMergeImpl(plus: Message?): IssueCredentialBatchResponse {
    val m = plus as? IssueCredentialBatchResponse ?: return this
    return m.copy(
        transactionInfo = transactionInfo?.plus(plus.transactionInfo) ?: plus.transactionInfo,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun IssueCredentialBatchResponse.Companion.decodeWithImpl(u: MessageDecoder): IssueCredentialBatchResponse {
    // batchId starts empty, so a response without field 1 carries an empty id rather than null.
    var batchId = ""
    var transactionInfo: TransactionInfo? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> batchId = fieldValue as String
            2 -> transactionInfo = fieldValue as TransactionInfo
        }
    }

    return IssueCredentialBatchResponse(batchId, transactionInfo, unknownFields)
}

fun RevokeCredentialsRequest?.orDefault() = this ?: RevokeCredentialsRequest.defaultInstance

private fun RevokeCredentialsRequest.protoMergeImpl(plus: Message?): RevokeCredentialsRequest {
    val m = plus as? RevokeCredentialsRequest ?: return this
    // Merges the single nested operation, leaving no plain fields to take from plus.
    return m.copy(
        signedOperation = signedOperation?.plus(plus.signedOperation) ?: plus.signedOperation,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun RevokeCredentialsRequest.Companion.decodeWithImpl(u: MessageDecoder): RevokeCredentialsRequest {
    var signedOperation: SignedAtalaOperation? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> signedOperation = fieldValue as SignedAtalaOperation
        }
    }

    return RevokeCredentialsRequest(signedOperation, unknownFields)
}

fun RevokeCredentialsResponse?.orDefault() = this ?: RevokeCredentialsResponse.defaultInstance

private fun RevokeCredentialsResponse.protoMergeImpl(plus: Message?): RevokeCredentialsResponse {
    val m = plus as? RevokeCredentialsResponse ?: return this
    return m.copy(
        transactionInfo = transactionInfo?.plus(plus.transactionInfo) ?: plus.transactionInfo,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun RevokeCredentialsResponse.Companion.decodeWithImpl(u: MessageDecoder): RevokeCredentialsResponse {
    var transactionInfo: TransactionInfo? = null

    // Only field 1 is mapped here; any other number read is left to readMessage's unknown field
    // handling.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> transactionInfo = fieldValue as TransactionInfo
        }
    }

    return RevokeCredentialsResponse(transactionInfo, unknownFields)
}

fun GetNodeBuildInfoRequest?.orDefault() = this ?: GetNodeBuildInfoRequest.defaultInstance

private fun GetNodeBuildInfoRequest.protoMergeImpl(plus: Message?): GetNodeBuildInfoRequest {
    val m = plus as? GetNodeBuildInfoRequest ?: return this
    // This request has no declared fields of its own, so merging combines only the unknown fields
    // of both sides.
    return m.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun GetNodeBuildInfoRequest.Companion.decodeWithImpl(u: MessageDecoder): GetNodeBuildInfoRequest {
    // No known fields: everything read ends up in unknownFields
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetNodeBuildInfoRequest(unknownFields)
}

fun GetNodeBuildInfoResponse?.orDefault() = this ?: GetNodeBuildInfoResponse.defaultInstance

private fun GetNodeBuildInfoResponse.protoMergeImpl(plus: Message?): GetNodeBuildInfoResponse {
    val m = plus as? GetNodeBuildInfoResponse ?: return this
    // version, scalaVersion and sbtVersion all come from plus through the copy. Merging version
    // "1" with version "2" gives "2".
    return m.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun GetNodeBuildInfoResponse.Companion.decodeWithImpl(u: MessageDecoder): GetNodeBuildInfoResponse {
    // Each of the three strings defaults to empty and is filled independently by field numbers 1,
    // 2 and 3.
    var version = ""
    var scalaVersion = ""
    var sbtVersion = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> version = fieldValue as String
            2 -> scalaVersion = fieldValue as String
            3 -> sbtVersion = fieldValue as String
        }
    }

    return GetNodeBuildInfoResponse(version, scalaVersion, sbtVersion, unknownFields)
}

fun GetBatchStateRequest?.orDefault() = this ?: GetBatchStateRequest.defaultInstance

private fun GetBatchStateRequest.protoMergeImpl(plus: Message?): GetBatchStateRequest {
    val m = plus as? GetBatchStateRequest ?: return this
    // batchId is taken from plus because m is the copy source.
    return m.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun GetBatchStateRequest.Companion.decodeWithImpl(u: MessageDecoder): GetBatchStateRequest {
    var batchId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> batchId = fieldValue as String
        }
    }

    return GetBatchStateRequest(batchId, unknownFields)
}

fun GetBatchStateResponse?.orDefault() = this ?: GetBatchStateResponse.defaultInstance

private fun GetBatchStateResponse.protoMergeImpl(plus: Message?): GetBatchStateResponse {
    val m = plus as? GetBatchStateResponse ?: return this
    // The two ledger data fields each follow the nullable nested rule on their own. issuerDid and
    // merkleRoot are not listed, so they come from plus.
    return m.copy(
        publicationLedgerData = publicationLedgerData?.plus(plus.publicationLedgerData) ?: plus.publicationLedgerData,
        revocationLedgerData = revocationLedgerData?.plus(plus.revocationLedgerData) ?: plus.revocationLedgerData,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun GetBatchStateResponse.Companion.decodeWithImpl(u: MessageDecoder): GetBatchStateResponse {
    var issuerDid = ""
    // ByteArr.empty is the bytes default, so a response without field 2 has an empty merkle root,
    // not null.
    var merkleRoot = ByteArr.empty
    var publicationLedgerData: LedgerData? = null
    var revocationLedgerData: LedgerData? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> issuerDid = fieldValue as String
            2 -> merkleRoot = fieldValue as ByteArr
            // Fields 3 and 4 have the same LedgerData type; only the field number separates
            // publication data from revocation data.
            3 -> publicationLedgerData = fieldValue as LedgerData
            4 -> revocationLedgerData = fieldValue as LedgerData
        }
    }

    return GetBatchStateResponse(issuerDid, merkleRoot, publicationLedgerData, revocationLedgerData, unknownFields)
}

fun GetCredentialRevocationTimeRequest?.orDefault() = this ?: GetCredentialRevocationTimeRequest.defaultInstance

private fun GetCredentialRevocationTimeRequest.protoMergeImpl(plus: Message?): GetCredentialRevocationTimeRequest {
    val m = plus as? GetCredentialRevocationTimeRequest ?: return this
    // Both batchId and credentialHash are plain fields, so the merged request takes the pair from
    // plus as a unit.
    return m.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun GetCredentialRevocationTimeRequest.Companion.decodeWithImpl(u: MessageDecoder): GetCredentialRevocationTimeRequest {
    var batchId = ""
    var credentialHash = ByteArr.empty

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> batchId = fieldValue as String
            2 -> credentialHash = fieldValue as ByteArr
        }
    }

    // Arguments follow the constructor order of batch id, credential hash and unknown fields,
    // matching field numbers 1 and 2.
    return GetCredentialRevocationTimeRequest(batchId, credentialHash, unknownFields)
}

fun GetCredentialRevocationTimeResponse?.orDefault() = this ?: GetCredentialRevocationTimeResponse.defaultInstance

private fun GetCredentialRevocationTimeResponse.protoMergeImpl(plus: Message?): GetCredentialRevocationTimeResponse {
    val m = plus as? GetCredentialRevocationTimeResponse ?: return this
    // revocationLedgerData is the only nested field, so it is the only one combined from both
    // sides.
    return m.copy(
        revocationLedgerData = revocationLedgerData?.plus(plus.revocationLedgerData) ?: plus.revocationLedgerData,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun GetCredentialRevocationTimeResponse.Companion.decodeWithImpl(u: MessageDecoder): GetCredentialRevocationTimeResponse {
    var revocationLedgerData: LedgerData? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> revocationLedgerData = fieldValue as LedgerData
        }
    }

    return GetCredentialRevocationTimeResponse(revocationLedgerData, unknownFields)
}

fun GetTransactionStatusRequest?.orDefault() = this ?: GetTransactionStatusRequest.defaultInstance

private fun GetTransactionStatusRequest.protoMergeImpl(plus: Message?): GetTransactionStatusRequest {
    val m = plus as? GetTransactionStatusRequest ?: return this
    // The request and response for transaction status merge transactionInfo the same way. In the
    // response, status is unlisted and comes from plus.
    return m.copy(
        transactionInfo = transactionInfo?.plus(plus.transactionInfo) ?: plus.transactionInfo,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun GetTransactionStatusRequest.Companion.decodeWithImpl(u: MessageDecoder): GetTransactionStatusRequest {
    var transactionInfo: TransactionInfo? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> transactionInfo = fieldValue as TransactionInfo
        }
    }

    return GetTransactionStatusRequest(transactionInfo, unknownFields)
}

fun GetTransactionStatusResponse?.orDefault() = this ?: GetTransactionStatusResponse.defaultInstance

private fun GetTransactionStatusResponse.protoMergeImpl(plus: Message?): GetTransactionStatusResponse {
    val m = plus as? GetTransactionStatusResponse ?: return this
    return m.copy(
        transactionInfo = transactionInfo?.plus(plus.transactionInfo) ?: plus.transactionInfo,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun GetTransactionStatusResponse.Companion.decodeWithImpl(u: MessageDecoder): GetTransactionStatusResponse {
    var transactionInfo: TransactionInfo? = null
    // When field 2 never arrives, status is whatever TransactionStatus.fromValue returns for 0,
    // not null.
    var status: TransactionStatus = TransactionStatus.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> transactionInfo = fieldValue as TransactionInfo
            // The cast shows the decoder already delivers an enum instance here; a value of any
            // other type would throw ClassCastException.
            2 -> status = fieldValue as TransactionStatus
        }
    }

    return GetTransactionStatusResponse(transactionInfo, status, unknownFields)
}

fun PublishAsABlockRequest?.orDefault() = this ?: PublishAsABlockRequest.defaultInstance

private fun PublishAsABlockRequest.protoMergeImpl(plus: Message?): PublishAsABlockRequest {
    val m = plus as? PublishAsABlockRequest ?: return this
    return m.copy(
        signedOperations = signedOperations + plus.signedOperations,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun PublishAsABlockRequest.Companion.decodeWithImpl(u: MessageDecoder): PublishAsABlockRequest {
    // The builder is created only on the first field 1, so it stays null for a request with no
    // operations.
    var signedOperations: ListWithSize.Builder<SignedAtalaOperation>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each call for field 1 passes a sequence whose elements are appended, so repeated
            // occurrences build up instead of replacing each other. The cast to Sequence of a
            // generic type cannot be checked at runtime, which is what the suppression on this
            // function covers.
            1 -> signedOperations = (signedOperations ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<SignedAtalaOperation>) }
        }
    }

    // ListWithSize.Builder.fixed takes the builder even when it is null and produces the list the
    // constructor expects.
    return PublishAsABlockRequest(ListWithSize.Builder.fixed(signedOperations), unknownFields)
}

fun PublishAsABlockResponse?.orDefault() = this ?: PublishAsABlockResponse.defaultInstance

private fun PublishAsABlockResponse.protoMergeImpl(plus: Message?): PublishAsABlockResponse {
    val m = plus as? PublishAsABlockResponse ?: return this
    // transactionInfo is combined as a nested message, while outputs are joined with this side's
    // entries before plus's.
    return m.copy(
        transactionInfo = transactionInfo?.plus(plus.transactionInfo) ?: plus.transactionInfo,
        outputs = outputs + plus.outputs,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
private fun PublishAsABlockResponse.Companion.decodeWithImpl(u: MessageDecoder): PublishAsABlockResponse {
    var transactionInfo: TransactionInfo? = null
    var outputs: ListWithSize.Builder<TransactionInfo>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> transactionInfo = fieldValue as TransactionInfo
            // outputs builds up lazily like the request's operations, but field 1 is a single
            // message, so a later occurrence overwrites it.
            2 -> outputs = (outputs ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<TransactionInfo>) }
        }
    }

    return PublishAsABlockResponse(transactionInfo, ListWithSize.Builder.fixed(outputs), unknownFields)
}
