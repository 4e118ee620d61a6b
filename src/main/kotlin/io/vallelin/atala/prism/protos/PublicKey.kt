/*
 * Describes a DID's public key as a pbandk message: its id, its usage enum, the ledger records of
 * when it was added and revoked, and the key material in a oneof. Two sealed cases hold the two
 * encodings, and getters read the set case back with a safe cast. The companion's descriptor maps
 * the fields to numbers 1, 2, 5, 6, 8 and 9, with the oneof at 8 and 9. Merging is handed to
 * protoMergeImpl and decoding to decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A key of a DID. keyData holds the key itself, either as x and y coordinates or compressed.
 * Field numbers 3, 4 and 7 are not used.
 */
@Export
data class PublicKey(
    val id: String = "",
    val usage: KeyUsage = KeyUsage.fromValue(0),
    val addedOn: LedgerData? = null,
    val revokedOn: LedgerData? = null,
    val keyData: KeyData<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The two encodings of the key; the accessors below return the value of the case set, or null.
     */
    sealed class KeyData<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Field number 8: the key as separate coordinates.
         */
        class EcKeyData(ecKeyData: ECKeyData) : KeyData<ECKeyData>(ecKeyData)

        /**
         * Field number 9: the compressed encoding; setting this case replaces an EcKeyData case,
         * since keyData holds one value.
         */
        class CompressedEcKeyData(compressedEcKeyData: CompressedECKeyData) : KeyData<CompressedECKeyData>(compressedEcKeyData)
    }

    /**
     * Null when keyData is null or holds the compressed case.
     */
    val ecKeyData: ECKeyData?
        get() = (keyData as? KeyData.EcKeyData)?.value

    /**
     * Null when keyData is null or holds the coordinate case.
     */
    val compressedEcKeyData: CompressedECKeyData?
        get() = (keyData as? KeyData.CompressedEcKeyData)?.value

    /**
     * Forwards to protoMergeImpl with other as given.
     */
    override operator fun plus(other: Message?): PublicKey = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PublicKey> get() = Companion.descriptor
    /**
     * Cached per instance on first access.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PublicKey> {
        /**
         * Created on first read; id is "", usage is KeyUsage.fromValue(0) rather than null, and
         * the ledger fields and keyData are null.
         */
        val defaultInstance: PublicKey by lazy { PublicKey() }
        override fun decodeWith(u: MessageDecoder): PublicKey = PublicKey.decodeWithImpl(u)

        /**
         * Lazy, with each field pointing back through a property reference, so the list is built
         * only when first needed.
         */
        override val descriptor: MessageDescriptor<PublicKey> by lazy {
            // usage is described as an Enum through KeyUsage's companion; the gaps between field
            // numbers must be kept as they are.
            MessageDescriptor(
                messageClass = PublicKey::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = PublicKey::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "usage",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = KeyUsage),
                        jsonName = "usage",
                        value = PublicKey::usage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "added_on",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = LedgerData),
                        jsonName = "addedOn",
                        value = PublicKey::addedOn
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "revoked_on",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = LedgerData),
                        jsonName = "revokedOn",
                        value = PublicKey::revokedOn
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ec_key_data",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = ECKeyData),
                        jsonName = "ecKeyData",
                        oneofMember = true,
                        value = PublicKey::ecKeyData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "compressed_ec_key_data",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = CompressedECKeyData),
                        jsonName = "compressedEcKeyData",
                        oneofMember = true,
                        value = PublicKey::compressedEcKeyData
                    )
                )
            )
        }
    }
}
