/*
 * Defines a pbandk protobuf message holding one string field, credential_type_id, wire number 1,
 * which defaults to the empty string. The companion decodes instances through decodeWithImpl, and
 * plus merges them through protoMergeImpl. Both rely on the lazily built descriptor, which links
 * the proto field to the Kotlin property.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class MarkAsArchivedCredentialTypeRequest(
    val credentialTypeId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once by the Message default and then cached, which relies on every
     * property being a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<MarkAsArchivedCredentialTypeRequest> {
        val defaultInstance by lazy { MarkAsArchivedCredentialTypeRequest() }
        override fun decodeWith(u: MessageDecoder) = MarkAsArchivedCredentialTypeRequest.decodeWithImpl(u)

        /**
         * Built lazily because the field descriptor points back to Companion::descriptor; its
         * value getter lets pbandk read credentialTypeId on encode and match field 1 or JSON key
         * credentialTypeId on decode.
         */
        override val descriptor: MessageDescriptor<MarkAsArchivedCredentialTypeRequest> by lazy {
            MessageDescriptor(
                MarkAsArchivedCredentialTypeRequest::class,
                MarkAsArchivedCredentialTypeRequest.Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = MarkAsArchivedCredentialTypeRequest.Companion::descriptor,
                        name = "credential_type_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialTypeId",
                        value = MarkAsArchivedCredentialTypeRequest::credentialTypeId
                    )
                )
            )
        }
    }
}
