/*
 * Defines a pbandk protobuf message that wraps an optional CreateCredentialType in field number 2;
 * a null value means the field is absent. Unknown fields are kept for round-tripping. The
 * companion decodes instances and lazily builds the descriptor that links the proto name, JSON
 * name and number to the Kotlin property.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class CreateCredentialTypeRequest(
    val credentialType: CreateCredentialType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<CreateCredentialTypeRequest> {
        val defaultInstance by lazy { CreateCredentialTypeRequest() }
        override fun decodeWith(u: MessageDecoder) = CreateCredentialTypeRequest.decodeWithImpl(u)

        /**
         * The FieldDescriptor reaches back through this::descriptor, a property reference that is
         * not evaluated while this lazy block runs.
         */
        override val descriptor: MessageDescriptor<CreateCredentialTypeRequest> by lazy {
            MessageDescriptor(
                messageClass = CreateCredentialTypeRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_type",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateCredentialType.Companion),
                        jsonName = "credentialType",
                        value = CreateCredentialTypeRequest::credentialType
                    )
                )
            )
        }
    }
}
