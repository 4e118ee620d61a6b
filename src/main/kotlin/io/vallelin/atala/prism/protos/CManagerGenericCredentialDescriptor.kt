/*
 * Builds, on first access, the pbandk runtime description of the CManagerGenericCredential
 * message, listing each of its sixteen fields with its proto name, wire number, type, JSON name
 * and the property that holds its value. Since the value sits behind `by lazy`, the list is
 * created once, when the descriptor is first read, and that same object is reused afterwards. The
 * file-level opt-in lets this file use pbandk APIs gated by the PublicForGeneratedCode marker
 * without the compiler rejecting or flagging those calls.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package io.vallelin.atala.prism.protos

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor
import pbandk.wkt.Timestamp

// Lazily built descriptor backing CManagerGenericCredential.Companion.descriptor
internal val CManagerGenericCredentialDescriptor: MessageDescriptor<CManagerGenericCredential> by lazy {
  // The message is described by its Kotlin class, its companion and the ordered field list. Each
  // field's messageDescriptor is passed as a property reference, not a value, so the descriptor is
  // not read while this list is still being built. On the wire, protobuf matches a field by its
  // number, not its name or its place in the list, and the numbers here have gaps (6, 8, 11, 14,
  // 15 and 18 are absent); a field arriving under an absent number matches no entry here. Changing
  // an existing number or type would break compatibility with data already encoded. jsonName
  // follows the protobuf JSON mapping, turning snake_case into lowerCamelCase, so
  // "revoked_on_operation_status" becomes "revokedOnOperationStatus". Enum fields pass the enum
  // companion, ContactConnectionStatus or OperationStatus, so numeric values can be mapped to enum
  // entries. The two timestamps pass Timestamp.Companion from the well-known types, and two fields
  // hold raw bytes.
  MessageDescriptor(
      CManagerGenericCredential::class,
      CManagerGenericCredential.Companion,
      listOf<FieldDescriptor<CManagerGenericCredential, *>>(
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "credential_id",
        number = 1,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "credentialId",
        value = CManagerGenericCredential::credentialId
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "issuer_id",
        number = 2,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "issuerId",
        value = CManagerGenericCredential::issuerId
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "contact_id",
        number = 3,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "contactId",
        value = CManagerGenericCredential::contactId
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "credential_data",
        number = 4,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "credentialData",
        value = CManagerGenericCredential::credentialData
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "issuer_name",
        number = 5,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "issuerName",
        value = CManagerGenericCredential::issuerName
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "contact_data",
        number = 7,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "contactData",
        value = CManagerGenericCredential::contactData
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "issuance_operation_hash",
        number = 9,
        type = FieldDescriptor.Type.Primitive.Bytes(),
        jsonName = "issuanceOperationHash",
        value = CManagerGenericCredential::issuanceOperationHash
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "encoded_signed_credential",
        number = 10,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "encodedSignedCredential",
        value = CManagerGenericCredential::encodedSignedCredential
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "external_id",
        number = 12,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "externalId",
        value = CManagerGenericCredential::externalId
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "connection_status",
        number = 13,
        type = FieldDescriptor.Type.Enum(ContactConnectionStatus.Companion),
        jsonName = "connectionStatus",
        value = CManagerGenericCredential::connectionStatus
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "batch_inclusion_proof",
        number = 16,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "batchInclusionProof",
        value = CManagerGenericCredential::batchInclusionProof
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "batch_id",
        number = 17,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "batchId",
        value = CManagerGenericCredential::batchId
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "publication_stored_at",
        number = 19,
        type = FieldDescriptor.Type.Message(Timestamp.Companion),
        jsonName = "publicationStoredAt",
        value = CManagerGenericCredential::publicationStoredAt
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "shared_at",
        number = 20,
        type = FieldDescriptor.Type.Message(Timestamp.Companion),
        jsonName = "sharedAt",
        value = CManagerGenericCredential::sharedAt
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "revoked_on_operation_id",
        number = 21,
        type = FieldDescriptor.Type.Primitive.Bytes(),
        jsonName = "revokedOnOperationId",
        value = CManagerGenericCredential::revokedOnOperationId
      ),
      FieldDescriptor(
        messageDescriptor = CManagerGenericCredential.Companion::descriptor,
        name = "revoked_on_operation_status",
        number = 22,
        type = FieldDescriptor.Type.Enum(OperationStatus.Companion),
        jsonName = "revokedOnOperationStatus",
        value = CManagerGenericCredential::revokedOnOperationStatus
      )
      )
  )
}
