/*
 * Protobuf message, built on the pbandk library, that carries a connection token and an optional
 * holder public key. The data class holds the field values, and its companion builds a descriptor
 * lazily that maps wire field numbers to those properties. Merging and decoding are handed to
 * protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class AddConnectionFromTokenRequest(
    val token: String = "",
    val holderEncodedPublicKey: EncodedPublicKey? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access, which works because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : Message.Companion<AddConnectionFromTokenRequest> {
        /**
         * Has an empty token and a null key.
         */
        val defaultInstance by lazy { AddConnectionFromTokenRequest() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<AddConnectionFromTokenRequest> by lazy {
            // The capacity of 2 matches the two fields added below.
            val fieldsList = ArrayList<FieldDescriptor<AddConnectionFromTokenRequest, *>>(2)
            run {
                fieldsList.add(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "token",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "token",
                        value = AddConnectionFromTokenRequest::token
                    )
                )
            }
            // The wire number is 4, not 2, so encoded data must use field 4 for the key even
            // though it is the second entry in the list.
            run {
                fieldsList.add(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "holder_encoded_public_key",
                        number = 4,
                        type = FieldDescriptor.Type.Message(EncodedPublicKey.Companion),
                        jsonName = "holderEncodedPublicKey",
                        value = AddConnectionFromTokenRequest::holderEncodedPublicKey
                    )
                )
            }
            MessageDescriptor(
                messageClass = AddConnectionFromTokenRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
