/*
 * Defines a protobuf message for the pbandk runtime that pairs a reply_to string with at most one
 * payload chosen from nine message kinds. The payload sits in one nullable oneof property, and
 * each typed accessor pulls the inner message out only when its own wrapper class is the one
 * stored. The companion builds a descriptor table, once and lazily, that maps field numbers 1 to 9
 * onto those accessors and number 101 onto replyTo. The runtime reads field values through that
 * table, and decoding goes through the companion's decodeWith.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * All three constructor parameters have defaults: an empty replyTo, no payload and no unknown
 * fields. So AtalaMessage() is the empty message, and it equals the companion's defaultInstance.
 * unknownFields keeps, by field number, any decoded field that the descriptor does not list.
 */
data class AtalaMessage(
    val replyTo: kotlin.String = "",
    val message: Message<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Only one wrapper can be stored in message, so setting one case rules out all the others. For
     * example, AtalaMessage(message = Message.ProofRequest(pr)) gives proofRequest == pr, and the
     * other eight accessors return null.
     */
    sealed class Message<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class IssuerSentCredential(issuerSentCredential: io.vallelin.atala.prism.kotlin.protos.IssuerSentCredential) : Message<io.vallelin.atala.prism.kotlin.protos.IssuerSentCredential>(issuerSentCredential)
        class HolderSentCredential(holderSentCredential: io.vallelin.atala.prism.kotlin.protos.HolderSentCredential) : Message<io.vallelin.atala.prism.kotlin.protos.HolderSentCredential>(holderSentCredential)
        class ProofRequest(proofRequest: io.vallelin.atala.prism.kotlin.protos.ProofRequest) : Message<io.vallelin.atala.prism.kotlin.protos.ProofRequest>(proofRequest)
        class EncryptedMessage(encryptedMessage: io.vallelin.atala.prism.kotlin.protos.EncryptedMessage) : Message<io.vallelin.atala.prism.kotlin.protos.EncryptedMessage>(encryptedMessage)
        class MirrorMessage(mirrorMessage: io.vallelin.atala.prism.kotlin.protos.MirrorMessage) : Message<io.vallelin.atala.prism.kotlin.protos.MirrorMessage>(mirrorMessage)
        /**
         * This wrapper's name differs from its payload type: the case and its accessor are named
         * plainCredential, but the value they carry is a PlainTextCredential.
         */
        class PlainCredential(plainCredential: PlainTextCredential) : Message<PlainTextCredential>(plainCredential)
        class KycBridgeMessage(kycBridgeMessage: io.vallelin.atala.prism.kotlin.protos.KycBridgeMessage) : Message<io.vallelin.atala.prism.kotlin.protos.KycBridgeMessage>(kycBridgeMessage)
        class CredentialRevoked(credentialRevoked: io.vallelin.atala.prism.kotlin.protos.CredentialRevoked) : Message<io.vallelin.atala.prism.kotlin.protos.CredentialRevoked>(credentialRevoked)
        class AtalaErrorMessage(atalaErrorMessage: io.vallelin.atala.prism.kotlin.protos.AtalaErrorMessage) : Message<io.vallelin.atala.prism.kotlin.protos.AtalaErrorMessage>(atalaErrorMessage)
    }

    /**
     * Every accessor follows this pattern: a safe cast of message to its own wrapper, then .value.
     * The result is null both when message is null and when a different case is set.
     */
    val issuerSentCredential: io.vallelin.atala.prism.kotlin.protos.IssuerSentCredential?
        get() = (message as? Message.IssuerSentCredential)?.value

    val holderSentCredential: io.vallelin.atala.prism.kotlin.protos.HolderSentCredential?
        get() = (message as? Message.HolderSentCredential)?.value

    val proofRequest: io.vallelin.atala.prism.kotlin.protos.ProofRequest?
        get() = (message as? Message.ProofRequest)?.value

    val encryptedMessage: io.vallelin.atala.prism.kotlin.protos.EncryptedMessage?
        get() = (message as? Message.EncryptedMessage)?.value

    val mirrorMessage: io.vallelin.atala.prism.kotlin.protos.MirrorMessage?
        get() = (message as? Message.MirrorMessage)?.value

    val plainCredential: PlainTextCredential?
        get() = (message as? Message.PlainCredential)?.value

    val kycBridgeMessage: io.vallelin.atala.prism.kotlin.protos.KycBridgeMessage?
        get() = (message as? Message.KycBridgeMessage)?.value

    val credentialRevoked: io.vallelin.atala.prism.kotlin.protos.CredentialRevoked?
        get() = (message as? Message.CredentialRevoked)?.value

    val atalaErrorMessage: io.vallelin.atala.prism.kotlin.protos.AtalaErrorMessage?
        get() = (message as? Message.AtalaErrorMessage)?.value

    /**
     * Merging delegates to protoMergeImpl. The argument is nullable and typed as any
     * pbandk.Message, and the result is always an AtalaMessage.
     */
    override operator fun plus(other: pbandk.Message?): AtalaMessage = protoMergeImpl(other)
    /**
     * Each instance returns the companion's descriptor, so every AtalaMessage shares a single
     * field table.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed at most once per instance, on first access. The cached value stays
     * correct only because every constructor property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<AtalaMessage> {
        /**
         * Built on first use from the all-default constructor: an empty replyTo and no payload.
         */
        val defaultInstance by lazy { AtalaMessage() }
        /**
         * Decoding is handed to decodeWithImpl with the given decoder; this companion holds no
         * decoding logic of its own.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): AtalaMessage = AtalaMessage.decodeWithImpl(u)

        /**
         * Each field descriptor below points back to the message through a property reference,
         * this@Companion::descriptor. A reference does not read the property, so building the list
         * inside this lazy block does not re-enter it.
         */
        override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.AtalaMessage> by lazy {
            // The initial capacity of 10 matches the ten add calls: nine oneof cases plus
            // reply_to.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<io.vallelin.atala.prism.kotlin.protos.AtalaMessage, *>>(10).apply {
                // Fields 1 to 9 are flagged oneofMember and read through the nullable accessors
                // above. Cases that are not set therefore read as null, and only the present case
                // has a value.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "issuer_sent_credential",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.IssuerSentCredential.Companion),
                    oneofMember = true,
                    jsonName = "issuerSentCredential",
                    value = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::issuerSentCredential
                ))
                // Field 2 reads through the holderSentCredential accessor, so it has a value only
                // when the HolderSentCredential wrapper is stored.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "holder_sent_credential",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.HolderSentCredential.Companion),
                    oneofMember = true,
                    jsonName = "holderSentCredential",
                    value = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::holderSentCredential
                ))
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "proof_request",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.ProofRequest.Companion),
                    oneofMember = true,
                    jsonName = "proofRequest",
                    value = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::proofRequest
                ))
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "encrypted_message",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.EncryptedMessage.Companion),
                    oneofMember = true,
                    jsonName = "encryptedMessage",
                    value = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::encryptedMessage
                ))
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mirror_message",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.MirrorMessage.Companion),
                    oneofMember = true,
                    jsonName = "mirrorMessage",
                    value = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::mirrorMessage
                ))
                // The proto name plain_credential and the JSON name plainCredential follow the
                // case name, while the nested type is given by the PlainTextCredential companion.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "plain_credential",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.PlainTextCredential.Companion),
                    oneofMember = true,
                    jsonName = "plainCredential",
                    value = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::plainCredential
                ))
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kyc_bridge_message",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.KycBridgeMessage.Companion),
                    oneofMember = true,
                    jsonName = "kycBridgeMessage",
                    value = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::kycBridgeMessage
                ))
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "credential_revoked",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.CredentialRevoked.Companion),
                    oneofMember = true,
                    jsonName = "credentialRevoked",
                    value = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::credentialRevoked
                ))
                // Field 9 is the last oneof member. Numbers 10 to 100 are not declared here, so a
                // field with one of those numbers is not described by this table.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "atala_error_message",
                    number = 9,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.AtalaErrorMessage.Companion),
                    oneofMember = true,
                    jsonName = "atalaErrorMessage",
                    value = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::atalaErrorMessage
                ))
                // reply_to uses number 101, outside the 1 to 9 range of the oneof, and is not
                // flagged oneofMember. Its value comes straight from the replyTo property, which
                // defaults to an empty string.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "reply_to",
                    number = 101,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "replyTo",
                    value = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::replyTo
                ))
            }
            // Combines the message class, this companion and the ten-entry list into the
            // descriptor that every instance shares through its own descriptor property.
            pbandk.MessageDescriptor(
                messageClass = io.vallelin.atala.prism.kotlin.protos.AtalaMessage::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
