/*
 * Tests the node and node explorer services through sync, async and coroutine clients against one
 * StandInServer per class. The top-level helpers build SignedAtalaOperations with key id "master0"
 * and a one-byte signature, and sha256 gives the expected operation id from the encoded
 * AtalaOperation alone. Tests schedule operations, take DIDs, batch ids and operation ids from the
 * outputs, and feed them into later reads, so each assertion depends on the earlier calls in its
 * test. The last test points a client at a port where nothing listens and checks the gRPC status
 * code.
 */
package io.vallelin.atala.prism.protos

import io.grpc.Status
import io.vallelin.atala.prism.protos.async.NodeServiceAsync
import io.vallelin.atala.prism.protos.sync.NodeExplorerServiceSync
import io.vallelin.atala.prism.protos.sync.NodeServiceSync
import java.math.BigInteger
import java.net.ServerSocket
import java.security.MessageDigest
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Timeout
import pbandk.ByteArr
import pbandk.encodeToByteArray
import standin.server.StandInServer

class NodeServiceTest {
    companion object {
        private lateinit var server: StandInServer
        private lateinit var options: GrpcOptions

        @JvmStatic
        @BeforeAll
        fun start() {
            server = StandInServer(0)
            options = GrpcOptions("http", "localhost", server.port)
        }

        @JvmStatic
        @AfterAll
        fun stop() = server.close()
    }

    @Test
    fun `a created DID, then updated, comes back as its document`() {
        runBlocking {
            NodeServiceCoroutine.Client(GrpcClient(options)).use { node ->
                val create = createDid("doc-master", Service("doc-service", "LinkedDomains", listOf("https://a.test")))
                // One operation gives one output, whose id must be the SHA-256 of the encoded
                // inner operation.
                val created = node.ScheduleOperations(ScheduleOperationsRequest(listOf(create))).outputs.single()
                assertContentEquals(sha256(create.operation!!), created.operationId!!.array)
                val did = "did:prism:" + created.createDidOutput!!.didSuffix

                // The update names the create operation as its previous one, adds an issuing key
                // and removes the only service.
                val update = signed(AtalaOperation.Operation.UpdateDid(UpdateDIDOperation(created.operationId!!, did, listOf(
                    UpdateDIDAction(UpdateDIDAction.Action.AddKey(AddKeyAction(key("doc-issuing")))),
                    UpdateDIDAction(UpdateDIDAction.Action.RemoveService(RemoveServiceAction("doc-service")))
                ))))
                // Only the id is set, naming a DID never created; it is scheduled with the valid
                // update to show that one failing operation leaves the other applied.
                val unknown = signed(AtalaOperation.Operation.UpdateDid(UpdateDIDOperation(id = "did:prism:nobody")))
                // Outputs follow request order: the update first, the unknown one second.
                val updated = node.ScheduleOperations(ScheduleOperationsRequest(listOf(update, unknown))).outputs
                assertNotNull(updated[0].updateDidOutput)
                assertNotNull(updated[1].error)

                val response = node.GetDidDocument(GetDidDocumentRequest(did))
                val document = response.document!!
                assertEquals(did, document.id)
                // Keys keep their order, the original first; key() is deterministic, so rebuilding
                // "doc-issuing" gives the same key data for comparison.
                assertEquals(listOf("doc-master", "doc-issuing"), document.publicKeys.map { it.id })
                assertEquals(key("doc-issuing").ecKeyData, document.publicKeys[1].ecKeyData)
                // The only service was removed, so none remain.
                assertEquals(emptyList(), document.services)
                // The document's last update is the update just applied.
                assertEquals(updated[0].operationId, response.lastUpdateOperation)
            }
        }
    }

    @Test
    fun `an issued batch, with a credential revoked, gives its state, revocation time and operation info`() {
        NodeServiceSync(options).use { node ->
            val batchData = CredentialBatchData("did:prism:issuer", ByteArr(ByteArray(32) { 1 }))
            val issued = node.ScheduleOperations(ScheduleOperationsRequest(listOf(
                signed(AtalaOperation.Operation.IssueCredentialBatch(IssueCredentialBatchOperation(batchData)))
            ))).outputs.single()
            val batchId = issued.batchOutput!!.batchId
            val credential = ByteArr(ByteArray(32) { 2 })
            val revoke = signed(AtalaOperation.Operation.RevokeCredentials(
                RevokeCredentialsOperation(issued.operationId!!, batchId, listOf(credential))))
            // Names batch "none", with no operation id or credentials; only the first output is
            // kept.
            val failing = signed(AtalaOperation.Operation.RevokeCredentials(RevokeCredentialsOperation(credentialBatchId = "none")))
            val revoked = node.ScheduleOperations(ScheduleOperationsRequest(listOf(revoke, failing))).outputs[0]

            val state = node.GetBatchState(GetBatchStateRequest(batchId))
            assertEquals(batchData.issuerDid, state.issuerDid)
            assertEquals(batchData.merkleRoot, state.merkleRoot)
            assertEquals(issued.operationId, state.issuanceHash)
            // Revoking one credential doesn't revoke the batch, so the batch has no revocation
            // data.
            assertNull(state.revocationLedgerData)

            val revocation = node.GetCredentialRevocationTime(GetCredentialRevocationTimeRequest(batchId, credential))
                .revocationLedgerData!!
            // The revoke operation's transaction and block timestamp must match the credential's
            // revocation data.
            val info = node.GetOperationInfo(GetOperationInfoRequest(revoked.operationId!!))
            assertEquals(info.transactionId, revocation.transactionId)
            assertEquals(revocation.timestampInfo!!.blockTimestamp, info.lastSyncedBlockTimestamp)
            // The failing operation's id is computed locally from its hash; it must have another
            // status and some details.
            val failed = node.GetOperationInfo(GetOperationInfoRequest(ByteArr(sha256(failing.operation!!))))
            assertNotEquals(info.operationStatus, failed.operationStatus)
            assertTrue(failed.details.isNotEmpty())
        }
    }

    @Test
    fun `auth calls answer health, build, protocol and the last synced block`() {
        NodeServiceAsync(options).use { node ->
            val metadata = PrismMetadata("did:prism:caller", "master0", byteArrayOf(1), byteArrayOf(2))
            node.HealthCheckAuth(HealthCheckRequest(), metadata).get()
            val created = node.ScheduleOperationsAuth(ScheduleOperationsRequest(listOf(createDid("auth-master"))), metadata)
                .get().outputs.single()
            // The lookup uses the bare suffix, without the "did:prism:" prefix.
            val document = node.GetDidDocumentAuth(GetDidDocumentRequest(created.createDidOutput!!.didSuffix), metadata)
                .get().document!!
            val lastSynced = node.GetLastSyncedBlockTimestampAuth(GetLastSyncedBlockTimestampRequest(), metadata).get()
            // The created key's block timestamp must equal the node's last synced block timestamp.
            assertEquals(document.publicKeys.single().addedOn!!.timestampInfo!!.blockTimestamp,
                lastSynced.lastSyncedBlockTimestamp)
            assertTrue(node.GetNodeBuildInfoAuth(GetNodeBuildInfoRequest(), metadata).get().version.isNotBlank())
            val protocol = node.GetNodeNetworkProtocolInfoAuth(GetNodeNetworkProtocolInfoRequest(), metadata).get()
            assertNotNull(protocol.currentNetworkProtocolVersion)
        }
    }

    @Test
    fun `the explorer shows scheduled operations, wallet transactions, balance and statistics`() {
        NodeServiceSync(options).use { node ->
            NodeExplorerServiceSync(options).use { explorer ->
                val metrics = explorer.GetAvailableMetrics(GetAvailableMetricsRequest()).metrics
                val statsBefore = explorer.GetNodeStatistics(GetNodeStatisticsRequest(metrics)).metrics
                // The balance bytes are read as a signed big-endian integer.
                val balanceBefore = BigInteger(explorer.GetWalletBalance(GetWalletBalanceRequest()).balance.array)

                val create = createDid("explorer-master")
                val issue = signed(AtalaOperation.Operation.IssueCredentialBatch(IssueCredentialBatchOperation(
                    CredentialBatchData("did:prism:explorer", ByteArr(ByteArray(32) { 3 })))))
                val outputs = node.ScheduleOperations(ScheduleOperationsRequest(listOf(create, issue))).outputs

                // Filtering by create-DID type must include the create and exclude the issue;
                // looking the enum up by name must give the same list.
                val creations = explorer.GetScheduledOperations(GetScheduledOperationsRequest(
                    GetScheduledOperationsRequest.OperationType.CREATE_DID_OPERATION_OPERATION_TYPE)).scheduledOperations
                assertTrue(create in creations)
                assertEquals(creations, explorer.GetScheduledOperations(GetScheduledOperationsRequest(
                    GetScheduledOperationsRequest.OperationType.fromName("CREATE_DID_OPERATION_OPERATION_TYPE"))).scheduledOperations)
                assertTrue(issue !in creations)

                // Transaction ids of the two scheduled operations, in output order.
                val (first, second) = outputs.map { node.GetOperationInfo(GetOperationInfoRequest(it.operationId!!)).transactionId }
                // Confirmed transactions after the first one, limited to one, must be exactly the
                // second.
                val page = explorer.GetWalletTransactionsPaginated(GetWalletTransactionsRequest(
                    GetWalletTransactionsRequest.TransactionState.CONFIRMED, first, limit = 1)).transactions
                assertEquals(listOf(second), page.map { it.transactionId })

                // Scheduling operations must lower the wallet balance.
                assertTrue(BigInteger(explorer.GetWalletBalance(GetWalletBalanceRequest()).balance.array) < balanceBefore)
                val statsAfter = explorer.GetNodeStatistics(GetNodeStatisticsRequest(metrics)).metrics
                assertEquals(metrics.size, statsAfter.size)
                // Metrics are compared in order: none may fall and at least one must change.
                assertTrue(statsAfter.zip(statsBefore).all { (after, before) -> after >= before })
                assertNotEquals(statsBefore, statsAfter)
            }
        }
    }

    @Test
    @Timeout(30)
    fun `a call to a port where nothing listens fails with UNAVAILABLE`() {
        // Binds a free port and then closes the socket, so the client connects to a port with
        // nothing listening.
        val port = ServerSocket(0).use { it.localPort }
        NodeServiceSync(GrpcOptions("http", "localhost", port)).use { node ->
            val error = assertFails { node.HealthCheck(HealthCheckRequest()) }
            // Status.fromThrowable reads the gRPC status from the exception or its causes; the
            // code must be UNAVAILABLE.
            assertEquals(Status.Code.UNAVAILABLE, Status.fromThrowable(error).code)
        }
    }
}

private fun sha256(operation: AtalaOperation): ByteArray =
    MessageDigest.getInstance("SHA-256").digest(operation.encodeToByteArray())

private fun signed(operation: AtalaOperation.Operation<*>) =
    SignedAtalaOperation("master0", ByteArr(byteArrayOf(9)), AtalaOperation(operation))

/**
 * The key's x bytes are its id and y is one byte, so equal ids give equal keys; each key built
 * here has MASTER_KEY usage, even those called issuing.
 */
private fun key(id: String) = PublicKey(id, KeyUsage.MASTER_KEY,
    keyData = PublicKey.KeyData.EcKeyData(ECKeyData("secp256k1", ByteArr(id.toByteArray()), ByteArr(byteArrayOf(1)))))

/**
 * Creates a DID with one key from keyId plus any given services, signed like every other operation
 * here.
 */
private fun createDid(keyId: String, vararg services: Service) = signed(AtalaOperation.Operation.CreateDid(
    CreateDIDOperation(CreateDIDOperation.DIDCreationData(listOf(key(keyId)), services.toList()))))
