/*
 * Defines the matching pbandk response message, which holds an optional
 * CredentialTypeWithRequiredFields in field number 1. Decoding, merging and size caching follow
 * the same pbandk pattern as the request.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class CreateCredentialTypeResponse(
    val credentialType: CredentialTypeWithRequiredFields? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The plus operator is pbandk's merge of another message into this one, and it returns a new
     * instance.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<CreateCredentialTypeResponse> {
        val defaultInstance by lazy { CreateCredentialTypeResponse() }
        override fun decodeWith(u: MessageDecoder) = CreateCredentialTypeResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateCredentialTypeResponse> by lazy {
            MessageDescriptor(
                messageClass = CreateCredentialTypeResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_type",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CredentialTypeWithRequiredFields.Companion),
                        jsonName = "credentialType",
                        value = CreateCredentialTypeResponse::credentialType
                    )
                )
            )
        }
    }
}
