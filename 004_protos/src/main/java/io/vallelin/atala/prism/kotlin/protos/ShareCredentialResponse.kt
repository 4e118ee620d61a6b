/*
 * Defines a protobuf message for pbandk that declares no fields and holds only unknown fields. Its
 * companion supplies decoding, a shared default instance and the descriptor that each instance's
 * descriptor property forwards to.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ShareCredentialResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = ShareCredentialResponse.Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ShareCredentialResponse> {
        val defaultInstance by lazy { ShareCredentialResponse() }
        override fun decodeWith(u: MessageDecoder) = ShareCredentialResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ShareCredentialResponse> by lazy {
            // This message declares no fields.
            val fieldsList = mutableListOf<FieldDescriptor<ShareCredentialResponse, *>>()
            // The empty list gives the descriptor zero fields, so unknownFields holds any data the
            // message carries.
            return@lazy MessageDescriptor(ShareCredentialResponse::class, this, fieldsList)
        }
    }
}
