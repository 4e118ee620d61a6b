/*
 * Tests the credential types, categories, credentials, issuance and credential store services
 * against one StandInServer per class. Each test registers a fresh DID and acts as it through the
 * returned metadata, so counts and lists hold only that test's data. Helpers create contacts and a
 * "Degree" credential type with short-lived clients. Later calls reuse the ids these return,
 * together with contact ids, batch ids, operation ids and tokens. Much of the checking ties values
 * together: ids returned by publish and revoke must reappear on the stored credential and in
 * ledger lookups.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.protos.async.CredentialIssuanceServiceAsync
import io.vallelin.atala.prism.protos.sync.ConsoleServiceSync
import io.vallelin.atala.prism.protos.sync.CredentialsServiceSync
import io.vallelin.atala.prism.protos.sync.CredentialsStoreServiceSync
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import pbandk.ByteArr
import standin.server.StandInServer

class CredentialServicesTest {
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

    private fun auth(did: String) = PrismMetadata(did, "master0", byteArrayOf(1, 2), byteArrayOf(3, 4))

    /** Registers a new DID under [name] as that DID's own user; returns its metadata. */
    private fun register(name: String): PrismMetadata {
        val did = "did:prism:${UUID.randomUUID()}"
        ConsoleServiceSync(options).use { it.RegisterDIDAuth(RegisterConsoleDIDRequest(did, name), auth(did)) }
        return auth(did)
    }

    private fun contacts() = ContactsServiceCoroutine.Client(GrpcClient(options))

    private fun contact(me: PrismMetadata, name: String): Contact = runBlocking {
        contacts().use { it.CreateContactAuth(CreateContactRequest(externalId = "ext-$name", name = name), me).contact!! }
    }

    /**
     * The response wraps a type together with its details, hence the two non-null assertions
     * before reading the id.
     */
    private fun credentialType(me: PrismMetadata): String = runBlocking {
        CredentialTypesServiceCoroutine.Client(GrpcClient(options)).use {
            it.CreateCredentialTypeAuth(CreateCredentialTypeRequest(CreateCredentialType("Degree")), me)
                .credentialType!!.credentialType!!.id
        }
    }

    // Credential types and categories

    @Test
    fun credentialTypesAndCategoriesChangeState() = runBlocking<Unit> {
        val me = register("Types")
        CredentialTypesServiceCoroutine.Client(GrpcClient(options)).use { c ->
            val id = c.CreateCredentialTypeAuth(CreateCredentialTypeRequest(CreateCredentialType("Degree", "<p>{{name}}</p>")), me)
                .credentialType!!.credentialType!!.id
            // The update renames the type, replaces its template and adds one field called "name";
            // the read below expects each of these.
            c.UpdateCredentialTypeAuth(UpdateCredentialTypeRequest(UpdateCredentialType(id, "Diploma", "<b>{{name}}</b>",
                fields = listOf(CreateCredentialTypeField("name", "Full name")))), me)
            // Marking the type ready is what moves its state to CREDENTIAL_TYPE_READY.
            c.MarkAsReadyCredentialTypeAuth(MarkAsReadyCredentialTypeRequest(id), me)
            val got = c.GetCredentialTypeAuth(GetCredentialTypeRequest(id), me).credentialType!!
            assertEquals(listOf("Diploma", "<b>{{name}}</b>"), listOf(got.credentialType!!.name, got.credentialType!!.template))
            assertEquals(CredentialTypeState.CREDENTIAL_TYPE_READY, got.credentialType!!.state)
            // The required fields come from the field list given in the update.
            assertEquals(listOf("name"), got.requiredFields.map { it.name })
            c.MarkAsArchivedCredentialTypeAuth(MarkAsArchivedCredentialTypeRequest(id), me)
            // The DID is fresh, so the list holds only this one type, now archived.
            assertEquals(listOf(CredentialTypeState.CREDENTIAL_TYPE_ARCHIVED),
                c.GetCredentialTypesAuth(GetCredentialTypesRequest(), me).credentialTypes.map { it.state })
        }
        CredentialTypeCategoriesServiceCoroutine.Client(GrpcClient(options)).use { c ->
            val created = c.CreateCredentialTypeCategoryAuth(CreateCredentialTypeCategoryRequest(CreateCredentialTypeCategory(
                "Education", CredentialTypeCategoryState.CREDENTIAL_TYPE_CATEGORY_READY)), me).credentialTypeCategory!!
            c.ArchiveCredentialTypeCategoryAuth(ArchiveCredentialTypeCategoryRequest(created.id), me)
            assertEquals(listOf(created.copy(state = CredentialTypeCategoryState.CREDENTIAL_TYPE_CATEGORY_ARCHIVED)),
                c.GetCredentialTypeCategoriesAuth(GetCredentialTypeCategoriesRequest(), me).credentialTypeCategories)
            assertEquals(created, c.UnArchiveCredentialTypeCategoryAuth(
                UnArchiveCredentialTypeCategoryRequest(created.id), me).credentialTypeCategory)
        }
    }

    // Credentials

    @Test
    fun credentialIsPublishedSharedRevokedAndDeleted() = CredentialsServiceSync(options).use { c ->
        val me = register("Publisher")
        val carol = contact(me, "Carol")
        // Both credentials carry the empty JSON object "{}"; Dan's is deleted later, so only
        // Carol's remains.
        val id = c.CreateGenericCredentialAuth(CreateGenericCredentialRequest(carol.contactId, "{}"), me).genericCredential!!.credentialId
        val other = c.CreateGenericCredentialAuth(CreateGenericCredentialRequest(contact(me, "Dan").contactId, "{}"), me)
            .genericCredential!!.credentialId
        // The issue operation names this participant's DID as issuer with a one-byte root; only
        // its operation field is set when published.
        val issue = AtalaOperation(AtalaOperation.Operation.IssueCredentialBatch(
            IssueCredentialBatchOperation(CredentialBatchData(me.did, ByteArr(byteArrayOf(9))))))
        val published = c.PublishBatchAuth(PublishBatchRequest(SignedAtalaOperation(operation = issue)), me)
        // Stores the signed text, batch id and proof for Carol's credential; all three are checked
        // on the stored record below.
        c.StorePublishedCredentialAuth(StorePublishedCredentialRequest("signed-carol", id, published.batchId, "proof"), me)
        c.ShareCredentialAuth(ShareCredentialRequest(id), me)
        val hash = ByteArr(byteArrayOf(7, 7))
        // The revoke refers to the issuance operation id, the batch id and one credential hash,
        // [7, 7], which the ledger lookup below reuses.
        val revoke = AtalaOperation(AtalaOperation.Operation.RevokeCredentials(
            RevokeCredentialsOperation(published.operationId, published.batchId, listOf(hash))))
        val revoked = c.RevokePublishedCredentialAuth(RevokePublishedCredentialRequest(id, SignedAtalaOperation(operation = revoke)), me)
        c.DeleteCredentialsAuth(DeleteCredentialsRequest(listOf(other)), me)

        // single() fails unless Carol has exactly one credential.
        val stored = c.GetContactCredentialsAuth(GetContactCredentialsRequest(carol.contactId), me).genericCredentials.single()
        // With Dan's credential deleted, the full generic list equals Carol's.
        assertEquals(listOf(stored), c.GetGenericCredentialsAuth(GetGenericCredentialsRequest(), me).credentials)
        assertEquals(listOf(id, "signed-carol", published.batchId, "proof"),
            listOf(stored.credentialId, stored.encodedSignedCredential, stored.batchId, stored.batchInclusionProof))
        // The stored record links back to the operation ids returned by publish and revoke.
        assertEquals(published.operationId, stored.issuanceOperationHash)
        assertEquals(revoked.operationId, stored.revokedOnOperationId)
        assertNotNull(stored.sharedAt)
        // The batch id plus the revoked hash must give revocation data; the batch issuance
        // transaction must match the one found by the signed credential text.
        val ledger = c.GetLedgerDataAuth(GetLedgerDataRequest(published.batchId, hash), me)
        assertNotNull(ledger.credentialRevocation)
        assertEquals(ledger.batchIssuance!!.transactionId,
            c.GetBlockchainDataAuth(GetBlockchainDataRequest("signed-carol"), me).issuanceProof!!.transactionId)
    }

    // Credential issuance

    @Test
    fun issuancesAreMadeFromContactsAndFromJson() = CredentialIssuanceServiceAsync(options).use { c ->
        val me = register("Issuance")
        val typeId = credentialType(me)
        // Each draft pairs a contact id with its data as JSON text, and the drafts must come back
        // unchanged.
        val drafts = listOf(CredentialIssuanceContact(contact(me, "Dan").contactId, """{"n":1}"""))
        val id = c.CreateCredentialIssuanceAuth(CreateCredentialIssuanceRequest("Spring", typeId, drafts), me).get().credentialIssuanceId
        val got = c.GetCredentialIssuanceAuth(GetCredentialIssuanceRequest(id), me).get()
        assertEquals(listOf("Spring", typeId), listOf(got.name, got.credentialTypeId))
        assertEquals(drafts, got.credentialIssuanceContacts)

        val fay = contact(me, "Fay")
        // Here the credential data is a JSON object, not a string; it is expected back as the
        // compact text {"grade":"A"}.
        val json = """{"name":"Bulk","credentialTypeId":"$typeId",""" +
            """"credentialIssuanceContacts":[{"contactId":"${fay.contactId}","credentialData":{"grade":"A"}}]}"""
        val bulkId = c.CreateGenericCredentialBulkAuth(CreateGenericCredentialBulkRequest(json), me).get().credentialIssuanceId
        assertEquals(listOf(CredentialIssuanceContact(fay.contactId, """{"grade":"A"}""")),
            c.GetCredentialIssuanceAuth(GetCredentialIssuanceRequest(bulkId), me).get().credentialIssuanceContacts)
    }

    // Credentials store

    @Test
    fun storedCredentialsComeBackForTheirIndividual() = CredentialsStoreServiceSync(options).use { s ->
        val me = register("Store")
        val gus = contact(me, "Gus")
        val token = runBlocking {
            // Credentials stored with this token are expected to be listed under Gus's contact id.
            contacts().use { it.GenerateConnectionTokenForContactAuth(GenerateConnectionTokenForContactRequest(gus.contactId), me).token }
        }
        s.StoreCredentialAuth(StoreCredentialRequest(token, "signed-1", "ext-1", "proof-1"), me)
        s.StoreCredentialAuth(StoreCredentialRequest(token, "signed-2", "ext-2", "proof-2"), me)
        // Stored credentials come back in the order they were stored.
        assertEquals(listOf("signed-1", "signed-2"),
            s.GetStoredCredentialsForAuth(GetStoredCredentialsForRequest(gus.contactId), me).credentials.map { it.encodedSignedCredential })
        // The latest external id is that of the last credential stored.
        assertEquals("ext-2", s.GetLatestCredentialExternalIdAuth(GetLatestCredentialExternalIdRequest(), me).latestCredentialExternalId)
    }
}
