/*
 * Models a pbandk protobuf message that carries one optional nested UpdateCredentialType under
 * wire field number 2, and keeps any unrecognized fields in unknownFields. The companion builds a
 * descriptor lazily and keeps a shared default instance. pbandk reads that descriptor for field
 * names, numbers and types. Decoding and merging are passed to decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class UpdateCredentialTypeRequest(
    val credentialType: UpdateCredentialType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<UpdateCredentialTypeRequest> {
        val defaultInstance by lazy { UpdateCredentialTypeRequest() }

        override val descriptor: MessageDescriptor<UpdateCredentialTypeRequest> by lazy {
            // The list is sized for the one declared field. Its value is read through the
            // credentialType getter, and its type comes from UpdateCredentialType's companion.
            val fieldsList = ArrayList<FieldDescriptor<UpdateCredentialTypeRequest, *>>(1).apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type",
                        number = 2,
                        type = FieldDescriptor.Type.Message(UpdateCredentialType.Companion),
                        jsonName = "credentialType",
                        value = UpdateCredentialTypeRequest::credentialType
                    )
                )
            }
            MessageDescriptor(
                messageClass = UpdateCredentialTypeRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        override fun decodeWith(u: MessageDecoder) = UpdateCredentialTypeRequest.decodeWithImpl(u)
    }
}
