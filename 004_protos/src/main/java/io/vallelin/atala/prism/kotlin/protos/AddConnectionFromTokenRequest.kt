/*
 * Defines an immutable protobuf message holding a token string and an optional holder public key,
 * built on the pbandk runtime. Merging and decoding are delegated to protoMergeImpl and
 * decodeWithImpl. The companion's lazily built descriptor lists both fields by wire number and
 * JSON name.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class AddConnectionFromTokenRequest(
    val token: String = "",
    val holderEncodedPublicKey: EncodedPublicKey? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then reused, which depends on every property being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AddConnectionFromTokenRequest> {
        /**
         * Empty token, null key and no unknown fields.
         */
        val defaultInstance by lazy { AddConnectionFromTokenRequest() }
        override fun decodeWith(u: MessageDecoder) = AddConnectionFromTokenRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AddConnectionFromTokenRequest> by lazy {
            val fields = ArrayList<FieldDescriptor<AddConnectionFromTokenRequest, *>>(2).apply {
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "token",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "token",
                    value = AddConnectionFromTokenRequest::token
                ))
                // Wire number is 4, not 2; field numbers need not be contiguous but must match the
                // number used by other encoders of this message.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "holder_encoded_public_key",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = EncodedPublicKey.Companion),
                    jsonName = "holderEncodedPublicKey",
                    value = AddConnectionFromTokenRequest::holderEncodedPublicKey
                ))
            }
            MessageDescriptor(
                messageClass = AddConnectionFromTokenRequest::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
