// Stand-in for the back-end console server's credential services (credential types, credential type
// categories, credentials, credential issuance and credentials store), which can't be had here: what each
// participant creates is kept in memory, and published batches and revocations land on an in-memory ledger.
// Test scope only.
package standin.server

import io.grpc.ServerServiceDefinition
import io.vallelin.atala.prism.protos.ArchiveCredentialTypeCategoryRequest
import io.vallelin.atala.prism.protos.ArchiveCredentialTypeCategoryResponse
import io.vallelin.atala.prism.protos.AtalaOperation
import io.vallelin.atala.prism.protos.BlockInfo
import io.vallelin.atala.prism.protos.CManagerGenericCredential
import io.vallelin.atala.prism.protos.ContactConnectionStatus
import io.vallelin.atala.prism.protos.CreateCredentialIssuanceRequest
import io.vallelin.atala.prism.protos.CreateCredentialIssuanceResponse
import io.vallelin.atala.prism.protos.CreateCredentialTypeCategoryRequest
import io.vallelin.atala.prism.protos.CreateCredentialTypeCategoryResponse
import io.vallelin.atala.prism.protos.CreateCredentialType
import io.vallelin.atala.prism.protos.CreateCredentialTypeCategory
import io.vallelin.atala.prism.protos.CreateCredentialTypeField
import io.vallelin.atala.prism.protos.CreateCredentialTypeRequest
import io.vallelin.atala.prism.protos.CreateCredentialTypeResponse
import io.vallelin.atala.prism.protos.CreateGenericCredentialBulkRequest
import io.vallelin.atala.prism.protos.CreateGenericCredentialBulkResponse
import io.vallelin.atala.prism.protos.CreateGenericCredentialRequest
import io.vallelin.atala.prism.protos.CreateGenericCredentialResponse
import io.vallelin.atala.prism.protos.CredentialBatchData
import io.vallelin.atala.prism.protos.CredentialIssuanceContact
import io.vallelin.atala.prism.protos.CredentialStatus
import io.vallelin.atala.prism.protos.CredentialType
import io.vallelin.atala.prism.protos.CredentialTypeCategory
import io.vallelin.atala.prism.protos.CredentialTypeCategoryState
import io.vallelin.atala.prism.protos.CredentialTypeField
import io.vallelin.atala.prism.protos.CredentialTypeState
import io.vallelin.atala.prism.protos.CredentialTypeWithRequiredFields
import io.vallelin.atala.prism.protos.Date
import io.vallelin.atala.prism.protos.DeleteCredentialsRequest
import io.vallelin.atala.prism.protos.DeleteCredentialsResponse
import io.vallelin.atala.prism.protos.GetBlockchainDataRequest
import io.vallelin.atala.prism.protos.GetBlockchainDataResponse
import io.vallelin.atala.prism.protos.GetContactCredentialsRequest
import io.vallelin.atala.prism.protos.GetContactCredentialsResponse
import io.vallelin.atala.prism.protos.GetCredentialIssuanceRequest
import io.vallelin.atala.prism.protos.GetCredentialIssuanceResponse
import io.vallelin.atala.prism.protos.GetCredentialTypeCategoriesRequest
import io.vallelin.atala.prism.protos.GetCredentialTypeCategoriesResponse
import io.vallelin.atala.prism.protos.GetCredentialTypeRequest
import io.vallelin.atala.prism.protos.GetCredentialTypeResponse
import io.vallelin.atala.prism.protos.GetCredentialTypesRequest
import io.vallelin.atala.prism.protos.GetCredentialTypesResponse
import io.vallelin.atala.prism.protos.GetGenericCredentialsRequest
import io.vallelin.atala.prism.protos.GetGenericCredentialsRequest.SortBy
import io.vallelin.atala.prism.protos.GetGenericCredentialsResponse
import io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdRequest
import io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdResponse
import io.vallelin.atala.prism.protos.GetLedgerDataRequest
import io.vallelin.atala.prism.protos.GetLedgerDataResponse
import io.vallelin.atala.prism.protos.GetStoredCredentialsForRequest
import io.vallelin.atala.prism.protos.GetStoredCredentialsForResponse
import io.vallelin.atala.prism.protos.Ledger
import io.vallelin.atala.prism.protos.LedgerData
import io.vallelin.atala.prism.protos.MarkAsArchivedCredentialTypeRequest
import io.vallelin.atala.prism.protos.MarkAsArchivedCredentialTypeResponse
import io.vallelin.atala.prism.protos.MarkAsReadyCredentialTypeRequest
import io.vallelin.atala.prism.protos.MarkAsReadyCredentialTypeResponse
import io.vallelin.atala.prism.protos.OperationStatus
import io.vallelin.atala.prism.protos.PublishBatchRequest
import io.vallelin.atala.prism.protos.PublishBatchResponse
import io.vallelin.atala.prism.protos.RevokePublishedCredentialRequest
import io.vallelin.atala.prism.protos.RevokePublishedCredentialResponse
import io.vallelin.atala.prism.protos.ShareCredentialRequest
import io.vallelin.atala.prism.protos.ShareCredentialResponse
import io.vallelin.atala.prism.protos.ShareCredentialsRequest
import io.vallelin.atala.prism.protos.ShareCredentialsResponse
import io.vallelin.atala.prism.protos.StoreCredentialRequest
import io.vallelin.atala.prism.protos.StoreCredentialResponse
import io.vallelin.atala.prism.protos.StorePublishedCredentialRequest
import io.vallelin.atala.prism.protos.StorePublishedCredentialResponse
import io.vallelin.atala.prism.protos.StoredSignedCredential
import io.vallelin.atala.prism.protos.TimestampInfo
import io.vallelin.atala.prism.protos.TransactionInfo
import io.vallelin.atala.prism.protos.UnArchiveCredentialTypeCategoryRequest
import io.vallelin.atala.prism.protos.UnArchiveCredentialTypeCategoryResponse
import io.vallelin.atala.prism.protos.UpdateCredentialType
import io.vallelin.atala.prism.protos.UpdateCredentialTypeRequest
import io.vallelin.atala.prism.protos.UpdateCredentialTypeResponse
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import pbandk.ByteArr
import pbandk.encodeToByteArray
import pbandk.wkt.Timestamp

// OperationStatus and Ledger name no constants in this code base; as in the node stand-in, status 1 = applied
// and ledger 1 = the stand-in's in-memory ledger.
private val APPLIED = OperationStatus.fromValue(1)
private val LEDGER = Ledger.fromValue(1)

private class StoredType(val owner: String, var type: CredentialType, var fields: List<CredentialTypeField>) {
    fun message() = CredentialTypeWithRequiredFields(type, fields)
}

private class StoredCredential(
    val owner: String, val typeId: String, val createdAt: Instant, var message: CManagerGenericCredential
)

private class Batch(val operationId: ByteArr, val published: LedgerData) {
    var revoked: LedgerData? = null
    val revokedCredentials = mutableMapOf<ByteArr, LedgerData>()
}

private class Issuance(val owner: String, val message: GetCredentialIssuanceResponse)

private class Stored(val owner: String, val message: StoredSignedCredential)

/** What the credential services keep: types, categories, credentials, batches, issuances, stored credentials. */
private class CredentialSide(val console: ConsoleState) {
    val types = linkedMapOf<String, StoredType>()
    val categories = linkedMapOf<String, CredentialTypeCategory>()
    val credentials = linkedMapOf<String, StoredCredential>()
    val batches = mutableMapOf<String, Batch>()
    val issuances = mutableMapOf<String, Issuance>()
    val stored = mutableListOf<Stored>()
    var blocks = 0

    fun type(id: String, did: String) = types[id]?.takeIf { it.owner == did } ?: notFound("credential type $id")

    fun category(id: String, did: String) =
        categories[id]?.takeIf { it.institutionId == did } ?: notFound("credential type category $id")

    fun setCategoryState(id: String, state: CredentialTypeCategoryState) =
        category(id, console.participant()).copy(state = state).also { categories[id] = it }

    fun credential(id: String, did: String) = credentials[id]?.takeIf { it.owner == did } ?: notFound("credential $id")

    fun batch(id: String) = batches[id] ?: notFound("batch $id")

    fun fields(typeId: String, fields: List<CreateCredentialTypeField>) =
        fields.map { CredentialTypeField(UUID.randomUUID().toString(), typeId, it.name, it.description, it.type) }

    /** A new draft credential for a contact named by id, or else by external id. */
    fun newCredential(did: String, contactId: String, externalId: String, data: String, typeId: String):
        CManagerGenericCredential {
        val contact = (if (contactId.isNotEmpty()) console.contacts[contactId]
            else console.contacts.values.find { it.externalId == externalId })
            ?: notFound("contact $contactId$externalId")
        if (typeId.isNotEmpty()) type(typeId, did)
        val message = CManagerGenericCredential(
            credentialId = UUID.randomUUID().toString(), issuerId = did, contactId = contact.contactId,
            credentialData = data, issuerName = console.participants[did] ?: "", contactData = contact.jsonData,
            externalId = contact.externalId, connectionStatus = contact.connectionStatus
        )
        credentials[message.credentialId] = StoredCredential(did, typeId, Instant.now(), message)
        return message
    }

    /** A credential as it reads now: with its contact's current connection status. */
    fun view(c: StoredCredential) = c.message.copy(
        connectionStatus = console.contacts[c.message.contactId]?.connectionStatus ?: c.message.connectionStatus
    )

    fun update(id: String, did: String, change: (CManagerGenericCredential) -> CManagerGenericCredential) =
        credential(id, did).let { it.message = change(it.message) }

    fun newIssuance(did: String, name: String, typeId: String, contacts: List<CredentialIssuanceContact>): String {
        type(typeId, did)
        contacts.forEach { newCredential(did, it.contactId, "", it.credentialData, typeId) }
        val id = UUID.randomUUID().toString()
        issuances[id] = Issuance(did, GetCredentialIssuanceResponse(name, typeId, now(), contacts))
        return id
    }

    /** Ledger data for an operation that lands, each in a block of its own. */
    fun land(operationId: ByteArr) = LedgerData(hex(operationId.array), LEDGER, TimestampInfo(++blocks, 0, now()))
}

private fun now() = Instant.now().let { Timestamp(it.epochSecond, it.nano) }

private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

private fun status(c: CManagerGenericCredential) = when {
    c.revokedOnOperationId.array.isNotEmpty() -> CredentialStatus.CREDENTIAL_REVOKED
    c.sharedAt != null -> CredentialStatus.CREDENTIAL_SENT
    c.publicationStoredAt != null -> CredentialStatus.CREDENTIAL_SIGNED
    else -> CredentialStatus.CREDENTIAL_DRAFT
}

private fun Date.toLocalDate(): LocalDate = LocalDate.of(year, month, day)

/** The JSON text of a string, or of any other JSON value as it is written. */
private fun JsonObject.text(key: String) =
    get(key)?.let { if (it is JsonPrimitive && it.isString) it.content else it.toString() } ?: ""

fun credentialServices(console: ConsoleState): List<ServerServiceDefinition> {
    val state = CredentialSide(console)
    val typesService = service("io.vallelin.atala.prism.protos.CredentialTypesService") {
        unary("GetCredentialTypes", GetCredentialTypesRequest, GetCredentialTypesResponse) {
            val did = console.participant()
            GetCredentialTypesResponse(state.types.values.filter { it.owner == did }.map { it.type })
        }
        unary("GetCredentialType", GetCredentialTypeRequest, GetCredentialTypeResponse) { req ->
            GetCredentialTypeResponse(state.type(req.credentialTypeId, console.participant()).message())
        }
        unary("CreateCredentialType", CreateCredentialTypeRequest, CreateCredentialTypeResponse) { req ->
            val did = console.participant()
            val t = req.credentialType ?: CreateCredentialType()
            val type = CredentialType(UUID.randomUUID().toString(), t.name, CredentialTypeState.CREDENTIAL_TYPE_DRAFT,
                t.template, now(), t.icon)
            val stored = StoredType(did, type, state.fields(type.id, t.fields)).also { state.types[type.id] = it }
            CreateCredentialTypeResponse(stored.message())
        }
        unary("UpdateCredentialType", UpdateCredentialTypeRequest, UpdateCredentialTypeResponse) { req ->
            val t = req.credentialType ?: UpdateCredentialType()
            val stored = state.type(t.id, console.participant())
            stored.type = stored.type.copy(name = t.name, template = t.template, icon = t.icon)
            stored.fields = state.fields(t.id, t.fields)
            UpdateCredentialTypeResponse()
        }
        unary("MarkAsReadyCredentialType", MarkAsReadyCredentialTypeRequest, MarkAsReadyCredentialTypeResponse) { req ->
            val stored = state.type(req.credentialTypeId, console.participant())
            stored.type = stored.type.copy(state = CredentialTypeState.CREDENTIAL_TYPE_READY)
            MarkAsReadyCredentialTypeResponse()
        }
        unary("MarkAsArchivedCredentialType", MarkAsArchivedCredentialTypeRequest,
            MarkAsArchivedCredentialTypeResponse) { req ->
            val stored = state.type(req.credentialTypeId, console.participant())
            stored.type = stored.type.copy(state = CredentialTypeState.CREDENTIAL_TYPE_ARCHIVED)
            MarkAsArchivedCredentialTypeResponse()
        }
    }
    val categoriesService = service("io.vallelin.atala.prism.protos.CredentialTypeCategoriesService") {
        unary("GetCredentialTypeCategories", GetCredentialTypeCategoriesRequest,
            GetCredentialTypeCategoriesResponse) {
            val did = console.participant()
            GetCredentialTypeCategoriesResponse(state.categories.values.filter { it.institutionId == did })
        }
        unary("CreateCredentialTypeCategory", CreateCredentialTypeCategoryRequest,
            CreateCredentialTypeCategoryResponse) { req ->
            val c = req.credentialTypeCategory ?: CreateCredentialTypeCategory()
            val category = CredentialTypeCategory(UUID.randomUUID().toString(), c.name, c.state, console.participant())
            state.categories[category.id] = category
            CreateCredentialTypeCategoryResponse(category)
        }
        unary("ArchiveCredentialTypeCategory", ArchiveCredentialTypeCategoryRequest,
            ArchiveCredentialTypeCategoryResponse) { req ->
            ArchiveCredentialTypeCategoryResponse(state.setCategoryState(req.credentialTypeCategoryId,
                CredentialTypeCategoryState.CREDENTIAL_TYPE_CATEGORY_ARCHIVED))
        }
        unary("UnArchiveCredentialTypeCategory", UnArchiveCredentialTypeCategoryRequest,
            UnArchiveCredentialTypeCategoryResponse) { req ->
            UnArchiveCredentialTypeCategoryResponse(state.setCategoryState(req.credentialTypeCategoryId,
                CredentialTypeCategoryState.CREDENTIAL_TYPE_CATEGORY_READY))
        }
    }
    val credentialsService = service("io.vallelin.atala.prism.protos.CredentialsService") {
        unary("CreateGenericCredential", CreateGenericCredentialRequest, CreateGenericCredentialResponse) { req ->
            CreateGenericCredentialResponse(state.newCredential(console.participant(), req.contactId, req.externalId,
                req.credentialData, req.credentialTypeId))
        }
        unary("GetGenericCredentials", GetGenericCredentialsRequest, GetGenericCredentialsResponse) { req ->
            val did = console.participant()
            val f = req.filterBy ?: GetGenericCredentialsRequest.FilterBy()
            val mine = state.credentials.values.filter { it.owner == did }.map { it to state.view(it) }
            var found = mine.filter { (c, m) ->
                val day = c.createdAt.atZone(ZoneOffset.UTC).toLocalDate()
                val contact = console.contacts[m.contactId]
                (f.credentialType.isEmpty() || f.credentialType == c.typeId) &&
                    (f.createdAfter == null || !day.isBefore(f.createdAfter!!.toLocalDate())) &&
                    (f.createdBefore == null || !day.isAfter(f.createdBefore!!.toLocalDate())) &&
                    (f.credentialStatus == CredentialStatus.MISSING || f.credentialStatus == status(m)) &&
                    (f.contactConnectionStatus == ContactConnectionStatus.STATUS_MISSING || f.contactConnectionStatus == m.connectionStatus) &&
                    (f.contactExternalId.isEmpty() || f.contactExternalId in m.externalId) &&
                    (f.contactName.isEmpty() || contact != null && f.contactName in contact.name)
            }
            found = when (req.sortBy?.field) {
                SortBy.Field.CREDENTIAL_TYPE -> found.sortedBy { it.first.typeId }
                SortBy.Field.CREATED_ON -> found.sortedBy { it.first.createdAt }
                SortBy.Field.EXTERNAL_ID -> found.sortedBy { it.second.externalId }
                SortBy.Field.CREDENTIAL_STATUS -> found.sortedBy { status(it.second).value }
                else -> found
            }
            val page = found.drop(req.offset).let { if (req.limit > 0) it.take(req.limit) else it }
            GetGenericCredentialsResponse(page.map { it.second }, found.size)
        }
        unary("GetContactCredentials", GetContactCredentialsRequest, GetContactCredentialsResponse) { req ->
            val did = console.participant()
            if (req.contactId !in console.contacts) notFound("contact ${req.contactId}")
            val found = state.credentials.values.filter { it.owner == did && it.message.contactId == req.contactId }
            GetContactCredentialsResponse(found.map(state::view), found.size)
        }
        unary("ShareCredential", ShareCredentialRequest, ShareCredentialResponse) { req ->
            state.update(req.cmanagerCredentialId, console.participant()) { it.copy(sharedAt = now()) }
            ShareCredentialResponse()
        }
        unary("ShareCredentials", ShareCredentialsRequest, ShareCredentialsResponse) { req ->
            val did = console.participant()
            req.credentialsIds.forEach { state.credential(it, did) }
            req.credentialsIds.forEach { id -> state.update(id, did) { it.copy(sharedAt = now()) } }
            ShareCredentialsResponse()
        }
        unary("GetBlockchainData", GetBlockchainDataRequest, GetBlockchainDataResponse) { req ->
            val c = state.credentials.values.find { it.message.encodedSignedCredential == req.encodedSignedCredential }
                ?: notFound("published credential")
            val published = state.batch(c.message.batchId).published
            val t = published.timestampInfo!!
            GetBlockchainDataResponse(TransactionInfo(published.transactionId, published.ledger,
                BlockInfo(t.blockSequenceNumber, t.operationSequenceNumber, t.blockTimestamp)))
        }
        unary("GetLedgerData", GetLedgerDataRequest, GetLedgerDataResponse) { req ->
            val batch = state.batch(req.batchId)
            GetLedgerDataResponse(batch.published, batch.revoked, batch.revokedCredentials[req.credentialHash])
        }
        // Only the operation inside the signed operation is read, and its signature is never
        // checked, whereas the real node rejects an operation whose signature does not verify. The
        // batch lands on the in-memory ledger within this call.
        unary("PublishBatch", PublishBatchRequest, PublishBatchResponse) { req ->
            console.participant()
            val op = req.issueCredentialBatchOperation?.operation ?: AtalaOperation()
            val data = (op.operation as? AtalaOperation.Operation.IssueCredentialBatch)?.value?.credentialBatchData
                ?: CredentialBatchData.defaultInstance
            val batchId = hex(sha256(data.encodeToByteArray()))
            val operationId = ByteArr(sha256(op.encodeToByteArray()))
            state.batches[batchId] = Batch(operationId, state.land(operationId))
            PublishBatchResponse(batchId, operationId)
        }
        unary("StorePublishedCredential", StorePublishedCredentialRequest, StorePublishedCredentialResponse) { req ->
            val batch = state.batch(req.batchId)
            state.update(req.consoleCredentialId, console.participant()) {
                it.copy(encodedSignedCredential = req.encodedSignedCredential, batchId = req.batchId,
                    batchInclusionProof = req.encodedInclusionProof, publicationStoredAt = now(),
                    issuanceOperationHash = batch.operationId)
            }
            StorePublishedCredentialResponse()
        }
        // The revocation is written to the in-memory ledger and marked APPLIED within this call,
        // without any signature check. The real server instead reports the operation's status as
        // it goes through the ledger.
        unary("RevokePublishedCredential", RevokePublishedCredentialRequest, RevokePublishedCredentialResponse) { req ->
            val c = state.credential(req.credentialId, console.participant())
            val op = req.revokeCredentialsOperation?.operation ?: AtalaOperation()
            val revoke = (op.operation as? AtalaOperation.Operation.RevokeCredentials)?.value
            val batch = state.batch(revoke?.credentialBatchId?.ifEmpty { null } ?: c.message.batchId)
            val operationId = ByteArr(sha256(op.encodeToByteArray()))
            val ledgerData = state.land(operationId)
            if (revoke == null || revoke.credentialsToRevoke.isEmpty()) batch.revoked = ledgerData
            else revoke.credentialsToRevoke.forEach { batch.revokedCredentials[it] = ledgerData }
            c.message = c.message.copy(revokedOnOperationId = operationId, revokedOnOperationStatus = APPLIED)
            RevokePublishedCredentialResponse(operationId)
        }
        unary("DeleteCredentials", DeleteCredentialsRequest, DeleteCredentialsResponse) { req ->
            val did = console.participant()
            req.credentialsIds.forEach { state.credential(it, did) }
            req.credentialsIds.forEach { state.credentials.remove(it) }
            DeleteCredentialsResponse()
        }
    }
    val issuanceService = service("io.vallelin.atala.prism.protos.CredentialIssuanceService") {
        unary("CreateCredentialIssuance", CreateCredentialIssuanceRequest, CreateCredentialIssuanceResponse) { req ->
            CreateCredentialIssuanceResponse(state.newIssuance(console.participant(), req.name, req.credentialTypeId,
                req.credentialIssuanceContacts))
        }
        unary("GetCredentialIssuance", GetCredentialIssuanceRequest, GetCredentialIssuanceResponse) { req ->
            val did = console.participant()
            (state.issuances[req.credentialIssuanceId]?.takeIf { it.owner == did }
                ?: notFound("credential issuance ${req.credentialIssuanceId}")).message
        }
        // The JSON is that of a CreateCredentialIssuanceRequest: name, credentialTypeId and
        // credentialIssuanceContacts (contactId, credentialData as text or any JSON value, groupIds).
        unary("CreateGenericCredentialBulk", CreateGenericCredentialBulkRequest,
            CreateGenericCredentialBulkResponse) { req ->
            val json = Json.parseToJsonElement(req.credentialsJson).jsonObject
            val contacts = json["credentialIssuanceContacts"]?.jsonArray.orEmpty().map { it.jsonObject }.map { c ->
                CredentialIssuanceContact(c.text("contactId"), c.text("credentialData"),
                    c["groupIds"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content })
            }
            CreateGenericCredentialBulkResponse(state.newIssuance(console.participant(), json.text("name"),
                json.text("credentialTypeId"), contacts))
        }
    }
    val storeService = service("io.vallelin.atala.prism.protos.CredentialsStoreService") {
        unary("StoreCredential", StoreCredentialRequest, StoreCredentialResponse) { req ->
            val did = console.participant()
            val individual = console.contacts.values.find { it.connectionToken == req.connectionToken }
                ?: notFound("connection token ${req.connectionToken}")
            state.stored += Stored(did, StoredSignedCredential(individual.contactId, req.encodedSignedCredential,
                req.credentialExternalId, req.batchInclusionProof, now()))
            StoreCredentialResponse()
        }
        unary("GetStoredCredentialsFor", GetStoredCredentialsForRequest, GetStoredCredentialsForResponse) { req ->
            val did = console.participant()
            if (req.individualId !in console.contacts) notFound("individual ${req.individualId}")
            val found = state.stored.filter { it.owner == did && it.message.individualId == req.individualId }
            GetStoredCredentialsForResponse(found.map { it.message }, found.size)
        }
        unary("GetLatestCredentialExternalId", GetLatestCredentialExternalIdRequest,
            GetLatestCredentialExternalIdResponse) {
            val did = console.participant()
            GetLatestCredentialExternalIdResponse(
                state.stored.lastOrNull { it.owner == did }?.message?.externalId ?: ""
            )
        }
    }
    return listOf(typesService, categoriesService, credentialsService, issuanceService, storeService)
}
