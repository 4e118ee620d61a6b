/*
 * Models a protobuf message that carries a reply target plus at most one payload chosen from eight
 * kinds, and maps it to and from the wire through the pbandk runtime. The payload lives in a
 * single sealed oneof wrapper, and the typed nullable getters unwrap it so each returns a value
 * only for the kind actually held. The companion's descriptor ties each wire field number to one
 * of those getters. Decoding and merging go through the companion's decodeWith and the plus
 * operator.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Any

/**
 * All properties are vals, so an instance never changes; to change the payload, build a new
 * instance or use copy, which replaces the whole oneof. Fields whose numbers are absent from the
 * descriptor, such as 5 or 7, have no property here; pbandk keeps those it decodes in
 * unknownFields, keyed by field number.
 */
@Export
@PrismSdkInternal
data class AtalaMessage(
    val replyTo: String = "",
    val message: Message<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Holds exactly one payload, so a message can never carry two kinds at once; a null message
     * property means no oneof field is set. Each subclass fixes V to the payload type, and
     * pbandk's OneOf exposes it as value.
     */
    @PrismSdkInternal
    sealed class Message<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        @PrismSdkInternal
        class CredentialOwnershipVerificationRequest(
            credentialOwnershipVerificationRequest: io.vallelin.atala.prism.protos.CredentialOwnershipVerificationRequest
        ) : Message<io.vallelin.atala.prism.protos.CredentialOwnershipVerificationRequest>(credentialOwnershipVerificationRequest)

        @PrismSdkInternal
        class CredentialOwnershipVerificationResponse(
            credentialOwnershipVerificationResponse: io.vallelin.atala.prism.protos.CredentialOwnershipVerificationResponse
        ) : Message<io.vallelin.atala.prism.protos.CredentialOwnershipVerificationResponse>(credentialOwnershipVerificationResponse)

        @PrismSdkInternal
        class ProofRequest(proofRequest: io.vallelin.atala.prism.protos.ProofRequest) : Message<io.vallelin.atala.prism.protos.ProofRequest>(proofRequest)

        @PrismSdkInternal
        class EncryptedMessage(encryptedMessage: io.vallelin.atala.prism.protos.EncryptedMessage) : Message<io.vallelin.atala.prism.protos.EncryptedMessage>(encryptedMessage)

        /**
         * The subclass name differs from its payload type, PlainTextCredential; the matching wire
         * field is plain_credential, number 6.
         */
        @PrismSdkInternal
        class PlainCredential(plainCredential: PlainTextCredential) : Message<PlainTextCredential>(plainCredential)

        @PrismSdkInternal
        class CredentialRevoked(credentialRevoked: io.vallelin.atala.prism.protos.CredentialRevoked) : Message<io.vallelin.atala.prism.protos.CredentialRevoked>(credentialRevoked)

        @PrismSdkInternal
        class AtalaErrorMessage(atalaErrorMessage: io.vallelin.atala.prism.protos.AtalaErrorMessage) : Message<io.vallelin.atala.prism.protos.AtalaErrorMessage>(atalaErrorMessage)

        /**
         * Here Any is pbandk.wkt.Any, because the explicit import shadows kotlin.Any throughout
         * this file; the payload is a protobuf Any message, not an arbitrary Kotlin object.
         */
        @PrismSdkInternal
        class CustomMessage(customMessage: Any) : Message<Any>(customMessage)
    }

    /**
     * Each getter below follows the same pattern: a safe cast on the oneof, then value. For
     * example, if message is Message.ProofRequest(p), proofRequest returns p and every other
     * payload getter returns null, because their casts fail.
     */
    val credentialOwnershipVerificationRequest: io.vallelin.atala.prism.protos.CredentialOwnershipVerificationRequest?
        get() = (message as? Message.CredentialOwnershipVerificationRequest)?.value

    val credentialOwnershipVerificationResponse: io.vallelin.atala.prism.protos.CredentialOwnershipVerificationResponse?
        get() = (message as? Message.CredentialOwnershipVerificationResponse)?.value

    val proofRequest: io.vallelin.atala.prism.protos.ProofRequest?
        get() = (message as? Message.ProofRequest)?.value

    val encryptedMessage: io.vallelin.atala.prism.protos.EncryptedMessage?
        get() = (message as? Message.EncryptedMessage)?.value

    val plainCredential: PlainTextCredential?
        get() = (message as? Message.PlainCredential)?.value

    val credentialRevoked: io.vallelin.atala.prism.protos.CredentialRevoked?
        get() = (message as? Message.CredentialRevoked)?.value

    val atalaErrorMessage: io.vallelin.atala.prism.protos.AtalaErrorMessage?
        get() = (message as? Message.AtalaErrorMessage)?.value

    /**
     * This is the last oneof getter; replyTo sits outside the oneof, so it is always present and
     * is independent of which payload is set.
     */
    val customMessage: Any?
        get() = (message as? Message.CustomMessage)?.value

    /**
     * Merging is handed to protoMergeImpl and returns a new AtalaMessage; neither operand is
     * modified, since both are immutable.
     */
    override operator fun plus(other: pbandk.Message?): AtalaMessage = protoMergeImpl(other)
    /**
     * Delegates to the companion, so every instance shares one descriptor, which is built lazily.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance on first read and then cached. Caching is sound
     * because the instance cannot change afterwards; a copy or merge result computes its own size.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<AtalaMessage> {
        /**
         * Every property is at its default: replyTo empty, no payload and no unknown fields.
         */
        val defaultInstance by lazy { AtalaMessage() }
        /**
         * This is the entry point pbandk uses to decode bytes into this type; the work itself is
         * done by decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = AtalaMessage.decodeWithImpl(u)

        /**
         * The descriptor is lazy, and each FieldDescriptor receives the property reference
         * this@Companion::descriptor rather than its value. Reading descriptor inside its own
         * initializer would recurse, so the reference defers that read until after construction.
         */
        override val descriptor: MessageDescriptor<AtalaMessage> by lazy {
            // The eight oneofMember entries point at the nullable getters, so only the set payload
            // reads as non-null when fields are visited. reply_to uses number 101, outside the
            // oneof. Its key is (101 shl 3) or 2 = 810, which takes two bytes as a varint, whereas
            // numbers 1 to 15 fit in one byte.
            MessageDescriptor(
                messageClass = AtalaMessage::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_ownership_verification_request",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CredentialOwnershipVerificationRequest.Companion),
                        jsonName = "credentialOwnershipVerificationRequest",
                        oneofMember = true,
                        value = AtalaMessage::credentialOwnershipVerificationRequest
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_ownership_verification_response",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CredentialOwnershipVerificationResponse.Companion),
                        jsonName = "credentialOwnershipVerificationResponse",
                        oneofMember = true,
                        value = AtalaMessage::credentialOwnershipVerificationResponse
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "proof_request",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = ProofRequest.Companion),
                        jsonName = "proofRequest",
                        oneofMember = true,
                        value = AtalaMessage::proofRequest
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "encrypted_message",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = EncryptedMessage.Companion),
                        jsonName = "encryptedMessage",
                        oneofMember = true,
                        value = AtalaMessage::encryptedMessage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "plain_credential",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = PlainTextCredential.Companion),
                        jsonName = "plainCredential",
                        oneofMember = true,
                        value = AtalaMessage::plainCredential
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_revoked",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = CredentialRevoked.Companion),
                        jsonName = "credentialRevoked",
                        oneofMember = true,
                        value = AtalaMessage::credentialRevoked
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "atala_error_message",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = AtalaErrorMessage.Companion),
                        jsonName = "atalaErrorMessage",
                        oneofMember = true,
                        value = AtalaMessage::atalaErrorMessage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "custom_message",
                        number = 10,
                        type = FieldDescriptor.Type.Message(messageCompanion = Any.Companion),
                        jsonName = "customMessage",
                        oneofMember = true,
                        value = AtalaMessage::customMessage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reply_to",
                        number = 101,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "replyTo",
                        oneofMember = false,
                        value = AtalaMessage::replyTo
                    )
                )
            )
        }
    }
}
