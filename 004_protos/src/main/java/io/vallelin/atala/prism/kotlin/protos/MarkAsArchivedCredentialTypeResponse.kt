/*
 * Defines a pbandk protobuf message with no declared fields, so an instance carries only its
 * unknownFields. Its companion decodes through decodeWithImpl and holds a lazily built descriptor,
 * while plus merges through protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class MarkAsArchivedCredentialTypeResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<MarkAsArchivedCredentialTypeResponse> {
        /**
         * Created on first access and shared; as a data class it equals any instance whose
         * unknownFields map is empty.
         */
        val defaultInstance by lazy { MarkAsArchivedCredentialTypeResponse() }
        override fun decodeWith(u: MessageDecoder) = MarkAsArchivedCredentialTypeResponse.decodeWithImpl(u)

        /**
         * The field list is empty, so the descriptor names no fields for pbandk to match.
         */
        override val descriptor: MessageDescriptor<MarkAsArchivedCredentialTypeResponse> by lazy {
            MessageDescriptor(
                MarkAsArchivedCredentialTypeResponse::class,
                MarkAsArchivedCredentialTypeResponse.Companion,
                emptyList()
            )
        }
    }
}
