/*
 * Provides pbandk support code for a family of protobuf credential messages: a null-to-default
 * fallback, a merge, and a decoder for each type. Each decoder starts every field at its proto3
 * default and lets MessageDecoder.readMessage call back once per field occurrence. It then builds
 * the message from the collected values plus the unknown fields that readMessage returns. Each
 * merge copies the other message, so its singular scalar fields win, while nested messages,
 * repeated fields and unknown fields are combined. AtalaMessage holds the other types in a oneof,
 * so its merge and decoder branch on the active case and reuse the per-type merges.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Any

/**
 * Returns the receiver, or the shared default instance when it is null, so callers can read fields
 * without null checks; the JsName keeps this overload distinct from the other orDefault overloads
 * when compiled to JavaScript.
 */
@Export
@JsName("orDefaultForProofRequest")
@PrismSdkInternal
public fun ProofRequest?.orDefault(): ProofRequest = this ?: ProofRequest.defaultInstance

/**
 * If plus is null or a different message type, the receiver is returned unchanged; otherwise the
 * result starts from plus, so its connectionToken replaces the receiver's even when empty.
 */
@PrismSdkInternal
internal fun ProofRequest.protoMergeImpl(plus: Message?): ProofRequest = (plus as? ProofRequest)?.let {
  // Repeated typeIds are concatenated in order, e.g. ["a"] merged with ["b", "c"] gives ["a", "b",
  // "c"], and unknown fields from both sides are kept.
  it.copy(
    typeIds = this.typeIds + plus.typeIds,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

@PrismSdkInternal
internal fun ProofRequest.Companion.decodeWithImpl(u: MessageDecoder): ProofRequest {
  // Kept null until the first field 1 arrives, so a request without type ids never allocates a
  // builder.
  var typeIds: ListWithSize.Builder<String>? = null
  var connectionToken = ""

  // The callback sees each field occurrence in wire order; field numbers not matched by the when
  // are ignored by the callback.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // A repeated field can arrive in several occurrences, each delivered as a sequence, and
      // every one is appended to the same builder so earlier ids are never dropped.
      1 -> typeIds = (typeIds ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
      // A singular scalar field overwrites the earlier value, so the last occurrence wins.
      2 -> connectionToken = _fieldValue as String
    }
  }

  // fixed turns the builder into the immutable list the message stores.
  return ProofRequest(ListWithSize.Builder.fixed(typeIds), connectionToken, unknownFields)
}

@Export
@JsName("orDefaultForEncryptedMessage")
@PrismSdkInternal
public fun EncryptedMessage?.orDefault(): EncryptedMessage = this ?: EncryptedMessage.defaultInstance

/**
 * Only unknown fields are combined; keyId and encryptedContent come from plus, so an empty value
 * in plus overwrites a set one.
 */
@PrismSdkInternal
internal fun EncryptedMessage.protoMergeImpl(plus: Message?): EncryptedMessage = (plus as? EncryptedMessage)?.let {
  it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

@PrismSdkInternal
internal fun EncryptedMessage.Companion.decodeWithImpl(u: MessageDecoder): EncryptedMessage {
  var keyId = ""
  // Bytes default to the empty array, so an absent field decodes to zero-length content rather
  // than null.
  var encryptedContent = ByteArr.empty

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> keyId = _fieldValue as String
      // If field 2 appears more than once, the last payload replaces the earlier ones.
      2 -> encryptedContent = _fieldValue as ByteArr
    }
  }

  return EncryptedMessage(keyId, encryptedContent, unknownFields)
}

@Export
@JsName("orDefaultForPlainTextCredential")
@PrismSdkInternal
public fun PlainTextCredential?.orDefault(): PlainTextCredential = this ?: PlainTextCredential.defaultInstance

/**
 * Both string fields are taken from plus unchanged; only unknown fields from the two messages are
 * joined.
 */
@PrismSdkInternal
internal fun PlainTextCredential.protoMergeImpl(plus: Message?): PlainTextCredential = (plus as? PlainTextCredential)?.let {
  it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

@PrismSdkInternal
internal fun PlainTextCredential.Companion.decodeWithImpl(u: MessageDecoder): PlainTextCredential {
  var encodedCredential = ""
  var encodedMerkleProof = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> encodedCredential = _fieldValue as String
      2 -> encodedMerkleProof = _fieldValue as String
    }
  }

  // Missing fields stay as empty strings, so an encoded credential without a proof decodes with an
  // empty encodedMerkleProof.
  return PlainTextCredential(encodedCredential, encodedMerkleProof, unknownFields)
}

@Export
@JsName("orDefaultForCredentialRevoked")
@PrismSdkInternal
public fun CredentialRevoked?.orDefault(): CredentialRevoked = this ?: CredentialRevoked.defaultInstance

/**
 * Merging keeps plus's encodedCredential and reason and joins the unknown fields of both sides.
 */
@PrismSdkInternal
internal fun CredentialRevoked.protoMergeImpl(plus: Message?): CredentialRevoked = (plus as? CredentialRevoked)?.let {
  it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

@PrismSdkInternal
internal fun CredentialRevoked.Companion.decodeWithImpl(u: MessageDecoder): CredentialRevoked {
  var encodedCredential = ""
  var reason = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> encodedCredential = _fieldValue as String
      2 -> reason = _fieldValue as String
    }
  }

  return CredentialRevoked(encodedCredential, reason, unknownFields)
}

@Export
@JsName("orDefaultForAtalaErrorMessage")
@PrismSdkInternal
public fun AtalaErrorMessage?.orDefault(): AtalaErrorMessage = this ?: AtalaErrorMessage.defaultInstance

/**
 * Status is a nested message, so when both sides carry one they are merged field by field through
 * Status's own plus; when the receiver has none, plus's status is used as is.
 */
@PrismSdkInternal
internal fun AtalaErrorMessage.protoMergeImpl(plus: Message?): AtalaErrorMessage = (plus as? AtalaErrorMessage)?.let {
  it.copy(
    status = this.status?.plus(plus.status) ?: plus.status,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

@PrismSdkInternal
internal fun AtalaErrorMessage.Companion.decodeWithImpl(u: MessageDecoder): AtalaErrorMessage {
  // Null marks an absent status, which stays distinct from a present but empty Status.
  var status: Status? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> status = _fieldValue as Status
    }
  }

  return AtalaErrorMessage(status, unknownFields)
}

@Export
@JsName("orDefaultForCredentialOwnershipVerificationRequest")
@PrismSdkInternal
public fun CredentialOwnershipVerificationRequest?.orDefault(): CredentialOwnershipVerificationRequest = this ?: CredentialOwnershipVerificationRequest.defaultInstance

/**
 * The nested credential-and-nonce message follows the same rule as Status above: merged when the
 * receiver has one, otherwise taken from plus.
 */
@PrismSdkInternal
internal fun CredentialOwnershipVerificationRequest.protoMergeImpl(plus: Message?): CredentialOwnershipVerificationRequest = (plus as? CredentialOwnershipVerificationRequest)?.let {
  it.copy(
    credentialAndVerificationNonce = this.credentialAndVerificationNonce?.plus(plus.credentialAndVerificationNonce) ?: plus.credentialAndVerificationNonce,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

@PrismSdkInternal
internal fun CredentialOwnershipVerificationRequest.Companion.decodeWithImpl(u: MessageDecoder): CredentialOwnershipVerificationRequest {
  var credentialAndVerificationNonce: CredentialAndVerificationNonce? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> credentialAndVerificationNonce = _fieldValue as CredentialAndVerificationNonce
    }
  }

  return CredentialOwnershipVerificationRequest(credentialAndVerificationNonce, unknownFields)
}

@Export
@JsName("orDefaultForCredentialOwnershipVerificationResponse")
@PrismSdkInternal
public fun CredentialOwnershipVerificationResponse?.orDefault(): CredentialOwnershipVerificationResponse = this ?: CredentialOwnershipVerificationResponse.defaultInstance

/**
 * Signature and nonce bytes are taken from plus, not concatenated.
 */
@PrismSdkInternal
internal fun CredentialOwnershipVerificationResponse.protoMergeImpl(plus: Message?): CredentialOwnershipVerificationResponse = (plus as? CredentialOwnershipVerificationResponse)?.let {
  it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

@PrismSdkInternal
internal fun CredentialOwnershipVerificationResponse.Companion.decodeWithImpl(u: MessageDecoder): CredentialOwnershipVerificationResponse {
  var signature = ByteArr.empty
  var nonce = ByteArr.empty

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> signature = _fieldValue as ByteArr
      2 -> nonce = _fieldValue as ByteArr
    }
  }

  return CredentialOwnershipVerificationResponse(signature, nonce, unknownFields)
}

@Export
@JsName("orDefaultForCredentialAndVerificationNonce")
@PrismSdkInternal
public fun CredentialAndVerificationNonce?.orDefault(): CredentialAndVerificationNonce = this ?: CredentialAndVerificationNonce.defaultInstance

/**
 * encodedCredential and nonce come from plus; only unknown fields are carried over from both
 * sides.
 */
@PrismSdkInternal
internal fun CredentialAndVerificationNonce.protoMergeImpl(plus: Message?): CredentialAndVerificationNonce = (plus as? CredentialAndVerificationNonce)?.let {
  it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

@PrismSdkInternal
internal fun CredentialAndVerificationNonce.Companion.decodeWithImpl(u: MessageDecoder): CredentialAndVerificationNonce {
  var encodedCredential = ""
  var nonce = ByteArr.empty

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> encodedCredential = _fieldValue as String
      2 -> nonce = _fieldValue as ByteArr
    }
  }

  return CredentialAndVerificationNonce(encodedCredential, nonce, unknownFields)
}

@Export
@JsName("orDefaultForAtalaMessage")
@PrismSdkInternal
public fun AtalaMessage?.orDefault(): AtalaMessage = this ?: AtalaMessage.defaultInstance

/**
 * Merges the oneof by case: if both sides hold the same case, the inner messages are merged with
 * that type's plus.
 */
@PrismSdkInternal
internal fun AtalaMessage.protoMergeImpl(plus: Message?): AtalaMessage = (plus as? AtalaMessage)?.let {
  it.copy(
    message = when {
      // The is checks on both sides smart-cast message, so value has the concrete type needed for
      // the nested plus.
      this.message is AtalaMessage.Message.CredentialOwnershipVerificationRequest && plus.message is AtalaMessage.Message.CredentialOwnershipVerificationRequest -> AtalaMessage.Message.CredentialOwnershipVerificationRequest(this.message.value + plus.message.value)
      this.message is AtalaMessage.Message.CredentialOwnershipVerificationResponse && plus.message is AtalaMessage.Message.CredentialOwnershipVerificationResponse -> AtalaMessage.Message.CredentialOwnershipVerificationResponse(this.message.value + plus.message.value)
      this.message is AtalaMessage.Message.ProofRequest && plus.message is AtalaMessage.Message.ProofRequest -> AtalaMessage.Message.ProofRequest(this.message.value + plus.message.value)
      this.message is AtalaMessage.Message.EncryptedMessage && plus.message is AtalaMessage.Message.EncryptedMessage -> AtalaMessage.Message.EncryptedMessage(this.message.value + plus.message.value)
      this.message is AtalaMessage.Message.PlainCredential && plus.message is AtalaMessage.Message.PlainCredential -> AtalaMessage.Message.PlainCredential(this.message.value + plus.message.value)
      this.message is AtalaMessage.Message.CredentialRevoked && plus.message is AtalaMessage.Message.CredentialRevoked -> AtalaMessage.Message.CredentialRevoked(this.message.value + plus.message.value)
      this.message is AtalaMessage.Message.AtalaErrorMessage && plus.message is AtalaMessage.Message.AtalaErrorMessage -> AtalaMessage.Message.AtalaErrorMessage(this.message.value + plus.message.value)
      // Any here is pbandk.wkt.Any from the import, not Kotlin's Any, so merging custom messages
      // goes through that type's plus.
      this.message is AtalaMessage.Message.CustomMessage && plus.message is AtalaMessage.Message.CustomMessage -> AtalaMessage.Message.CustomMessage(this.message.value + plus.message.value)
      else -> plus.message ?: this.message
    },
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this

@PrismSdkInternal
internal fun AtalaMessage.Companion.decodeWithImpl(u: MessageDecoder): AtalaMessage {
  var replyTo = ""
  // Null means no oneof case was set; each matching field below replaces whatever case was stored
  // before.
  var message: AtalaMessage.Message<*>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // replyTo sits outside the oneof, so it is read independently of which message case arrives.
      101 -> replyTo = _fieldValue as String
      1 -> message = AtalaMessage.Message.CredentialOwnershipVerificationRequest(_fieldValue as CredentialOwnershipVerificationRequest)
      2 -> message = AtalaMessage.Message.CredentialOwnershipVerificationResponse(_fieldValue as CredentialOwnershipVerificationResponse)
      3 -> message = AtalaMessage.Message.ProofRequest(_fieldValue as ProofRequest)
      4 -> message = AtalaMessage.Message.EncryptedMessage(_fieldValue as EncryptedMessage)
      6 -> message = AtalaMessage.Message.PlainCredential(_fieldValue as PlainTextCredential)
      8 -> message = AtalaMessage.Message.CredentialRevoked(_fieldValue as CredentialRevoked)
      9 -> message = AtalaMessage.Message.AtalaErrorMessage(_fieldValue as AtalaErrorMessage)
      // Because every case assigns the same variable, the last oneof field on the wire wins, e.g.
      // field 3 followed by field 4 decodes as EncryptedMessage.
      10 -> message = AtalaMessage.Message.CustomMessage(_fieldValue as Any)
    }
  }

  // The replyTo string, the selected oneof case or null, and the unknown fields collected by
  // readMessage form the decoded message.
  return AtalaMessage(replyTo, message, unknownFields)
}
