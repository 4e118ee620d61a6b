/*
 * Represents a protobuf message for a stored signed credential record as an immutable pbandk
 * message. It holds four string fields, an optional Timestamp and any unknown fields kept from
 * decoding. The companion supplies decoding, a shared default instance and a lazily built
 * descriptor. That descriptor maps each Kotlin property to its protobuf field number, type and
 * JSON name, and the pbandk runtime uses it for serialization, merging and size calculation.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Defaults follow proto3: an unset string reads as empty and an absent storedAt as null, so the
 * no-argument constructor yields the default message.
 */
data class StoredSignedCredential(
    val individualId: String = "",
    val encodedSignedCredential: String = "",
    val externalId: String = "",
    val batchInclusionProof: String = "",
    val storedAt: pbandk.wkt.Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential> {
        /**
         * The shared instance is created on first use and has every field at its default.
         */
        val defaultInstance by lazy { io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential() }
        /**
         * Decoding is handed to decodeWithImpl, which reads from the supplied decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential.decodeWithImpl(u)

        /**
         * The descriptor is built lazily because each field descriptor refers back to it through a
         * property reference, and that reference is only followed after construction.
         */
        override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential> by lazy {
            // The capacity of 5 matches the five fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential, *>>(5)
            fieldsList.apply {
                // name is the snake_case proto field name, while jsonName is the camelCase key
                // used in JSON.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "individual_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "individualId",
                        value = io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential::individualId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "encoded_signed_credential",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encodedSignedCredential",
                        value = io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential::encodedSignedCredential
                    )
                )
                // Field number 3 is not used here. Numbers must match the wire format, so changing
                // them would make previously encoded data decode into the wrong fields.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "external_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalId",
                        value = io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential::externalId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch_inclusion_proof",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchInclusionProof",
                        value = io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential::batchInclusionProof
                    )
                )
                // Unlike the string fields, stored_at is a nested message decoded through the
                // Timestamp companion; when absent, the property stays null.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "stored_at",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = pbandk.wkt.Timestamp.Companion
                        ),
                        jsonName = "storedAt",
                        value = io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential::storedAt
                    )
                )
            }
            // Binds the field list to this class and its companion so the runtime can create and
            // read instances.
            pbandk.MessageDescriptor(
                messageClass = io.vallelin.atala.prism.kotlin.protos.StoredSignedCredential::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
