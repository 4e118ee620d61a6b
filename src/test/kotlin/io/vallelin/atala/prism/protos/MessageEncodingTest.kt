/*
 * Checks that pbandk messages round-trip through protobuf bytes: nested oneofs, repeated fields,
 * timestamps and doubles decode to equal values. A field unknown to Contact is kept and re-encoded
 * byte for byte, and truncated input raises InvalidProtocolBufferException.
 */
package io.vallelin.atala.prism.protos

import com.google.protobuf.InvalidProtocolBufferException
import pbandk.ByteArr
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray
import pbandk.wkt.Timestamp
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class MessageEncodingTest {
    /**
     * Two tests share this operation. It covers a nested oneof, one key with EcKeyData and one
     * without, and a service holding several endpoints.
     */
    private val signedOperation = SignedAtalaOperation(
        signedWith = "master0",
        signature = ByteArr(byteArrayOf(1, 2, 3)),
        operation = AtalaOperation(
            AtalaOperation.Operation.CreateDid(
                CreateDIDOperation(
                    CreateDIDOperation.DIDCreationData(
                        publicKeys = listOf(
                            PublicKey("master0", KeyUsage.MASTER_KEY, keyData = PublicKey.KeyData.EcKeyData(
                                ECKeyData("secp256k1", ByteArr(byteArrayOf(4)), ByteArr(byteArrayOf(5)))
                            )),
                            PublicKey("issuing0", KeyUsage.ISSUING_KEY)
                        ),
                        services = listOf(Service("s1", "LinkedDomains", listOf("https://a", "https://b")))
                    )
                )
            )
        )
    )

    @Test
    fun messagesEncodeAndDecodeBackEqual() {
        val message = AtalaMessage(message = AtalaMessage.Message.ProofRequest(ProofRequest(connectionToken = "t1")))
        // A timestamp with both seconds and nanos set checks that both parts survive.
        val contact = Contact(contactId = "c1", name = "Ann", createdAt = Timestamp(1_700_000_000, 5))
        // Zero and negative doubles are included, since each must survive the round trip.
        val metrics = GetNodeStatisticsResponse(listOf(1.5, 0.0, -2.0))

        assertEquals(signedOperation, SignedAtalaOperation.decodeFromByteArray(signedOperation.encodeToByteArray()))
        assertEquals(message, AtalaMessage.decodeFromByteArray(message.encodeToByteArray()))
        assertEquals(contact, Contact.decodeFromByteArray(contact.encodeToByteArray()))
        assertEquals(metrics, GetNodeStatisticsResponse.decodeFromByteArray(metrics.encodeToByteArray()))
    }

    @Test
    fun unknownFieldSurvivesDecodingAndEncoding() {
        // Field 99, wire type 2 (tag 0x9a 0x06), holding the two bytes "hi".
        val bytes = Contact(contactId = "c1").encodeToByteArray() + byteArrayOf(0x9a.toByte(), 0x06, 2, 'h'.code.toByte(), 'i'.code.toByte())
        val decoded = Contact.decodeFromByteArray(bytes)

        assertEquals("c1", decoded.contactId)
        // The extra field is held under its number, 99, and not dropped.
        assertEquals(setOf(99), decoded.unknownFields.keys)
        // Re-encoding must give exactly the original bytes, so the unknown field is written back
        // after the known ones.
        assertContentEquals(bytes, decoded.encodeToByteArray())
    }

    @Test
    fun truncatedInputFailsToDecode() {
        val bytes = signedOperation.encodeToByteArray()
        assertFailsWith<InvalidProtocolBufferException> {
            // Dropping the last byte cuts the final field short, which the decoder must reject.
            SignedAtalaOperation.decodeFromByteArray(bytes.copyOf(bytes.size - 1))
        }
    }
}
