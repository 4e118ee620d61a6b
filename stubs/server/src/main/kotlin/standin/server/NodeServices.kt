// Stand-in for the back-end node server (NodeService and NodeExplorerService), which can't be had
// here. Scheduled operations are applied at once to a node state kept in memory. Test scope only.
package standin.server

import io.grpc.ServerServiceDefinition
import io.vallelin.atala.prism.protos.AtalaOperation
import io.vallelin.atala.prism.protos.BlockInfo
import io.vallelin.atala.prism.protos.CreateDIDOperation
import io.vallelin.atala.prism.protos.CreateDIDOutput
import io.vallelin.atala.prism.protos.CredentialBatchData
import io.vallelin.atala.prism.protos.DIDData
import io.vallelin.atala.prism.protos.GetAvailableMetricsRequest
import io.vallelin.atala.prism.protos.GetAvailableMetricsResponse
import io.vallelin.atala.prism.protos.GetBatchStateRequest
import io.vallelin.atala.prism.protos.GetBatchStateResponse
import io.vallelin.atala.prism.protos.GetCredentialRevocationTimeRequest
import io.vallelin.atala.prism.protos.GetCredentialRevocationTimeResponse
import io.vallelin.atala.prism.protos.GetDidDocumentRequest
import io.vallelin.atala.prism.protos.GetDidDocumentResponse
import io.vallelin.atala.prism.protos.GetLastSyncedBlockTimestampRequest
import io.vallelin.atala.prism.protos.GetLastSyncedBlockTimestampResponse
import io.vallelin.atala.prism.protos.GetNodeBuildInfoRequest
import io.vallelin.atala.prism.protos.GetNodeBuildInfoResponse
import io.vallelin.atala.prism.protos.GetNodeNetworkProtocolInfoRequest
import io.vallelin.atala.prism.protos.GetNodeNetworkProtocolInfoResponse
import io.vallelin.atala.prism.protos.GetNodeStatisticsRequest
import io.vallelin.atala.prism.protos.GetNodeStatisticsResponse
import io.vallelin.atala.prism.protos.GetOperationInfoRequest
import io.vallelin.atala.prism.protos.GetOperationInfoResponse
import io.vallelin.atala.prism.protos.GetScheduledOperationsRequest
import io.vallelin.atala.prism.protos.GetScheduledOperationsRequest.OperationType
import io.vallelin.atala.prism.protos.GetScheduledOperationsResponse
import io.vallelin.atala.prism.protos.GetWalletBalanceRequest
import io.vallelin.atala.prism.protos.GetWalletBalanceResponse
import io.vallelin.atala.prism.protos.GetWalletTransactionsRequest
import io.vallelin.atala.prism.protos.GetWalletTransactionsResponse
import io.vallelin.atala.prism.protos.HealthCheckRequest
import io.vallelin.atala.prism.protos.HealthCheckResponse
import io.vallelin.atala.prism.protos.IssueCredentialBatchOutput
import io.vallelin.atala.prism.protos.Ledger
import io.vallelin.atala.prism.protos.LedgerData
import io.vallelin.atala.prism.protos.OperationOutput
import io.vallelin.atala.prism.protos.OperationStatus
import io.vallelin.atala.prism.protos.ProtocolVersion
import io.vallelin.atala.prism.protos.RevokeCredentialsOutput
import io.vallelin.atala.prism.protos.ScheduleOperationsRequest
import io.vallelin.atala.prism.protos.ScheduleOperationsResponse
import io.vallelin.atala.prism.protos.SignedAtalaOperation
import io.vallelin.atala.prism.protos.TimestampInfo
import io.vallelin.atala.prism.protos.TransactionInfo
import io.vallelin.atala.prism.protos.UpdateDIDAction
import io.vallelin.atala.prism.protos.UpdateDIDOutput
import java.math.BigInteger
import java.security.MessageDigest
import java.time.Instant
import pbandk.ByteArr
import pbandk.encodeToByteArray
import pbandk.wkt.Timestamp

/**
 * Keeps one in-memory node state and serves it through two gRPC service definitions that share
 * that state. Each ScheduleOperations call takes the next block number and gives each operation an
 * id, the SHA-256 of its encoded bytes. The operation is then applied to the DID and batch maps at
 * once and recorded as applied or failed, and every scheduled operation is listed either way. The
 * DID, batch, operation and timestamp queries read that state, so a DID or batch is only found
 * after a call that created it. The explorer service pages through the applied list, derives the
 * wallet balance from the count of applied operations, and reads the named metrics from the same
 * state.
 */
private const val STANDIN_VERSION = "stand-in-1.0"
private val PROTOCOL_VERSION = ProtocolVersion(majorVersion = 1, minorVersion = 0)
private const val DID_PREFIX = "did:prism:"

// OperationStatus and Ledger name no constants in this code base, so the stand-in picks small numbers:
// status 1 = applied, 2 = failed; ledger 1 = the stand-in's in-memory ledger.
private val APPLIED = OperationStatus.fromValue(1)
private val FAILED = OperationStatus.fromValue(2)
private val LEDGER = Ledger.fromValue(1)

/** The wallet starts with this balance and pays [FEE] for each applied operation. */
private val START_BALANCE = BigInteger.valueOf(1_000_000)
private val FEE = BigInteger.valueOf(1_000)

private class NodeDid(var data: DIDData, var lastOperation: ByteArr)

private class NodeBatch(val data: CredentialBatchData, val issuanceHash: ByteArr, val published: LedgerData) {
    var revoked: LedgerData? = null
    val revokedCredentials = mutableMapOf<ByteArr, LedgerData>()
}

private class NodeOperation(val status: OperationStatus, val ledgerData: LedgerData?, val details: String)

/** The node: what was scheduled, and the DIDs and batches that the applied operations made. */
private class NodeState {
    val scheduled = mutableListOf<SignedAtalaOperation>()
    val operations = mutableMapOf<ByteArr, NodeOperation>()
    val applied = mutableListOf<LedgerData>()
    val dids = mutableMapOf<String, NodeDid>()
    val batches = mutableMapOf<String, NodeBatch>()
    var blocks = 0

    fun lastSynced(): Timestamp? = applied.lastOrNull()?.timestampInfo?.blockTimestamp

    fun did(did: String): NodeDid = dids[suffixOf(did)] ?: notFound("DID $did")

    fun batch(id: String): NodeBatch = batches[id] ?: notFound("batch $id")

    fun schedule(signed: List<SignedAtalaOperation>): List<OperationOutput> {
        val block = ++blocks
        val now = Instant.now().let { Timestamp(it.epochSecond, it.nano) }
        return signed.mapIndexed { index, signedOp ->
            scheduled += signedOp
            val op = signedOp.operation!!
            val id = ByteArr(sha256(op.encodeToByteArray()))
            val ledgerData = LedgerData(hex(id.array), LEDGER, TimestampInfo(block, index, now))
            try {
                val result = applyOperation(op, id, ledgerData)
                operations[id] = NodeOperation(APPLIED, ledgerData, "")
                applied += ledgerData
                OperationOutput(result, OperationOutput.OperationMaybe.OperationId(id))
            } catch (e: IllegalStateException) {
                operations[id] = NodeOperation(FAILED, null, e.message ?: "")
                OperationOutput(operationMaybe = OperationOutput.OperationMaybe.Error(e.message ?: ""))
            }
        }
    }

    /** Applies one operation, or fails with IllegalStateException leaving the state as it was. */
    private fun applyOperation(op: AtalaOperation, id: ByteArr, ledgerData: LedgerData): OperationOutput.Result<*> =
        when (val o = op.operation) {
            is AtalaOperation.Operation.CreateDid -> {
                val suffix = hex(id.array)
                val data = o.value.didData ?: CreateDIDOperation.DIDCreationData()
                dids[suffix] = NodeDid(DIDData(DID_PREFIX + suffix,
                    data.publicKeys.map { it.copy(addedOn = ledgerData) },
                    data.services.map { it.copy(addedOn = ledgerData) }), id)
                OperationOutput.Result.CreateDidOutput(CreateDIDOutput(suffix))
            }
            is AtalaOperation.Operation.UpdateDid -> {
                val did = dids[suffixOf(o.value.id)] ?: error("unknown DID ${o.value.id}")
                did.data = o.value.actions.fold(did.data) { data, action -> update(data, action, ledgerData) }
                did.lastOperation = id
                OperationOutput.Result.UpdateDidOutput(UpdateDIDOutput())
            }
            is AtalaOperation.Operation.IssueCredentialBatch -> {
                val data = o.value.credentialBatchData ?: CredentialBatchData.defaultInstance
                val batchId = hex(sha256(data.encodeToByteArray()))
                batches[batchId] = NodeBatch(data, id, ledgerData)
                OperationOutput.Result.BatchOutput(IssueCredentialBatchOutput(batchId))
            }
            is AtalaOperation.Operation.RevokeCredentials -> {
                val batch = batches[o.value.credentialBatchId] ?: error("unknown batch ${o.value.credentialBatchId}")
                if (o.value.credentialsToRevoke.isEmpty()) batch.revoked = ledgerData
                else o.value.credentialsToRevoke.forEach { batch.revokedCredentials[it] = ledgerData }
                OperationOutput.Result.RevokeCredentialsOutput(RevokeCredentialsOutput())
            }
            else -> error("operation not applied by the stand-in node")
        }

    private fun update(data: DIDData, action: UpdateDIDAction, ledgerData: LedgerData): DIDData =
        when (val a = action.action) {
            is UpdateDIDAction.Action.AddKey ->
                data.copy(publicKeys = data.publicKeys + a.value.key!!.copy(addedOn = ledgerData))
            is UpdateDIDAction.Action.RemoveKey ->
                data.copy(publicKeys = data.publicKeys.filter { it.id != a.value.keyId })
            is UpdateDIDAction.Action.AddService ->
                data.copy(services = data.services + a.value.service!!.copy(addedOn = ledgerData))
            is UpdateDIDAction.Action.RemoveService ->
                data.copy(services = data.services.filter { it.id != a.value.serviceId })
            is UpdateDIDAction.Action.UpdateService -> data.copy(services = data.services.map {
                if (it.id == a.value.serviceId) it.copy(type = a.value.type, serviceEndpoint = a.value.serviceEndpoints)
                else it
            })
            null -> data
        }

    /** The values of the metrics that GetAvailableMetrics names. */
    val metrics: Map<String, () -> Int> = mapOf(
        "scheduled-operations" to { scheduled.size },
        "applied-operations" to { applied.size },
        "failed-operations" to { operations.values.count { it.status == FAILED } },
        "dids" to { dids.size },
        "credential-batches" to { batches.size },
    )
}

/** The canonical suffix of a DID, given in full or as the suffix alone. */
private fun suffixOf(did: String): String = did.removePrefix(DID_PREFIX).substringBefore(':')

private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

/** The node and node explorer services, sharing one node state. */
fun nodeServices(): List<ServerServiceDefinition> {
    val node = NodeState()
    return listOf(
        service("io.vallelin.atala.prism.protos.NodeService") {
            unary("HealthCheck", HealthCheckRequest.Companion, HealthCheckResponse.Companion) { HealthCheckResponse() }
            unary("GetDidDocument", GetDidDocumentRequest.Companion, GetDidDocumentResponse.Companion) { req ->
                val did = node.did(req.did)
                GetDidDocumentResponse(did.data, node.lastSynced(), did.lastOperation)
            }
            unary("GetNodeBuildInfo", GetNodeBuildInfoRequest.Companion, GetNodeBuildInfoResponse.Companion) {
                GetNodeBuildInfoResponse(version = STANDIN_VERSION)
            }
            unary("GetNodeNetworkProtocolInfo", GetNodeNetworkProtocolInfoRequest.Companion,
                GetNodeNetworkProtocolInfoResponse.Companion) {
                GetNodeNetworkProtocolInfoResponse(PROTOCOL_VERSION, PROTOCOL_VERSION)
            }
            unary("GetBatchState", GetBatchStateRequest.Companion, GetBatchStateResponse.Companion) { req ->
                val batch = node.batch(req.batchId)
                GetBatchStateResponse(batch.data.issuerDid, batch.data.merkleRoot, batch.published, batch.revoked,
                    node.lastSynced(), batch.issuanceHash)
            }
            unary("GetCredentialRevocationTime", GetCredentialRevocationTimeRequest.Companion,
                GetCredentialRevocationTimeResponse.Companion) { req ->
                val batch = node.batch(req.batchId)
                GetCredentialRevocationTimeResponse(batch.revoked ?: batch.revokedCredentials[req.credentialHash],
                    node.lastSynced())
            }
            unary("GetOperationInfo", GetOperationInfoRequest.Companion, GetOperationInfoResponse.Companion) { req ->
                val op = node.operations[req.operationId] ?: notFound("operation ${hex(req.operationId.array)}")
                GetOperationInfoResponse(op.status, op.ledgerData?.transactionId ?: "", node.lastSynced(), op.details)
            }
            unary("GetLastSyncedBlockTimestamp", GetLastSyncedBlockTimestampRequest.Companion,
                GetLastSyncedBlockTimestampResponse.Companion) {
                GetLastSyncedBlockTimestampResponse(node.lastSynced())
            }
            unary("ScheduleOperations", ScheduleOperationsRequest.Companion, ScheduleOperationsResponse.Companion) { req ->
                ScheduleOperationsResponse(node.schedule(req.signedOperations))
            }
        },
        service("io.vallelin.atala.prism.protos.NodeExplorerService") {
            unary("GetScheduledOperations", GetScheduledOperationsRequest.Companion,
                GetScheduledOperationsResponse.Companion) { req ->
                GetScheduledOperationsResponse(node.scheduled.filter {
                    req.operationsType == OperationType.ANY_OPERATION_TYPE ||
                        it.operation?.operation?.let(::operationType) == req.operationsType
                })
            }
            unary("GetWalletTransactionsPaginated", GetWalletTransactionsRequest.Companion,
                GetWalletTransactionsResponse.Companion) { req ->
                // Operations are applied at once, so every transaction is confirmed and none is ongoing.
                val confirmed = if (req.state == GetWalletTransactionsRequest.TransactionState.CONFIRMED) node.applied
                    else emptyList()
                val from = if (req.lastSeenTransactionId.isEmpty()) 0
                    else confirmed.indexOfFirst { it.transactionId == req.lastSeenTransactionId }.takeIf { it >= 0 }
                        ?.plus(1) ?: notFound("transaction ${req.lastSeenTransactionId}")
                val page = confirmed.drop(from).let { if (req.limit > 0) it.take(req.limit) else it }
                GetWalletTransactionsResponse(page.map {
                    val t = it.timestampInfo!!
                    TransactionInfo(it.transactionId, it.ledger,
                        BlockInfo(t.blockSequenceNumber, t.operationSequenceNumber, t.blockTimestamp))
                })
            }
            unary("GetWalletBalance", GetWalletBalanceRequest.Companion, GetWalletBalanceResponse.Companion) {
                GetWalletBalanceResponse(ByteArr((START_BALANCE - FEE * node.applied.size.toBigInteger()).toByteArray()))
            }
            unary("GetAvailableMetrics", GetAvailableMetricsRequest.Companion, GetAvailableMetricsResponse.Companion) {
                GetAvailableMetricsResponse(node.metrics.keys.toList())
            }
            unary("GetNodeStatistics", GetNodeStatisticsRequest.Companion, GetNodeStatisticsResponse.Companion) { req ->
                GetNodeStatisticsResponse(req.metrics.map { (node.metrics[it] ?: notFound("metric $it"))().toDouble() })
            }
        },
    )
}

/** The explorer's type of an operation; a deactivation has none, so only "any type" finds it. */
private fun operationType(op: AtalaOperation.Operation<*>): OperationType? = when (op) {
    is AtalaOperation.Operation.CreateDid -> OperationType.CREATE_DID_OPERATION_OPERATION_TYPE
    is AtalaOperation.Operation.UpdateDid -> OperationType.UPDATE_DID_OPERATION_OPERATION_TYPE
    is AtalaOperation.Operation.IssueCredentialBatch -> OperationType.ISSUE_CREDENTIAL_BATCH_OPERATION_TYPE
    is AtalaOperation.Operation.RevokeCredentials -> OperationType.REVOKE_CREDENTIALS_OPERATION_TYPE
    is AtalaOperation.Operation.ProtocolVersionUpdate -> OperationType.PROTOCOL_VERSION_UPDATE_OPERATION_TYPE
    is AtalaOperation.Operation.DeactivateDid -> null
}
