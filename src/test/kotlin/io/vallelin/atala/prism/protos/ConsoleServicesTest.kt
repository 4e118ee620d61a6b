/*
 * Tests the console, contacts, contact-connection and groups services against one StandInServer
 * per class. register() creates a fresh random DID through ConsoleServiceSync and returns its
 * metadata, and each later call passes that metadata to act as that participant. Because the DIDs
 * are random, counts and lists in one test don't include another test's data. contact() creates a
 * contact through a short-lived coroutine client, so sync and async tests alike can set up
 * contacts before asserting counts, statuses and group membership.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.protos.async.GroupsServiceAsync
import io.vallelin.atala.prism.protos.sync.ConsoleServiceSync
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import pbandk.ByteArr
import standin.server.StandInServer

class ConsoleServicesTest {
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
        // The external id is built from the name, so "Alice" gives "ext-Alice"; contact!! fails if
        // the response has no contact.
        contacts().use { it.CreateContactAuth(CreateContactRequest(externalId = "ext-$name", name = name), me).contact!! }
    }

    // Console

    @Test
    fun consoleKnowsTheRegisteredParticipant() = ConsoleServiceSync(options).use { c ->
        val me = register("Issuer")
        // The current user carries the registered name and no logo yet.
        assertEquals(GetConsoleCurrentUserResponse("Issuer"), c.GetCurrentUserAuth(GetConsoleCurrentUserRequest(), me))
        val logo = ByteArr(byteArrayOf(7))
        c.UpdateParticipantProfileAuth(ConsoleUpdateProfileRequest("Renamed", logo), me)
        assertEquals(GetConsoleCurrentUserResponse("Renamed", logo), c.GetCurrentUserAuth(GetConsoleCurrentUserRequest(), me))
        contact(me, "Alice")
        // Exactly one contact exists for this fresh DID, so the count is 1.
        assertEquals(GetStatisticsResponse(numberOfContacts = 1), c.GetStatisticsAuth(GetStatisticsRequest(), me))
        assertEquals(HealthCheckResponse(), c.HealthCheckAuth(HealthCheckRequest(), me))
    }

    // Contacts and contact connection status

    @Test
    fun contactsAreKeptAndTheirConnectionStatusShown() = runBlocking {
        val me = register("Issuer")
        contacts().use { c ->
            val alice = c.CreateContactAuth(CreateContactRequest(externalId = "e1", name = "Alice"), me).contact!!
            val bulk = CreateContactsRequest(contacts = listOf(CreateContactsRequest.Contact("x1", "Ann"), CreateContactsRequest.Contact("x2", "Ben")))
            // The bulk call reports how many contacts it created: two here.
            assertEquals(2, c.CreateContactsAuth(bulk, me).contactsCreated)
            c.UpdateContactAuth(UpdateContactRequest(alice.contactId, newName = "Alice B"), me)
            // Generating a token for Alice attaches that token to her contact.
            val token = c.GenerateConnectionTokenForContactAuth(GenerateConnectionTokenForContactRequest(alice.contactId), me).token
            val pending = ContactConnectionStatus.STATUS_CONNECTION_MISSING
            // The expected contact is the created one with only name, token and status changed, so
            // every other field must be unchanged; the status stays missing until someone
            // connects.
            assertEquals(alice.copy(name = "Alice B", connectionToken = token, connectionStatus = pending),
                c.GetContactAuth(GetContactRequest(alice.contactId), me).contact)
            // A separate client asks for the status by token and gets Alice's connection id, the
            // token and the pending status.
            val status = ContactConnectionServiceCoroutine.Client(GrpcClient(options))
                .use { it.GetConnectionStatusAuth(ConnectionsStatusRequest(listOf(token)), me) }
            assertEquals(listOf(ContactConnection(alice.connectionId, token, pending)), status.connections)
            c.DeleteContactAuth(DeleteContactRequest(alice.contactId), me)
            // With Alice deleted, only the bulk contacts remain, in the order Ann then Ben.
            assertEquals(listOf("Ann", "Ben"), c.GetContactsAuth(GetContactsRequest(), me).data.map { it.contact!!.name })
        }
    }

    // Groups

    @Test
    fun groupsAreUpdatedCopiedAndDeleted() = GroupsServiceAsync(options).use { g ->
        val me = register("Issuer")
        val (alice, bob) = listOf(contact(me, "Alice"), contact(me, "Bob"))
        val group = g.CreateGroupAuth(CreateGroupRequest("Old", listOf(alice.contactId)), me).get().group!!
        // The update adds Bob, removes Alice and renames the group to "New", leaving one contact.
        g.UpdateGroupAuth(UpdateGroupRequest(group.id, listOf(bob.contactId), listOf(alice.contactId), "New"), me).get()
        // The copy is made after the update, so it also holds only Bob.
        val copyId = g.CopyGroupAuth(CopyGroupRequest(group.id, "Copy"), me).get().groupId
        // Lists the groups that contain Bob as (id, name, contact count).
        fun bobs() = g.GetGroupsAuth(GetGroupsRequest(filterBy = GetGroupsRequest.FilterBy(contactId = bob.contactId)), me).get()
            .groups.map { Triple(it.id, it.name, it.numberOfContacts) }
        assertEquals(listOf(Triple(group.id, "New", 1), Triple(copyId, "Copy", 1)), bobs())
        g.DeleteGroupAuth(DeleteGroupRequest(group.id), me).get()
        // Deleting the original group leaves only the copy.
        assertEquals(listOf(Triple(copyId, "Copy", 1)), bobs())
    }
}
