/*
 * Runs the connector service through a coroutine client, ConnectorServiceSync and
 * ConnectorServiceAsync against one StandInServer shared by the class. Each test builds its own
 * scenario. connected() registers an issuer and a holder under random DIDs, has the issuer
 * generate one token and has the holder accept it with holderKey, and send() posts messages from
 * issuer to holder. Each call carries PrismMetadata naming the acting DID, so the metadata passed
 * decides whose view the server answers with. The tests then read tokens, connections, messages,
 * keys, profile, revocation, build info and health from those views.
 */
package io.vallelin.atala.prism.protos

import io.grpc.stub.StreamObserver
import io.vallelin.atala.prism.protos.async.ConnectorServiceAsync
import io.vallelin.atala.prism.protos.sync.ConnectorServiceSync
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import pbandk.ByteArr
import pbandk.decodeFromByteArray
import standin.server.CONNECTOR_STAND_IN_VERSION
import standin.server.StandInServer

class ConnectorServiceTest {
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

    /**
     * Only the DID differs between parties; key id and byte values are fixed.
     */
    private fun auth(did: String) = PrismMetadata(did, "master0", byteArrayOf(1, 2), byteArrayOf(3, 4))

    private fun client() = ConnectorServiceCoroutine.Client(GrpcClient(options))

    /** Registers a new DID under [name], as that DID's own user. */
    private suspend fun ConnectorServiceCoroutine.register(name: String): String {
        // A random UUID keeps DIDs from different tests apart on the shared server, so their
        // connections and messages don't mix.
        val did = "did:prism:${UUID.randomUUID()}"
        val req = RegisterDIDRequest(name = name, registerWith = RegisterDIDRequest.RegisterWith.ExistingDid(did))
        // Returns the DID from the server's response, not the local value.
        return RegisterDIDAuth(req, auth(did)).did
    }

    /** An issuer and a holder, connected by the issuer's token, with the holder's key. */
    private class Link(val issuer: String, val holder: String, val token: String, val connectionId: String)

    /**
     * The holder presents this key when accepting the token; the sync test expects exactly this
     * key back from the issuer's side.
     */
    private val holderKey = EncodedPublicKey(ByteArr(byteArrayOf(9, 8, 7)))

    private fun connected(): Link = runBlocking {
        client().use { c ->
            val issuer = c.register("Issuer")
            val holder = c.register("Holder")
            // Asks for one token; single() fails the test unless exactly one comes back.
            val token = c.GenerateConnectionTokenAuth(GenerateConnectionTokenRequest(1), auth(issuer)).tokens.single()
            // Accepting the token as the holder creates the connection, and its id is what send()
            // and later calls use.
            val conn = c.AddConnectionFromTokenAuth(AddConnectionFromTokenRequest(token, holderKey), auth(holder)).connection!!
            Link(issuer, holder, token, conn.connectionId)
        }
    }

    /** The issuer sends [texts] to the holder, one SendMessage each; returns their ids. */
    private fun send(p: Link, vararg texts: String): List<String> = runBlocking {
        client().use { c ->
            texts.map {
                // Each text goes out as UTF-8 bytes in its own call, and the ids come back in the
                // order of texts.
                c.SendMessageAuth(SendMessageRequest(p.connectionId, ByteArr(it.toByteArray())), auth(p.issuer)).id
            }
        }
    }

    /**
     * Decodes the message bytes as UTF-8, and throws if the message is null.
     */
    private fun text(m: ReceivedMessage?) = String(m!!.message.array)

    @Test
    fun clientConnectsAndExchangesMessages() = runBlocking {
        val p = connected()
        client().use { c ->
            assertEquals(p.issuer, c.GetConnectionTokenInfoAuth(GetConnectionTokenInfoRequest(p.token), auth(p.holder)).creatorDid)
            assertEquals(p.connectionId,
                c.GetConnectionByTokenAuth(GetConnectionByTokenRequest(p.token), auth(p.issuer)).connection?.connectionId)
            val seenByIssuer = c.GetConnectionByIdAuth(GetConnectionByIdRequest(p.connectionId), auth(p.issuer)).connection!!
            // The issuer's view names the other party: the holder's DID and the name it registered
            // with.
            assertEquals(listOf(p.holder, "Holder"), listOf(seenByIssuer.participantDid, seenByIssuer.participantName))
            assertEquals(listOf(seenByIssuer),
                c.GetConnectionsPaginatedAuth(GetConnectionsPaginatedRequest(limit = 10), auth(p.issuer)).connections)

            val byToken = AtalaMessage(replyTo = "r1")
            // The first id comes from SendMessage; the second comes from SendMessages addressed by
            // token, carrying an encoded AtalaMessage.
            val ids = send(p, "one") +
                c.SendMessagesAuth(SendMessagesRequest(listOf(MessageToSendByConnectionToken(p.token, byToken))), auth(p.issuer)).ids
            // The page starts after ids[0], so only the token-addressed message is expected, and
            // its bytes decode back to byToken.
            val page = c.GetMessagesPaginatedAuth(GetMessagesPaginatedRequest(ids[0], 10), auth(p.holder)).messages
            assertEquals(listOf(byToken), page.map { AtalaMessage.decodeFromByteArray(it.message.array) })
            // Listing by connection and the stream must both give both ids in the order they were
            // sent.
            assertEquals(ids, c.GetMessagesForConnectionAuth(GetMessagesForConnectionRequest(p.connectionId), auth(p.holder))
                .messages.map { it.id })
            assertEquals(ids, c.GetMessageStreamAuth(GetMessageStreamRequest(), auth(p.holder)).toList().map { it.message!!.id })
        }
    }

    @Test
    fun syncStreamsKeysProfileAndRevocation() {
        val p = connected()
        send(p, "hello")
        ConnectorServiceSync(options).use { s ->
            assertEquals(listOf("hello"), s.GetMessageStreamAuth(GetMessageStreamRequest(), auth(p.holder)).map { text(it.message) })
            val keys = s.GetConnectionCommunicationKeysAuth(GetConnectionCommunicationKeysRequest(p.connectionId), auth(p.issuer)).keys
            // Asked by the issuer, the connection's keys are just the key the holder gave when it
            // accepted.
            assertEquals(listOf(holderKey), keys.map { it.key })
            s.UpdateParticipantProfileAuth(UpdateProfileRequest("Renamed", ByteArr(byteArrayOf(5))), auth(p.issuer))
            val user = s.GetCurrentUserAuth(GetCurrentUserRequest(), auth(p.issuer))
            assertEquals("Renamed" to ByteArr(byteArrayOf(5)), user.name to user.logo)
            // Once the issuer revokes the connection, the holder's connection list is empty.
            s.RevokeConnectionAuth(RevokeConnectionRequest(p.connectionId), auth(p.issuer))
            assertEquals(emptyList(),
                s.GetConnectionsPaginatedAuth(GetConnectionsPaginatedRequest(limit = 10), auth(p.holder)).connections)
        }
    }

    @Test
    fun asyncStreamsToAnObserverWithBuildInfoAndHealth() {
        val p = connected()
        send(p, "x", "y")
        val seen = mutableListOf<String>()
        ConnectorServiceAsync(options).use { a ->
            a.GetMessageStreamAuth(GetMessageStreamRequest(), auth(p.holder), object : StreamObserver<GetMessageStreamResponse> {
                override fun onNext(value: GetMessageStreamResponse) { seen += text(value.message) }
                override fun onError(t: Throwable) {}
                override fun onCompleted() {}
            }).get(10, TimeUnit.SECONDS)
            // The reported build version must equal CONNECTOR_STAND_IN_VERSION.
            assertEquals(CONNECTOR_STAND_IN_VERSION, a.GetBuildInfo(GetBuildInfoRequest()).get(10, TimeUnit.SECONDS).version)
            assertEquals(HealthCheckResponse(), a.HealthCheck(HealthCheckRequest()).get(10, TimeUnit.SECONDS))
        }
        // Messages arrive in the order they were sent.
        assertEquals(listOf("x", "y"), seen)
    }
}
