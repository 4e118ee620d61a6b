/*
 * Defines a protobuf message for a generic credential record as an immutable Kotlin data class,
 * plus the pbandk descriptor that maps each property to its wire field number, value type and JSON
 * name. Every property has a default (empty string, empty bytes, enum value 0 or null), so a value
 * can be built from only the fields that are known. Decoding goes through the companion's
 * decodeWith, merging through plus and sizing through the lazy protoSize, and all three hand off
 * to the matching Impl helpers. The descriptor supplies the field table that generic serialization
 * reads, and unknownFields carries entries keyed by field number that the table does not list.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.wkt.Timestamp

/**
 * Each property matches one FieldDescriptor below by name, and scalar properties default to the
 * proto3 zero value, so an unset field and an explicitly empty one look the same. issuanceProof,
 * revocationProof, publicationStoredAt and sharedAt are nullable, so absence can be told apart
 * from an empty nested message. connectionStatus defaults to fromValue(0), the enum's zero entry.
 * As a data class, equals and hashCode compare every property including unknownFields, and since
 * all properties are vals, copy is the way to change a field.
 */
data class CManagerGenericCredential(
    val credentialId: String = "",
    val issuerId: String = "",
    val contactId: String = "",
    val credentialData: String = "",
    val issuerName: String = "",
    val groupName: String = "",
    val contactData: String = "",
    val issuanceOperationHash: pbandk.ByteArr = pbandk.ByteArr.empty,
    val encodedSignedCredential: String = "",
    val externalId: String = "",
    val connectionStatus: ContactConnectionStatus = ContactConnectionStatus.fromValue(0),
    val issuanceProof: TransactionInfo? = null,
    val batchInclusionProof: String = "",
    val batchId: String = "",
    val revocationProof: TransactionInfo? = null,
    val publicationStoredAt: Timestamp? = null,
    val sharedAt: Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message<CManagerGenericCredential> {
    /**
     * The merged result comes from protoMergeImpl. other may be null, as the signature permits,
     * and because every property is a val, neither operand can be altered in place.
     */
    override operator fun plus(other: CManagerGenericCredential?) = protoMergeImpl(other)
    /**
     * protoSizeImpl runs on first read and the result is kept for the life of the instance. This
     * caching holds only because no property can change; a value made with copy gets its own fresh
     * lazy size.
     */
    override val protoSize by lazy { protoSizeImpl() }

    /**
     * pbandk reaches the message type through this object, and the descriptor passes it back as
     * messageCompanion, so the type and its field table stay linked.
     */
    companion object : pbandk.Message.Companion<CManagerGenericCredential> {
        /**
         * Decoding starts from the companion because no instance exists yet; decodeWithImpl reads
         * the fields from the decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = CManagerGenericCredential.decodeWithImpl(u)

        /**
         * Built once, on first access, by the lazy delegate. Each FieldDescriptor takes
         * this::descriptor as a property reference rather than its value, which lets the list
         * point back to the descriptor that contains it while that descriptor is still being
         * constructed, without reading the lazy value recursively.
         */
        override val descriptor: pbandk.MessageDescriptor<CManagerGenericCredential> by lazy {
            // Fields are listed in ascending number order: 1 to 7, then 9, 10, 12, 13 and 15 to
            // 20, leaving 8, 11 and 14 unassigned. The number is the tag written on the wire, so
            // changing or reusing one breaks data that is already encoded. name is the snake_case
            // proto name and jsonName is its lowerCamelCase form, so issuance_operation_hash
            // becomes issuanceOperationHash. type selects the codec: Primitive.String or
            // Primitive.Bytes for scalars, Enum with the ContactConnectionStatus companion, and
            // Message with TransactionInfo or Timestamp for nested messages.
            pbandk.MessageDescriptor(
                messageClass = CManagerGenericCredential::class,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialId",
                        value = CManagerGenericCredential::credentialId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "issuer_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "issuerId",
                        value = CManagerGenericCredential::issuerId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "contact_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactId",
                        value = CManagerGenericCredential::contactId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_data",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialData",
                        value = CManagerGenericCredential::credentialData
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "issuer_name",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "issuerName",
                        value = CManagerGenericCredential::issuerName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "group_name",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "groupName",
                        value = CManagerGenericCredential::groupName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "contact_data",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactData",
                        value = CManagerGenericCredential::contactData
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "issuance_operation_hash",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "issuanceOperationHash",
                        value = CManagerGenericCredential::issuanceOperationHash
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "encoded_signed_credential",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encodedSignedCredential",
                        value = CManagerGenericCredential::encodedSignedCredential
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_id",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalId",
                        value = CManagerGenericCredential::externalId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "connection_status",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Enum(io.vallelin.atala.prism.kotlin.protos.ContactConnectionStatus),
                        jsonName = "connectionStatus",
                        value = CManagerGenericCredential::connectionStatus
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "issuance_proof",
                        number = 15,
                        type = pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.kotlin.protos.TransactionInfo),
                        jsonName = "issuanceProof",
                        value = CManagerGenericCredential::issuanceProof
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_inclusion_proof",
                        number = 16,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchInclusionProof",
                        value = CManagerGenericCredential::batchInclusionProof
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_id",
                        number = 17,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchId",
                        value = CManagerGenericCredential::batchId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "revocation_proof",
                        number = 18,
                        type = pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.kotlin.protos.TransactionInfo),
                        jsonName = "revocationProof",
                        value = CManagerGenericCredential::revocationProof
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "publication_stored_at",
                        number = 19,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName = "publicationStoredAt",
                        value = CManagerGenericCredential::publicationStoredAt
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shared_at",
                        number = 20,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName = "sharedAt",
                        value = CManagerGenericCredential::sharedAt
                    )
                ),
                messageCompanion = this
            )
        }
    }
}
