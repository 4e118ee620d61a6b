/*
 * Checks JSON handling of the record classes with the default Json instance. Values must survive
 * an encode and a decode unchanged. An omitted Proof list must fall back to its default. A log
 * entry missing one of its values must be rejected.
 */
package com.tortera.wal.library

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RecordsJsonTest {
    @Test
    fun recordsEncodeAndDecodeBackEqual() {
        val entry = BlockchainTxLogEntry("tx1", BlockchainTxAction.PUBLISH_DID, "https://explorer/tx1", "published")
        val claim = Claim("did:prism:abc", """{"name":"Ann"}""")
        val credential = ImportedCredential("degree", VerifiedCredential("eyJhbGc", Proof("h1", 2, listOf("s1", "s2"))))

        assertEquals(entry, Json.decodeFromString<BlockchainTxLogEntry>(Json.encodeToString(entry)))
        assertEquals(claim, Json.decodeFromString<Claim>(Json.encodeToString(claim)))
        assertEquals(credential, Json.decodeFromString<ImportedCredential>(Json.encodeToString(credential)))
    }

    @Test
    fun proofWithoutSiblingsTakesItsDefault() {
        // The JSON names only hash and index, so the decoded third value comes from Proof's
        // default, which must equal emptyList().
        assertEquals(Proof("h", 0, emptyList()), Json.decodeFromString<Proof>("""{"hash":"h","index":0}"""))
    }

    @Test
    fun entryMissingAFieldFailsToDecode() {
        assertFailsWith<SerializationException> {
            // Three keys are given where the round-trip entry is built from four values; only a
            // SerializationException lets the test pass.
            Json.decodeFromString<BlockchainTxLogEntry>("""{"txId":"t","action":"ADD_KEY","url":"u"}""")
        }
    }
}
