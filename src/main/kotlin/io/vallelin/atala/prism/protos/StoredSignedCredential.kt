/*
 * Defines a protobuf message describing a stored signed credential as an immutable Kotlin data
 * class wired into the pbandk runtime. The companion's descriptor maps each property to its wire
 * field number, type and JSON name, and pbandk uses it to encode, size and decode the message.
 * decodeWith and plus hand their work to decodeWithImpl and protoMergeImpl, and the unknownFields
 * map holds wire data with no property here.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Empty strings and a null storedAt are the proto3 "unset" values, so StoredSignedCredential()
 * equals defaultInstance.
 */
@Export
@PrismSdkInternal
data class StoredSignedCredential(
    val individualId: String = "",
    val encodedSignedCredential: String = "",
    val externalId: String = "",
    val batchInclusionProof: String = "",
    val storedAt: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    override operator fun plus(other: Message?): StoredSignedCredential = protoMergeImpl(other)

    /**
     * The encoded size is computed once per instance on first access, which holds because every
     * property is a val and cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<StoredSignedCredential>
        get() = StoredSignedCredential.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<StoredSignedCredential> {
        val defaultInstance: StoredSignedCredential by lazy { StoredSignedCredential() }

        override fun decodeWith(u: MessageDecoder): StoredSignedCredential = decodeWithImpl(u)

        /**
         * The descriptor is built lazily on first use, and each field refers back to it through
         * the property reference this@Companion::descriptor rather than a built value.
         */
        override val descriptor: MessageDescriptor<StoredSignedCredential> by lazy {
            MessageDescriptor(
                messageClass = StoredSignedCredential::class,
                messageCompanion = this,
                fields = buildList(5) {
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "individual_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "individualId",
                        value = StoredSignedCredential::individualId
                    )
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "encoded_signed_credential",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encodedSignedCredential",
                        value = StoredSignedCredential::encodedSignedCredential
                    )
                    // Wire numbers jump from 2 to 4, so number 3 is not mapped to any property of
                    // this class.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "external_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalId",
                        value = StoredSignedCredential::externalId
                    )
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch_inclusion_proof",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchInclusionProof",
                        value = StoredSignedCredential::batchInclusionProof
                    )
                    // storedAt is the well-known Timestamp message nested as a field, and null
                    // means it is absent from the encoded message.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "stored_at",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "storedAt",
                        value = StoredSignedCredential::storedAt
                    )
                }
            )
        }

    }

}
