// Stand-in for the back-end connector server, which can't be had here: participants, connection tokens,
// connections and the messages sent over them, kept in memory. Test scope only.
package standin.server

import io.grpc.ServerServiceDefinition
import io.vallelin.atala.prism.protos.AddConnectionFromTokenRequest
import io.vallelin.atala.prism.protos.AddConnectionFromTokenResponse
import io.vallelin.atala.prism.protos.Connection
import io.vallelin.atala.prism.protos.ConnectionInfo
import io.vallelin.atala.prism.protos.ConnectionKey
import io.vallelin.atala.prism.protos.EncodedPublicKey
import io.vallelin.atala.prism.protos.GenerateConnectionTokenRequest
import io.vallelin.atala.prism.protos.GenerateConnectionTokenResponse
import io.vallelin.atala.prism.protos.GetBuildInfoRequest
import io.vallelin.atala.prism.protos.GetBuildInfoResponse
import io.vallelin.atala.prism.protos.GetConnectionByIdRequest
import io.vallelin.atala.prism.protos.GetConnectionByIdResponse
import io.vallelin.atala.prism.protos.GetConnectionByTokenRequest
import io.vallelin.atala.prism.protos.GetConnectionByTokenResponse
import io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysRequest
import io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysResponse
import io.vallelin.atala.prism.protos.GetConnectionTokenInfoRequest
import io.vallelin.atala.prism.protos.GetConnectionTokenInfoResponse
import io.vallelin.atala.prism.protos.GetConnectionsPaginatedRequest
import io.vallelin.atala.prism.protos.GetConnectionsPaginatedResponse
import io.vallelin.atala.prism.protos.GetCurrentUserRequest
import io.vallelin.atala.prism.protos.GetCurrentUserResponse
import io.vallelin.atala.prism.protos.GetMessageStreamRequest
import io.vallelin.atala.prism.protos.GetMessageStreamResponse
import io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest
import io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse
import io.vallelin.atala.prism.protos.GetMessagesPaginatedRequest
import io.vallelin.atala.prism.protos.GetMessagesPaginatedResponse
import io.vallelin.atala.prism.protos.HealthCheckRequest
import io.vallelin.atala.prism.protos.HealthCheckResponse
import io.vallelin.atala.prism.protos.ReceivedMessage
import io.vallelin.atala.prism.protos.RegisterDIDRequest
import io.vallelin.atala.prism.protos.RegisterDIDResponse
import io.vallelin.atala.prism.protos.RevokeConnectionRequest
import io.vallelin.atala.prism.protos.RevokeConnectionResponse
import io.vallelin.atala.prism.protos.SendMessageRequest
import io.vallelin.atala.prism.protos.SendMessageResponse
import io.vallelin.atala.prism.protos.SendMessagesRequest
import io.vallelin.atala.prism.protos.SendMessagesResponse
import io.vallelin.atala.prism.protos.UpdateProfileRequest
import io.vallelin.atala.prism.protos.UpdateProfileResponse
import java.security.MessageDigest
import java.time.Instant
import java.util.UUID
import pbandk.ByteArr
import pbandk.encodeToByteArray
import pbandk.wkt.Timestamp

/** The version that GetBuildInfo reports. */
const val CONNECTOR_STAND_IN_VERSION = "stand-in"

/** The connector's state: participants, tokens, connections and messages. */
private class ConnectorState {
    class Participant(val role: Int, var name: String, var logo: ByteArr)

    /** A connection made by [acceptor] from a token of [owner]; [holderKey] is the key the acceptor gave. */
    class Conn(
        val id: String, val token: String, val owner: String, val acceptor: String,
        val holderKey: EncodedPublicKey?, val created: Timestamp
    )

    class Sent(val id: String, val recipient: String, val message: ReceivedMessage)

    val participants = mutableMapOf<String, Participant>()

    /** Each token's owner's DID. */
    val tokens = mutableMapOf<String, String>()

    /** Connections by id, in creation order. */
    val connections = linkedMapOf<String, Conn>()

    /** Every message in send order. */
    val messages = mutableListOf<Sent>()

    fun participant(did: String) = participants[did] ?: notFound("unknown participant $did")

    /** The caller's connection with that id. */
    fun connection(id: String, caller: String) =
        connections[id]?.takeIf { caller == it.owner || caller == it.acceptor } ?: notFound("connection $id")

    fun connectionByToken(token: String) =
        connections.values.find { it.token == token } ?: notFound("connection for token $token")

    /** The connection as [caller] sees it: the participant is the other side. */
    fun info(conn: Conn, caller: String): ConnectionInfo {
        val other = if (caller == conn.owner) conn.acceptor else conn.owner
        val p = participants[other]
        return ConnectionInfo(conn.id, conn.token, p?.name ?: "", p?.logo ?: ByteArr.empty, other, conn.created)
    }

    fun send(conn: Conn, sender: String, id: String, message: ByteArr): String {
        val messageId = id.ifEmpty { UUID.randomUUID().toString() }
        val recipient = if (sender == conn.owner) conn.acceptor else conn.owner
        messages += Sent(messageId, recipient, ReceivedMessage(messageId, conn.id, message, now()))
        return messageId
    }

    /** The messages [did] received after the one with id [lastSeen] (all if empty), in send order. */
    fun received(did: String, lastSeen: String): List<ReceivedMessage> {
        val all = messages.filter { it.recipient == did }
        return all.drop(all.indexOfFirst { it.id == lastSeen } + 1).map { it.message }
    }
}

private fun now() = Instant.now().let { Timestamp(it.epochSecond, it.nano) }

fun connectorServices(): List<ServerServiceDefinition> {
    val state = ConnectorState()
    return listOf(service("io.vallelin.atala.prism.protos.ConnectorService") {
        unary("HealthCheck", HealthCheckRequest, HealthCheckResponse) { HealthCheckResponse() }
        // Always reports the fixed CONNECTOR_STAND_IN_VERSION, whatever build is running, where
        // the real connector reports the version of its own build.
        unary("GetBuildInfo", GetBuildInfoRequest, GetBuildInfoResponse) {
            GetBuildInfoResponse(version = CONNECTOR_STAND_IN_VERSION)
        }
        // The create-DID operation is only hashed here and is neither published to a ledger nor
        // sent to a node, unlike the real connector, which submits it to the node. The participant
        // is registered at once, and when there is neither an operation nor an existing DID, the
        // DID ends in a random UUID.
        unary("RegisterDID", RegisterDIDRequest, RegisterDIDResponse) { req ->
            val operationId = req.createDidOperation?.let { MessageDigest.getInstance("SHA-256").digest(it.encodeToByteArray()) }
            val did = req.existingDid
                ?: "did:prism:" + (operationId?.joinToString("") { "%02x".format(it) } ?: UUID.randomUUID())
            state.participants[did] = ConnectorState.Participant(req.role.value, req.name, req.logo)
            RegisterDIDResponse(did, ByteArr(operationId ?: ByteArray(0)))
        }
        unary("GetCurrentUser", GetCurrentUserRequest, GetCurrentUserResponse) {
            val p = state.participant(callerDid())
            GetCurrentUserResponse(GetCurrentUserResponse.Role.fromValue(p.role), p.name, p.logo)
        }
        unary("UpdateParticipantProfile", UpdateProfileRequest, UpdateProfileResponse) { req ->
            state.participant(callerDid()).apply { name = req.name; logo = req.logo }
            UpdateProfileResponse()
        }
        unary("GenerateConnectionToken", GenerateConnectionTokenRequest, GenerateConnectionTokenResponse) { req ->
            val owner = callerDid().also { state.participant(it) }
            val tokens = List(maxOf(req.count, 1)) { UUID.randomUUID().toString() }
            tokens.forEach { state.tokens[it] = owner }
            GenerateConnectionTokenResponse(tokens)
        }
        unary("GetConnectionTokenInfo", GetConnectionTokenInfoRequest, GetConnectionTokenInfoResponse) { req ->
            val owner = state.tokens[req.token] ?: notFound("token ${req.token}")
            val p = state.participant(owner)
            GetConnectionTokenInfoResponse(p.name, p.logo, owner)
        }
        unary("AddConnectionFromToken", AddConnectionFromTokenRequest, AddConnectionFromTokenResponse) { req ->
            val owner = state.tokens[req.token] ?: notFound("token ${req.token}")
            val caller = callerDid()
            val conn = ConnectorState.Conn(UUID.randomUUID().toString(), req.token, owner, caller, req.holderEncodedPublicKey, now())
            state.connections[conn.id] = conn
            AddConnectionFromTokenResponse(state.info(conn, caller))
        }
        unary("GetConnectionByToken", GetConnectionByTokenRequest, GetConnectionByTokenResponse) { req ->
            GetConnectionByTokenResponse(Connection(req.token, state.connectionByToken(req.token).id))
        }
        unary("GetConnectionById", GetConnectionByIdRequest, GetConnectionByIdResponse) { req ->
            val caller = callerDid()
            GetConnectionByIdResponse(state.info(state.connection(req.id, caller), caller))
        }
        unary("GetConnectionsPaginated", GetConnectionsPaginatedRequest, GetConnectionsPaginatedResponse) { req ->
            val caller = callerDid()
            val mine = state.connections.values.filter { caller == it.owner || caller == it.acceptor }
            val page = mine.drop(mine.indexOfFirst { it.id == req.lastSeenConnectionId } + 1).take(req.limit)
            GetConnectionsPaginatedResponse(page.map { state.info(it, caller) })
        }
        unary("RevokeConnection", RevokeConnectionRequest, RevokeConnectionResponse) { req ->
            state.connections.remove(state.connection(req.connectionId, callerDid()).id)
            RevokeConnectionResponse()
        }
        unary("GetConnectionCommunicationKeys", GetConnectionCommunicationKeysRequest, GetConnectionCommunicationKeysResponse) { req ->
            val conn = state.connection(req.connectionId, callerDid())
            GetConnectionCommunicationKeysResponse(listOfNotNull(conn.holderKey?.let { ConnectionKey(conn.acceptor, it) }))
        }
        unary("SendMessage", SendMessageRequest, SendMessageResponse) { req ->
            val caller = callerDid()
            SendMessageResponse(state.send(state.connection(req.connectionId, caller), caller, req.id, req.message))
        }
        unary("SendMessages", SendMessagesRequest, SendMessagesResponse) { req ->
            val caller = callerDid()
            SendMessagesResponse(req.messagesByConnectionToken.map {
                val conn = state.connection(state.connectionByToken(it.connectionToken).id, caller)
                state.send(conn, caller, it.id, ByteArr(it.message?.encodeToByteArray() ?: ByteArray(0)))
            })
        }
        unary("GetMessagesPaginated", GetMessagesPaginatedRequest, GetMessagesPaginatedResponse) { req ->
            GetMessagesPaginatedResponse(state.received(callerDid(), req.lastSeenMessageId).take(req.limit))
        }
        unary("GetMessagesForConnection", GetMessagesForConnectionRequest, GetMessagesForConnectionResponse) { req ->
            val caller = callerDid()
            state.connection(req.connectionId, caller)
            GetMessagesForConnectionResponse(state.received(caller, "").filter { it.connectionId == req.connectionId })
        }
        // Gathers only the messages the caller had already received when the call came in. The
        // real connector keeps the stream open and goes on to push messages that arrive later.
        stream("GetMessageStream", GetMessageStreamRequest, GetMessageStreamResponse) { req ->
            state.received(callerDid(), req.lastSeenMessageId).map { GetMessageStreamResponse(it) }
        }
    })
}
