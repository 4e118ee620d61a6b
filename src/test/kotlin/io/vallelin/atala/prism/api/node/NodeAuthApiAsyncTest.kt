/*
 * Tests NodeAuthApiAsyncImpl against a StandInServer that all tests in the class share. Each
 * operation method returns a future, and its value must equal the SHA-256 of the encoded
 * AtalaOperation. The main test chains create, update, issue and revoke, and builds each later
 * operation from ids derived from the earlier ones, so the steps must run in this order. A second
 * test checks that updating a DID the node never saw makes the future's get throw
 * ExecutionException.
 */
package io.vallelin.atala.prism.api.node

import io.vallelin.atala.prism.api.PrismPayload
import io.vallelin.atala.prism.protos.AddKeyAction
import io.vallelin.atala.prism.protos.AtalaOperation
import io.vallelin.atala.prism.protos.CreateDIDOperation
import io.vallelin.atala.prism.protos.CredentialBatchData
import io.vallelin.atala.prism.protos.GetDidDocumentRequest
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.IssueCredentialBatchOperation
import io.vallelin.atala.prism.protos.KeyUsage
import io.vallelin.atala.prism.protos.NodeServiceCoroutine
import io.vallelin.atala.prism.protos.PublicKey
import io.vallelin.atala.prism.protos.RevokeCredentialsOperation
import io.vallelin.atala.prism.protos.SignedAtalaOperation
import io.vallelin.atala.prism.protos.UpdateDIDAction
import io.vallelin.atala.prism.protos.UpdateDIDOperation
import java.security.MessageDigest
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.TestInstance
import pbandk.ByteArr
import pbandk.encodeToByteArray
import standin.server.StandInServer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class NodeAuthApiAsyncTest {
    private lateinit var server: StandInServer
    private lateinit var options: GrpcOptions

    @BeforeAll
    fun start() {
        server = StandInServer(0)
        // Options take the port the server reports, so no port is hard-coded.
        options = GrpcOptions("http", "localhost", server.port)
    }

    @AfterAll
    fun stop() = server.close()

    /**
     * Every operation is wrapped the same way: key id "master0", a one-byte signature and the
     * given operation.
     */
    private fun payload(operation: AtalaOperation.Operation<*>) =
        PrismPayload(SignedAtalaOperation("master0", ByteArr(byteArrayOf(1)), AtalaOperation(operation)))

    /**
     * The expected id hashes only the encoded inner AtalaOperation, not the signature or key id.
     * It is a List<Byte>, so equality compares contents; it throws if the operation is null.
     */
    private fun idOf(payload: PrismPayload) =
        MessageDigest.getInstance("SHA-256").digest(payload.signedOperation.operation!!.encodeToByteArray()).toList()

    @Test
    fun operationsReturnTheirIdsAndTheNodeAppliesThem() {
        val api = NodeAuthApiAsyncImpl(options)
        val create = payload(AtalaOperation.Operation.CreateDid(CreateDIDOperation(CreateDIDOperation.DIDCreationData(
            listOf(PublicKey("master0", KeyUsage.MASTER_KEY))
        ))))
        // get() blocks until the node answers.
        val createId = api.createDid(create).get().value
        assertEquals(idOf(create), createId)
        // The DID suffix is each id byte as two lowercase hex digits; a negative byte formats
        // unsigned, so bytes 0x0a, 0xff give "0aff".
        val did = "did:prism:" + createId.joinToString("") { "%02x".format(it) }
        // A separate coroutine client reads the document back, and use closes it afterwards.
        val document = runBlocking {
            NodeServiceCoroutine.Client(GrpcClient(options)).use { it.GetDidDocument(GetDidDocumentRequest(did)) }.document
        }
        assertEquals(did, document?.id)

        // The update names the create operation's id as its previous operation and the DID it
        // changes, and it adds an issuing key.
        val update = payload(AtalaOperation.Operation.UpdateDid(UpdateDIDOperation(ByteArr(createId.toByteArray()), did, listOf(
            UpdateDIDAction(UpdateDIDAction.Action.AddKey(AddKeyAction(PublicKey("issuing0", KeyUsage.ISSUING_KEY))))
        ))))
        assertEquals(idOf(update), api.updateDid(update).get().value)
        val issue = payload(AtalaOperation.Operation.IssueCredentialBatch(IssueCredentialBatchOperation(
            CredentialBatchData(did, ByteArr(ByteArray(32) { 7 }))
        )))
        assertEquals(idOf(issue), api.issueCredentials(issue).get().value)
        // The batch id is the lowercase hex SHA-256 of the same CredentialBatchData that the issue
        // operation carried; the revoke refers to that batch by it.
        val batchId = MessageDigest.getInstance("SHA-256").digest(CredentialBatchData(did, ByteArr(ByteArray(32) { 7 })).encodeToByteArray())
            .joinToString("") { "%02x".format(it) }
        val revoke = payload(AtalaOperation.Operation.RevokeCredentials(RevokeCredentialsOperation(credentialBatchId = batchId)))
        assertEquals(idOf(revoke), api.revokeCredentials(revoke).get().value)
    }

    @Test
    fun updateOfAnUnknownDidFailsTheFuture() {
        // Only the id is set, and it names a DID never created; the failure is expected when get()
        // is called, which wraps it in ExecutionException.
        val update = payload(AtalaOperation.Operation.UpdateDid(UpdateDIDOperation(id = "did:prism:unknown")))
        assertFailsWith<ExecutionException> { NodeAuthApiAsyncImpl(options).updateDid(update).get() }
    }
}
