/*
 * Defines a protobuf message that declares no fields, so its only content is unknownFields. When a
 * message is decoded, any fields it carries are kept there because the descriptor lists none. Its
 * companion follows the usual pbandk pattern: a shared default instance, a decoding entry point
 * and a lazily built descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetLatestCredentialExternalIdRequest(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetLatestCredentialExternalIdRequest> {
        val defaultInstance by lazy { GetLatestCredentialExternalIdRequest() }

        override fun decodeWith(u: MessageDecoder) = GetLatestCredentialExternalIdRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetLatestCredentialExternalIdRequest> by lazy {
            // Capacity 0 matches the empty field set, but the descriptor still needs a list to be
            // built.
            val fieldsList = ArrayList<FieldDescriptor<GetLatestCredentialExternalIdRequest, *>>(0)

            MessageDescriptor(
                messageClass = GetLatestCredentialExternalIdRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
