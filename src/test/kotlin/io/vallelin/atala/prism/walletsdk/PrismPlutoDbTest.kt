/*
 * Runs the generated PrismPlutoDb queries against a fresh in-memory SQLite database and checks
 * what each fetch returns after a known set of inserts. Every test first inserts rows through the
 * generated query objects, then compares fetched rows with values built the same way. It covers
 * DIDs and their keys, messages, mediators, credentials with their claims, link secrets with
 * credential metadata, and query listeners. The Int columns of Message, PrivateKey and
 * StorableCredential go through one Int-to-Long adapter, since the row classes hold Int while the
 * driver stores Long. Tests share no data, because each test instance builds its own driver.
 */
package io.vallelin.atala.prism.walletsdk

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.vallelin.atala.prism.walletsdk.pluto.data.AvailableClaims
import io.vallelin.atala.prism.walletsdk.pluto.data.CredentialMetadata
import io.vallelin.atala.prism.walletsdk.pluto.data.DID
import io.vallelin.atala.prism.walletsdk.pluto.data.FetchAllMediators
import io.vallelin.atala.prism.walletsdk.pluto.data.FetchAllPeerDID
import io.vallelin.atala.prism.walletsdk.pluto.data.FetchAllPrismDID
import io.vallelin.atala.prism.walletsdk.pluto.data.FetchDIDInfoByAlias
import io.vallelin.atala.prism.walletsdk.pluto.data.FetchDIDInfoByDID
import io.vallelin.atala.prism.walletsdk.pluto.data.FetchKeyPathIndexByDID
import io.vallelin.atala.prism.walletsdk.pluto.data.LinkSecret
import io.vallelin.atala.prism.walletsdk.pluto.data.Mediator
import io.vallelin.atala.prism.walletsdk.pluto.data.Message
import io.vallelin.atala.prism.walletsdk.pluto.data.PrivateKey
import io.vallelin.atala.prism.walletsdk.pluto.data.StorableCredential
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class PrismPlutoDbTest {
    /**
     * Decoding keeps only the low 32 bits, so a stored 4294967301 would come back as 5; the tests
     * store only small values.
     */
    private val intAsLong = object : ColumnAdapter<Int, Long> {
        override fun decode(databaseValue: Long): Int = databaseValue.toInt()
        override fun encode(value: Int): Long = value.toLong()
    }

    // A new in-memory database for each test, since JUnit makes a new instance per test.
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
    /**
     * Schema.create runs on the driver before the database object is built, so every table exists
     * before the first query; its result is not used.
     */
    private val db: PrismPlutoDb = PrismPlutoDb.Schema.create(driver).let {
        PrismPlutoDb(
            driver,
            Message.Adapter(intAsLong),
            PrivateKey.Adapter(intAsLong),
            StorableCredential.Adapter(intAsLong),
        )
    }

    /**
     * Closing the driver also drops the in-memory database, so nothing outlives the test.
     */
    @AfterTest
    fun closeDriver() = driver.close()

    /**
     * Each call runs the query again, so a value fetched before an insert is never reused
     * afterwards.
     */
    private fun <T : Any> Query<T>.all(): List<T> = executeAsList()

    // No query lists raw StorableCredential rows (fetchAllCredentials groups by id), so count them.
    private fun countCredentialRows(): Long = driver.executeQuery(null, "SELECT count(*) FROM StorableCredential",
        { cursor -> QueryResult.Value(cursor.next().value.let { cursor.getLong(0)!! }) }, 0).value

    @Test
    fun didsAndKeys() {
        // Three DIDs are stored: two prism DIDs whose keys hold path indices 3 and 12, and a peer
        // DID whose key has no index.
        val keys = db.privateKeyQueries
        val dids = db.dIDQueries
        assertNull(keys.fetchLastkeyPathIndex().executeAsOneOrNull(), "no index on an empty table")

        // The third argument is the method id that fetchDIDByMethodId looks up, and the fifth is
        // the alias that fetchDIDInfoByAlias matches.
        val alice = DID("did:prism:alice", "prism", "alice", "did", "Alice")
        val bob = DID("did:prism:bob", "prism", "bob", "did", "Bob")
        val peer = DID("did:peer:2.xyz", "peer", "2.xyz", "did", null)
        listOf(alice, bob, peer).forEach(dids::insert)
        // The last argument ties each key to its DID, and the fourth is the path index that the
        // DID rows below carry as their last column.
        keys.insert(PrivateKey("k-alice", "secp256k1+priv", "AAA", 3, alice.did))
        keys.insert(PrivateKey("k-bob", "secp256k1+priv", "BBB", 12, bob.did))
        keys.insert(PrivateKey("k-peer", "x25519+priv", "CCC", null, peer.did))

        // The same did again, with another alias: the first row stays.
        dids.insert(alice.copy(alias = "Other"))
        assertEquals(listOf(alice.did), dids.fetchDIDByMethodId("alice").all())

        // Compared as a set because the order is not asserted; the peer DID is left out, each
        // prism row ends with its key's index, and alice keeps the alias Alice despite the second
        // insert.
        assertEquals(
            setOf(
                FetchAllPrismDID(alice.did, "prism", "alice", "did", "Alice", 3),
                FetchAllPrismDID(bob.did, "prism", "bob", "did", "Bob", 12),
            ),
            dids.fetchAllPrismDID().all().toSet(),
        )
        // The peer DID comes back as one row that joins the DID with every column of its key,
        // including the null index.
        assertEquals(
            listOf(FetchAllPeerDID(peer.did, null, "k-peer", "x25519+priv", "CCC", null, peer.did)),
            dids.fetchAllPeerDID().all(),
        )
        assertEquals(
            listOf(FetchDIDInfoByDID(alice.did, "prism", "alice", "did", "Alice", 3)),
            dids.fetchDIDInfoByDID(alice.did).all(),
        )
        assertEquals(
            listOf(FetchDIDInfoByAlias(bob.did, "prism", "bob", "did", "Bob", 12)),
            dids.fetchDIDInfoByAlias("Bob").all(),
        )
        // A null alias is expected to select the DID stored with a null alias, not to match
        // nothing.
        assertEquals(
            listOf(FetchDIDInfoByAlias(peer.did, "peer", "2.xyz", "did", null, null)),
            dids.fetchDIDInfoByAlias(null).all(),
        )
        assertEquals(listOf(peer.did), dids.fetchDIDByMethodId("2.xyz").all())
        // An unknown method id gives an empty list rather than an error.
        assertEquals(emptyList(), dids.fetchDIDByMethodId("nobody").all())

        // Rebuilt with the same values as the inserted key; the row classes compare by value, so
        // equality here means every column came back unchanged.
        val bobKey = PrivateKey("k-bob", "secp256k1+priv", "BBB", 12, bob.did)
        assertEquals(listOf(bobKey), keys.fetchPrivateKeyByDID(bob.did).all())
        assertEquals(bobKey, keys.fetchPrivateKeyByID("k-bob").executeAsOne())
        assertEquals(listOf(FetchKeyPathIndexByDID(3)), keys.fetchKeyPathIndexByDID(alice.did).all())
        // A key without an index gives one row holding null, unlike the empty table, which gives
        // no row at all.
        assertEquals(listOf(FetchKeyPathIndexByDID(null)), keys.fetchKeyPathIndexByDID(peer.did).all())
        // Largest by number: 12 sorts below 3 as text.
        assertEquals(12, keys.fetchLastkeyPathIndex().executeAsOne().keyPathIndex)
    }

    @Test
    fun messages() {
        val q = db.messageQueries
        // Every message gets the same timestamp and no thid, so no assertion can rely on time
        // order; the last argument marks whether the message was received.
        fun msg(id: String, from: String, to: String, type: String?, received: Int, json: String = "{}") =
            Message(id, "2024-01-01T00:00:00Z", json, from, null, to, type, received)

        val m1 = msg("m1", "did:a", "did:b", "basic", 0, json = """{"v":2}""")
        val m2 = msg("m2", "did:b", "did:a", "basic", 1)
        val m3 = msg("m3", "did:c", "did:d", "ping", 1)
        val m4 = msg("m4", "did:a", "did:c", null, 0)
        // Stored before m1 with other data and a thid, so the fetch below shows which of the two
        // copies survived.
        q.insert(m1.copy(dataJson = """{"v":1}""", thid = "t1"))
        listOf(m1, m2, m3, m4).forEach(q::insert)

        // m1 was stored twice under one id: the second replaced the first.
        assertEquals(m1, q.fetchMessageById("m1").executeAsOne())
        assertNull(q.fetchMessageById("missing").executeAsOneOrNull())
        assertEquals(setOf(m1, m2, m3, m4), q.fetchAllMessages().all().toSet())
        // The size check shows that no message is stored twice, which the set comparison alone
        // cannot show.
        assertEquals(4, q.fetchAllMessages().all().size)

        // Messages with a received flag of 0 (m1, m4) count as sent and those with 1 (m2, m3) as
        // received.
        assertEquals(setOf(m1, m4), q.fetchAllSentMessages().all().toSet())
        assertEquals(setOf(m2, m3), q.fetchAllReceivedMessages().all().toSet())
        assertEquals(listOf(m1), q.fetchAllMessagesFromTo("did:a", "did:b").all())
        // fetchAllMessagesSentTo matches the to field (m2 goes to did:a), while
        // fetchAllMessagesReceivedFrom matches the from field (m1 and m4 come from did:a).
        assertEquals(listOf(m2), q.fetchAllMessagesSentTo("did:a").all())
        assertEquals(setOf(m1, m4), q.fetchAllMessagesReceivedFrom("did:a").all().toSet())

        // The DID argument matches either end: did:b is the receiver of m1 and the sender of m2,
        // so both are returned, while neither basic message involves did:c.
        assertEquals(setOf(m1, m2), q.fetchAllMessagesOfType("basic", null).all().toSet())
        assertEquals(setOf(m1, m2), q.fetchAllMessagesOfType("basic", "did:b").all().toSet())
        assertEquals(emptyList(), q.fetchAllMessagesOfType("basic", "did:c").all())
        assertEquals(listOf(m3), q.fetchAllMessagesOfType("ping", "did:d").all())
        // A null type matches only messages stored without a type.
        assertEquals(listOf(m4), q.fetchAllMessagesOfType(null, null).all())
        // m4 has no type and goes from did:a to did:c, so it matches did:c; no untyped message
        // involves did:b.
        assertEquals(listOf(m4), q.fetchAllMessagesOfType(null, "did:c").all())
        assertEquals(emptyList(), q.fetchAllMessagesOfType(null, "did:b").all())
    }

    @Test
    fun mediators() {
        // The three DIDs must exist before the mediator row, since fetchAllMediators resolves the
        // mediator's method ids through them.
        listOf(
            DID("did:peer:mediator", "peer", "mediator", "did", null),
            DID("did:peer:host", "peer", "host", "did", null),
            DID("did:peer:routing", "peer", "routing", "did", null),
        ).forEach(db.dIDQueries::insert)
        // The mediator row refers to its DIDs by methodId.
        db.mediatorQueries.insert(Mediator("med-1", "mediator", "host", "routing"))

        // Each method id comes back as the full DID string, for example mediator becomes
        // did:peer:mediator.
        assertEquals(
            listOf(FetchAllMediators("med-1", "did:peer:mediator", "did:peer:host", "did:peer:routing")),
            db.mediatorQueries.fetchAllMediators().all(),
        )
    }

    @Test
    fun credentialsAndClaims() {
        // Only id, data and the revoked flag vary; type, schema, issuer, subject and creation date
        // are the same for every credential.
        fun cred(id: String, data: ByteArray, revoked: Int?) =
            StorableCredential(id, "jwt+credential", "schema-1", data, "did:prism:issuer", "did:prism:subject",
                "2024-01-01", null, null, revoked)

        // The revoked flag takes 0, 1 and null, so both set values and a missing one are checked.
        val c1 = cred("c1", byteArrayOf(1, 2, 3), 0)
        val c2 = cred("c2", byteArrayOf(4, 5), 1)
        val c3 = cred("c3", byteArrayOf(6), null)
        listOf(c1, c2, c3).forEach(db.storableCredentialQueries::insert)
        // A duplicate id is ignored: c1 keeps its first data.
        db.storableCredentialQueries.insert(cred("c1", byteArrayOf(9, 9), 1))
        // Three rows means the duplicate insert neither added a row nor raised an error.
        assertEquals(3, countCredentialRows())

        val claims = db.availableClaimsQueries
        claims.insert("c1", "name")
        claims.insert("c2", "email")
        // The claim ids 1 and 2 are expected to be assigned in insert order.
        assertEquals(listOf(AvailableClaims(1, "c1", "name")), claims.fetchAvailableClaimsByCredentialId("c1").all())
        assertEquals(listOf(AvailableClaims(2, "c2", "email")), claims.fetchAvailableClaimsByClaim("email").all())
        assertEquals(emptyList(), claims.fetchAvailableClaimsByCredentialId("c3").all())

        // associateBy keeps only the last row for an id, so the key check together with the
        // three-row count shows that one row per credential came back.
        val rows = db.storableCredentialQueries.fetchAllCredentials().all().associateBy { it.id }
        assertEquals(setOf("c1", "c2", "c3"), rows.keys)
        // Each credential is paired with the claim expected in its claims column; c3 has no claim,
        // so it must still be listed, with null claims.
        for ((c, claim) in listOf(c1 to "name", c2 to "email", c3 to null)) {
            val row = rows.getValue(c.id)
            // Arrays compare by identity, so the data is compared by content; c1 must still hold
            // 1, 2, 3 and not the 9, 9 of the ignored duplicate.
            assertContentEquals(c.credentialData, row.credentialData)
            // All the other columns are gathered into one list, so a single failure message shows
            // every mismatch together.
            assertEquals(
                listOf(c.recoveryId, c.credentialSchema, c.issuer, c.subject, c.credentialCreated, c.credentialUpdated,
                    c.validUntil, c.revoked, claim),
                listOf(row.recoveryId, row.credentialSchema, row.issuer, row.subject, row.credentialCreated,
                    row.credentialUpdated, row.validUntil, row.revoked, row.claims),
            )
        }
    }

    @Test
    fun linkSecretAndCredentialMetadata() {
        assertNull(db.linkSecretQueries.fetchLinkSecret().executeAsOneOrNull())
        db.linkSecretQueries.insert(LinkSecret("secret-1"))
        // fetchLinkSecret yields the secret string itself, not a row object.
        assertEquals("secret-1", db.linkSecretQueries.fetchLinkSecret().executeAsOne())

        val meta = db.credentialMetadataQueries
        meta.insert("cm1", "secret-1", """{"a":1}""")
        // cm2 names secret-2, which no LinkSecret row holds, and the insert still succeeds.
        meta.insert("cm2", "secret-2", """{"b":2}""")
        assertEquals(listOf(CredentialMetadata("cm1", "secret-1", """{"a":1}""")), meta.fetchCredentialMetadata("secret-1").all())
        // A link secret with no metadata gives an empty list.
        assertEquals(emptyList(), meta.fetchCredentialMetadata("secret-3").all())
    }

    @Test
    fun listenerIsToldWhenAnInsertChangesItsTable() {
        // The query is only built here and not yet run, so the listener is attached before any row
        // exists.
        val query = db.privateKeyQueries.fetchPrivateKeyByDID("did:prism:alice")
        var told = 0
        val listener = Query.Listener { told++ }
        query.addListener(listener)
        // One insert into the PrivateKey table is expected to notify the listener exactly once.
        db.privateKeyQueries.insert(PrivateKey("k1", "secp256k1+priv", "AAA", 0, "did:prism:alice"))
        assertEquals(1, told)
        // Running the query again after the notification returns the new key.
        assertTrue(query.executeAsList().isNotEmpty())
        query.removeListener(listener)
    }
}
