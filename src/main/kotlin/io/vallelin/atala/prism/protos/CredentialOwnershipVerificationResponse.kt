/*
 * Models a protobuf message that carries a signature and a nonce as raw byte arrays. The companion
 * object builds a single descriptor lazily, mapping each property to its wire field. Decoding is
 * delegated to decodeWithImpl, and merging is delegated to protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields read from the wire with numbers other than 1 or 2 are held in unknownFields, keyed by
 * field number.
 */
@Export
@PrismSdkInternal
data class CredentialOwnershipVerificationResponse(
    val signature: ByteArr = ByteArr.empty,
    val nonce: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Enables merging with the + operator, with the work delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Points to the companion's descriptor, so every instance shares one lazily built object
     * instead of building its own.
     */
    override val descriptor get() = Companion.descriptor

    // Computed once and cached; the message is immutable.
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CredentialOwnershipVerificationResponse> {
        /**
         * Built on first use, this shared instance has both arrays empty and no unknown fields.
         */
        val defaultInstance by lazy { CredentialOwnershipVerificationResponse() }

        /**
         * The runtime calls this to parse bytes into this type, and the parsing itself happens in
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = CredentialOwnershipVerificationResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CredentialOwnershipVerificationResponse> by lazy {
            // Field numbers are the wire tags, so changing 1 or 2 breaks decoding of existing
            // bytes. An empty array is the proto3 default and is not written, so a missing field
            // and an empty one decode alike.
            MessageDescriptor(
                messageClass = CredentialOwnershipVerificationResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "signature",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "signature",
                        value = CredentialOwnershipVerificationResponse::signature
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nonce",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "nonce",
                        value = CredentialOwnershipVerificationResponse::nonce
                    )
                )
            )
        }
    }
}
