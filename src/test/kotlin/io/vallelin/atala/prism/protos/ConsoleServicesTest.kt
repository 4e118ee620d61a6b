package io.vallelin.atala.prism.protos

import io.grpc.Status
import io.grpc.StatusException
import io.vallelin.atala.prism.protos.async.GroupsServiceAsync
import io.vallelin.atala.prism.protos.sync.ConsoleServiceSync
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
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
        contacts().use { it.CreateContactAuth(CreateContactRequest(externalId = "ext-$name", name = name), me).contact!! }
    }

    // 4. Console

    @Test
    fun registeredDidIsTheCurrentUser() = ConsoleServiceSync(options).use { c ->
        val did = "did:prism:${UUID.randomUUID()}"
        val logo = ByteArr(byteArrayOf(5, 6))
        c.RegisterDIDAuth(RegisterConsoleDIDRequest(did, "Issuer", logo), auth(did))
        assertEquals(GetConsoleCurrentUserResponse("Issuer", logo), c.GetCurrentUserAuth(GetConsoleCurrentUserRequest(), auth(did)))
    }

    @Test
    fun unregisteredDidIsNotFound() = ConsoleServiceSync(options).use { c ->
        val e = assertFailsWith<StatusException> { c.GetCurrentUserAuth(GetConsoleCurrentUserRequest(), auth("did:prism:nobody")) }
        assertEquals(Status.Code.NOT_FOUND, e.status.code)
    }

    @Test
    fun updatedProfileComesBack() = ConsoleServiceSync(options).use { c ->
        val me = register("Old name")
        c.UpdateParticipantProfileAuth(ConsoleUpdateProfileRequest("New name", ByteArr(byteArrayOf(7))), me)
        assertEquals("New name", c.GetCurrentUserAuth(GetConsoleCurrentUserRequest(), me).name)
    }

    @Test
    fun statisticsCountTheParticipantsContactsAndGroups() {
        val me = register("Counter")
        val alice = contact(me, "Alice")
        contact(me, "Bob")
        runBlocking {
            contacts().use { it.GenerateConnectionTokenForContactAuth(GenerateConnectionTokenForContactRequest(alice.contactId), me) }
            GroupsServiceCoroutine.Client(GrpcClient(options)).use { it.CreateGroupAuth(CreateGroupRequest("Friends"), me) }
        }
        val stats = ConsoleServiceSync(options).use { it.GetStatisticsAuth(GetStatisticsRequest(), me) }
        assertEquals(GetStatisticsResponse(numberOfContacts = 2, numberOfContactsPendingConnection = 1, numberOfGroups = 1), stats)
    }

    @Test
    fun healthCheckAnswers() = ConsoleServiceSync(options).use { c ->
        assertEquals(HealthCheckResponse(), c.HealthCheckAuth(HealthCheckRequest(), register("Healthy")))
    }

    // 5. Contacts and contact connection status

    @Test
    fun createdContactComesBack() = runBlocking {
        val me = register("Issuer")
        contacts().use { c ->
            val created = c.CreateContactAuth(CreateContactRequest(jsonData = "{\"a\":1}", externalId = "e1", name = "Alice"), me).contact!!
            assertEquals(created, c.GetContactAuth(GetContactRequest(created.contactId), me).contact)
            assertEquals(listOf("Alice", "e1", "{\"a\":1}"), listOf(created.name, created.externalId, created.jsonData))
        }
    }

    @Test
    fun bulkCreatedContactsAreListedByGroup() = runBlocking {
        val me = register("Issuer")
        contact(me, "Outsider")
        val group = GroupsServiceCoroutine.Client(GrpcClient(options)).use { it.CreateGroupAuth(CreateGroupRequest("Class"), me).group!! }
        contacts().use { c ->
            val req = CreateContactsRequest(listOf(group.id), listOf(CreateContactsRequest.Contact("x1", "Ann"), CreateContactsRequest.Contact("x2", "Ben")))
            assertEquals(2, c.CreateContactsAuth(req, me).contactsCreated)
            val listed = c.GetContactsAuth(GetContactsRequest(filterBy = GetContactsRequest.FilterBy(groupName = "Class")), me)
            assertEquals(listOf("Ann", "Ben"), listed.data.map { it.contact!!.name })
        }
    }

    @Test
    fun contactsArePagedFromTheScrollId() = runBlocking {
        val me = register("Issuer")
        val names = listOf("A", "B", "C").onEach { contact(me, it) }
        contacts().use { c ->
            val first = c.GetContactsAuth(GetContactsRequest(limit = 2), me)
            val rest = c.GetContactsAuth(GetContactsRequest(limit = 2, scrollId = first.scrollId), me)
            assertEquals(names, (first.data + rest.data).map { it.contact!!.name })
        }
    }

    @Test
    fun updatedContactComesBack() = runBlocking {
        val me = register("Issuer")
        val alice = contact(me, "Alice")
        contacts().use { c ->
            c.UpdateContactAuth(UpdateContactRequest(alice.contactId, newName = "Alice B"), me)
            val got = c.GetContactAuth(GetContactRequest(alice.contactId), me).contact!!
            assertEquals(alice.copy(name = "Alice B"), got)
        }
    }

    @Test
    fun deletedContactIsNotFound() = runBlocking {
        val me = register("Issuer")
        val alice = contact(me, "Alice")
        contacts().use { c ->
            c.DeleteContactAuth(DeleteContactRequest(alice.contactId), me)
            val e = assertFailsWith<StatusException> { c.GetContactAuth(GetContactRequest(alice.contactId), me) }
            assertEquals(Status.Code.NOT_FOUND, e.status.code)
        }
    }

    @Test
    fun connectionStatusComesFromTheContactHoldingTheToken() = runBlocking {
        val me = register("Issuer")
        val alice = contact(me, "Alice")
        val token = contacts().use { it.GenerateConnectionTokenForContactAuth(GenerateConnectionTokenForContactRequest(alice.contactId), me).token }
        val status = ContactConnectionServiceCoroutine.Client(GrpcClient(options))
            .use { it.GetConnectionStatusAuth(ConnectionsStatusRequest(listOf(token)), me) }
        val stored = contacts().use { it.GetContactAuth(GetContactRequest(alice.contactId), me).contact!! }
        assertEquals(listOf(ContactConnection(stored.connectionId, token, stored.connectionStatus)), status.connections)
    }

    // 6. Groups

    @Test
    fun groupsAreFoundByContact() = GroupsServiceAsync(options).use { g ->
        val me = register("Issuer")
        val alice = contact(me, "Alice")
        val friends = g.CreateGroupAuth(CreateGroupRequest("Friends", listOf(alice.contactId)), me).get().group!!
        g.CreateGroupAuth(CreateGroupRequest("Others"), me).get()
        val found = g.GetGroupsAuth(GetGroupsRequest(filterBy = GetGroupsRequest.FilterBy(contactId = alice.contactId)), me).get()
        assertEquals(listOf(friends), found.groups)
    }

    @Test
    fun updatedGroupIsRenamedWithItsNewContacts() = GroupsServiceAsync(options).use { g ->
        val me = register("Issuer")
        val (alice, bob) = listOf(contact(me, "Alice"), contact(me, "Bob"))
        val group = g.CreateGroupAuth(CreateGroupRequest("Old", listOf(alice.contactId)), me).get().group!!
        g.UpdateGroupAuth(UpdateGroupRequest(group.id, listOf(bob.contactId), listOf(alice.contactId), "New"), me).get()
        val found = g.GetGroupsAuth(GetGroupsRequest(filterBy = GetGroupsRequest.FilterBy(contactId = bob.contactId)), me).get()
        assertEquals(listOf(group.copy(name = "New")), found.groups)
    }

    @Test
    fun copiedGroupHasTheSameContacts() = GroupsServiceAsync(options).use { g ->
        val me = register("Issuer")
        val alice = contact(me, "Alice")
        val group = g.CreateGroupAuth(CreateGroupRequest("Original", listOf(alice.contactId)), me).get().group!!
        val copyId = g.CopyGroupAuth(CopyGroupRequest(group.id, "Copy"), me).get().groupId
        val found = g.GetGroupsAuth(GetGroupsRequest(filterBy = GetGroupsRequest.FilterBy(name = "Copy")), me).get().groups.single()
        assertEquals(listOf(copyId, "Copy", 1), listOf(found.id, found.name, found.numberOfContacts))
    }

    @Test
    fun deletedGroupIsGone() = GroupsServiceAsync(options).use { g ->
        val me = register("Issuer")
        val group = g.CreateGroupAuth(CreateGroupRequest("Temporary"), me).get().group!!
        g.DeleteGroupAuth(DeleteGroupRequest(group.id), me).get()
        assertEquals(0, g.GetGroupsAuth(GetGroupsRequest(), me).get().totalNumberOfGroups)
    }
}
