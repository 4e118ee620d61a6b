/*
 * Defines a protobuf message that holds at most one of two payloads, an AlphaCredential or a
 * Credential, kept as a oneof in the single `value` property. The two typed accessors read that
 * property and return null unless it holds their case. pbandk encodes, decodes and merges the
 * message through the companion's descriptor, which maps field numbers 1 and 2 to those accessors
 * and marks both as oneof members.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class IssuerSentCredential (
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Each subclass wraps one payload, so `value` can carry only one case at a time, and choosing
     * one case drops the other.
     */
    sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
        class AlphaCredential(alphaCredential: io.vallelin.atala.prism.kotlin.protos.AlphaCredential) : Value<io.vallelin.atala.prism.kotlin.protos.AlphaCredential>(alphaCredential)
        class Credential(credential: io.vallelin.atala.prism.kotlin.protos.Credential) : Value<io.vallelin.atala.prism.kotlin.protos.Credential>(credential)
    }

    /**
     * Merging is handed to pbandk's protoMergeImpl, which works from this message's descriptor.
     */
    override operator fun plus(other: Message?): IssuerSentCredential = protoMergeImpl(other)

    /**
     * Computed once, on first access; the message's own properties are vals, so the cached size
     * stays valid.
     */
    override val protoSize by lazy { super<Message>.protoSize }

    /**
     * Returns null when `value` is null or holds the other case; for example, if `value` is
     * Value.Credential(c), this returns null and `credential` returns c.
     */
    val alphaCredential: io.vallelin.atala.prism.kotlin.protos.AlphaCredential?
        get() = (value as? Value.AlphaCredential)?.value

    val credential: io.vallelin.atala.prism.kotlin.protos.Credential?
        get() = (value as? Value.Credential)?.value

    override val descriptor: MessageDescriptor<IssuerSentCredential>
        get() = IssuerSentCredential.descriptor

    companion object : Message.Companion<IssuerSentCredential> {
        val defaultInstance: IssuerSentCredential by lazy { IssuerSentCredential() }

        override fun decodeWith(u: MessageDecoder): IssuerSentCredential = IssuerSentCredential.decodeWithImpl(u)

        /**
         * Built lazily because each field descriptor refers back to this descriptor through
         * this@Companion::descriptor.
         */
        override val descriptor: MessageDescriptor<IssuerSentCredential> by lazy {
            MessageDescriptor(
                messageClass = IssuerSentCredential::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "alpha_credential",
                        number = 1,
                        type = FieldDescriptor.Type.Message(AlphaCredential),
                        jsonName = "alphaCredential",
                        value = IssuerSentCredential::alphaCredential,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Credential),
                        jsonName = "credential",
                        value = IssuerSentCredential::credential,
                        oneofMember = true
                    )
                )
            )
        }
    }
}
