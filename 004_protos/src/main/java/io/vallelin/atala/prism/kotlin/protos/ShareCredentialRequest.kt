/*
 * A pbandk protobuf message holding one string, cmanagerCredentialId, which defaults to empty.
 * Field numbers the descriptor does not list are kept in unknownFields. Merging, sizing and
 * decoding delegate to pbandk helpers, which are driven by the lazily built companion descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ShareCredentialRequest(
    val cmanagerCredentialId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ShareCredentialRequest> {
        /**
         * Built lazily with every field at its default, so cmanagerCredentialId is empty and
         * unknownFields has no entries.
         */
        val defaultInstance by lazy { ShareCredentialRequest() }
        override fun decodeWith(u: MessageDecoder) = ShareCredentialRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ShareCredentialRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<ShareCredentialRequest, *>>(1)
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "cmanager_credential_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "cmanagerCredentialId",
                    value = ShareCredentialRequest::cmanagerCredentialId
                )
            )
            MessageDescriptor(
                messageClass = ShareCredentialRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

}
