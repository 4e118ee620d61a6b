// Stand-in for the back-end console server (console, contacts, contact connection and groups
// services), which can't be had here: participants, their contacts and groups, kept in memory.
// Test scope only.
package standin.server

import io.grpc.ServerServiceDefinition
import io.vallelin.atala.prism.protos.ConnectionsStatusRequest
import io.vallelin.atala.prism.protos.ConnectionsStatusResponse
import io.vallelin.atala.prism.protos.ConsoleUpdateProfileRequest
import io.vallelin.atala.prism.protos.ConsoleUpdateProfileResponse
import io.vallelin.atala.prism.protos.Contact
import io.vallelin.atala.prism.protos.ContactConnection
import io.vallelin.atala.prism.protos.ContactConnectionStatus
import io.vallelin.atala.prism.protos.CopyGroupRequest
import io.vallelin.atala.prism.protos.CopyGroupResponse
import io.vallelin.atala.prism.protos.CreateContactRequest
import io.vallelin.atala.prism.protos.CreateContactResponse
import io.vallelin.atala.prism.protos.CreateContactsRequest
import io.vallelin.atala.prism.protos.CreateContactsResponse
import io.vallelin.atala.prism.protos.CreateGroupRequest
import io.vallelin.atala.prism.protos.CreateGroupResponse
import io.vallelin.atala.prism.protos.DeleteContactRequest
import io.vallelin.atala.prism.protos.DeleteContactResponse
import io.vallelin.atala.prism.protos.DeleteGroupRequest
import io.vallelin.atala.prism.protos.DeleteGroupResponse
import io.vallelin.atala.prism.protos.GenerateConnectionTokenForContactRequest
import io.vallelin.atala.prism.protos.GenerateConnectionTokenForContactResponse
import io.vallelin.atala.prism.protos.GetConsoleCurrentUserRequest
import io.vallelin.atala.prism.protos.GetConsoleCurrentUserResponse
import io.vallelin.atala.prism.protos.GetContactRequest
import io.vallelin.atala.prism.protos.GetContactResponse
import io.vallelin.atala.prism.protos.GetContactsRequest
import io.vallelin.atala.prism.protos.GetContactsResponse
import io.vallelin.atala.prism.protos.GetGroupsRequest
import io.vallelin.atala.prism.protos.GetGroupsResponse
import io.vallelin.atala.prism.protos.GetStatisticsRequest
import io.vallelin.atala.prism.protos.GetStatisticsResponse
import io.vallelin.atala.prism.protos.Group
import io.vallelin.atala.prism.protos.HealthCheckRequest
import io.vallelin.atala.prism.protos.HealthCheckResponse
import io.vallelin.atala.prism.protos.RegisterConsoleDIDRequest
import io.vallelin.atala.prism.protos.RegisterConsoleDIDResponse
import io.vallelin.atala.prism.protos.UpdateContactRequest
import io.vallelin.atala.prism.protos.UpdateContactResponse
import io.vallelin.atala.prism.protos.UpdateGroupRequest
import io.vallelin.atala.prism.protos.UpdateGroupResponse
import java.time.Instant
import java.util.UUID
import pbandk.ByteArr
import pbandk.wkt.Timestamp

/** What only the console side keeps: logos, whose each contact is, and the groups. */
private class ConsoleSide(val console: ConsoleState) {
    class StoredGroup(val owner: String, val id: String, var name: String, val created: Timestamp) {
        val contactIds = mutableSetOf<String>()
    }

    val logos = mutableMapOf<String, ByteArr>()

    /** Each contact's owner's DID, by contact id. */
    val owners = mutableMapOf<String, String>()

    /** Groups by id, in creation order. */
    val groups = linkedMapOf<String, StoredGroup>()

    fun contacts(did: String) = console.contacts.values.filter { owners[it.contactId] == did }

    fun contact(id: String, did: String) =
        console.contacts[id]?.takeIf { owners[id] == did } ?: notFound("contact $id")

    fun group(id: String, did: String) = groups[id]?.takeIf { it.owner == did } ?: notFound("group $id")

    fun groupNamed(name: String, did: String) =
        groups.values.find { it.owner == did && it.name == name } ?: notFound("group $name")

    fun add(did: String, externalId: String, name: String, jsonData: String): Contact {
        val contact = Contact(
            contactId = UUID.randomUUID().toString(), externalId = externalId, jsonData = jsonData,
            connectionStatus = ContactConnectionStatus.STATUS_INVITATION_MISSING, name = name, createdAt = now()
        )
        console.contacts[contact.contactId] = contact
        owners[contact.contactId] = did
        return contact
    }

    fun newGroup(did: String, name: String, contactIds: Collection<String>) =
        StoredGroup(did, UUID.randomUUID().toString(), name, now()).also { g ->
            contactIds.forEach { contact(it, did) }
            g.contactIds += contactIds
            groups[g.id] = g
        }

    fun message(g: StoredGroup) = Group(g.name, g.id, g.contactIds.size, g.created)
}

private fun now() = Instant.now().let { Timestamp(it.epochSecond, it.nano) }

fun consoleServices(console: ConsoleState): List<ServerServiceDefinition> {
    val state = ConsoleSide(console)
    val consoleService = service("io.vallelin.atala.prism.protos.ConsoleService") {
        unary("HealthCheck", HealthCheckRequest, HealthCheckResponse) { HealthCheckResponse() }
        unary("RegisterDID", RegisterConsoleDIDRequest, RegisterConsoleDIDResponse) { req ->
            val did = req.did.ifEmpty { callerDid() }
            console.participants[did] = req.name
            state.logos[did] = req.logo
            RegisterConsoleDIDResponse()
        }
        unary("GetCurrentUser", GetConsoleCurrentUserRequest, GetConsoleCurrentUserResponse) {
            val did = console.participant()
            GetConsoleCurrentUserResponse(console.participants.getValue(did), state.logos[did] ?: ByteArr.empty)
        }
        unary("UpdateParticipantProfile", ConsoleUpdateProfileRequest, ConsoleUpdateProfileResponse) { req ->
            val did = console.participant()
            console.participants[did] = req.name
            state.logos[did] = req.logo
            ConsoleUpdateProfileResponse()
        }
        unary("GetStatistics", GetStatisticsRequest, GetStatisticsResponse) {
            val did = console.participant()
            val contacts = state.contacts(did)
            GetStatisticsResponse(
                numberOfContacts = contacts.size,
                numberOfContactsPendingConnection =
                    contacts.count { it.connectionStatus == ContactConnectionStatus.STATUS_CONNECTION_MISSING },
                numberOfContactsConnected =
                    contacts.count { it.connectionStatus == ContactConnectionStatus.STATUS_CONNECTION_ACCEPTED },
                numberOfGroups = state.groups.values.count { it.owner == did }
            )
        }
    }
    val contactsService = service("io.vallelin.atala.prism.protos.ContactsService") {
        unary("CreateContact", CreateContactRequest, CreateContactResponse) { req ->
            val did = console.participant()
            val group = req.groupName.takeIf { it.isNotEmpty() }?.let { state.groupNamed(it, did) }
            val contact = state.add(did, req.externalId, req.name, req.jsonData)
            group?.contactIds?.add(contact.contactId)
            CreateContactResponse(contact)
        }
        unary("CreateContacts", CreateContactsRequest, CreateContactsResponse) { req ->
            val did = console.participant()
            val groups = req.groups.map { state.group(it, did) }
            val created = req.contacts.map { state.add(did, it.externalId, it.name, it.jsonData) }
            groups.forEach { g -> g.contactIds += created.map { it.contactId } }
            CreateContactsResponse(created.size)
        }
        unary("GetContacts", GetContactsRequest, GetContactsResponse) { req ->
            val did = console.participant()
            val filter = req.filterBy
            val inGroup = filter?.groupName?.takeIf { it.isNotEmpty() }?.let { state.groupNamed(it, did).contactIds }
            var found = state.contacts(did).filter { c ->
                (inGroup == null || c.contactId in inGroup) &&
                    (filter == null || filter.nameOrExternalId.isEmpty() ||
                        filter.nameOrExternalId in c.name || filter.nameOrExternalId in c.externalId) &&
                    (filter == null || filter.connectionStatus == ContactConnectionStatus.STATUS_MISSING || filter.connectionStatus == c.connectionStatus)
            }
            found = when (req.sortBy?.field) {
                GetContactsRequest.SortBy.Field.NAME -> found.sortedBy { it.name }
                GetContactsRequest.SortBy.Field.EXTERNAL_ID -> found.sortedBy { it.externalId }
                else -> found
            }
            val page = found.drop(found.indexOfFirst { it.contactId == req.scrollId } + 1)
                .let { if (req.limit > 0) it.take(req.limit) else it }
            GetContactsResponse(page.lastOrNull()?.contactId ?: "", page.map { GetContactsResponse.ContactDetails(it) })
        }
        unary("GetContact", GetContactRequest, GetContactResponse) { req ->
            val did = console.participant()
            val contact = state.contact(req.contactId, did)
            GetContactResponse(
                contact,
                state.groups.values.filter { it.owner == did && req.contactId in it.contactIds }.map(state::message)
            )
        }
        unary("UpdateContact", UpdateContactRequest, UpdateContactResponse) { req ->
            val c = state.contact(req.contactId, console.participant())
            console.contacts[c.contactId] = c.copy(
                externalId = req.newExternalId.ifEmpty { c.externalId },
                name = req.newName.ifEmpty { c.name },
                jsonData = req.newJsonData.ifEmpty { c.jsonData }
            )
            UpdateContactResponse()
        }
        unary("DeleteContact", DeleteContactRequest, DeleteContactResponse) { req ->
            val id = state.contact(req.contactId, console.participant()).contactId
            console.contacts.remove(id)
            state.owners.remove(id)
            state.groups.values.forEach { it.contactIds.remove(id) }
            DeleteContactResponse()
        }
        unary("GenerateConnectionTokenForContact", GenerateConnectionTokenForContactRequest,
            GenerateConnectionTokenForContactResponse) { req ->
            val c = state.contact(req.contactId, console.participant())
            val token = UUID.randomUUID().toString()
            console.contacts[c.contactId] =
                c.copy(connectionToken = token, connectionStatus = ContactConnectionStatus.STATUS_CONNECTION_MISSING)
            GenerateConnectionTokenForContactResponse(token)
        }
    }
    val contactConnectionService = service("io.vallelin.atala.prism.protos.ContactConnectionService") {
        unary("GetConnectionStatus", ConnectionsStatusRequest, ConnectionsStatusResponse) { req ->
            ConnectionsStatusResponse(req.connectionTokens.map { token ->
                val c = console.contacts.values.find { it.connectionToken == token } ?: notFound("token $token")
                ContactConnection(c.connectionId, token, c.connectionStatus)
            })
        }
    }
    val groupsService = service("io.vallelin.atala.prism.protos.GroupsService") {
        unary("CreateGroup", CreateGroupRequest, CreateGroupResponse) { req ->
            CreateGroupResponse(state.message(state.newGroup(console.participant(), req.name, req.contactIds)))
        }
        unary("GetGroups", GetGroupsRequest, GetGroupsResponse) { req ->
            val did = console.participant()
            val filter = req.filterBy
            val found = state.groups.values.filter { g ->
                g.owner == did && (filter == null || filter.name.isEmpty() || filter.name in g.name) &&
                    (filter == null || filter.contactId.isEmpty() || filter.contactId in g.contactIds)
            }
            val page = found.drop(req.offset).let { if (req.limit > 0) it.take(req.limit) else it }
            GetGroupsResponse(page.map(state::message), found.size)
        }
        unary("UpdateGroup", UpdateGroupRequest, UpdateGroupResponse) { req ->
            val did = console.participant()
            val g = state.group(req.groupId, did)
            req.contactIdsToAdd.forEach { state.contact(it, did) }
            g.contactIds += req.contactIdsToAdd
            g.contactIds -= req.contactIdsToRemove.toSet()
            if (req.name.isNotEmpty()) g.name = req.name
            UpdateGroupResponse()
        }
        unary("CopyGroup", CopyGroupRequest, CopyGroupResponse) { req ->
            val did = console.participant()
            CopyGroupResponse(state.newGroup(did, req.name, state.group(req.groupId, did).contactIds).id)
        }
        unary("DeleteGroup", DeleteGroupRequest, DeleteGroupResponse) { req ->
            state.groups.remove(state.group(req.groupId, console.participant()).id)
            DeleteGroupResponse()
        }
    }
    return listOf(consoleService, contactsService, contactConnectionService, groupsService)
}
