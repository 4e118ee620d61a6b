/*
 * Defines a protobuf message with one bytes field, operation_id, as an immutable pbandk data
 * class. Its companion supplies the descriptor, decoder and lazily built default instance that
 * pbandk uses for encoding, decoding, JSON mapping and merging.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export

@Export
@PrismSdkInternal
data class RevokePublishedCredentialResponse(
    val operationId: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance on first access; caching is sound because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<RevokePublishedCredentialResponse> {
        val defaultInstance by lazy { RevokePublishedCredentialResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = RevokePublishedCredentialResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<RevokePublishedCredentialResponse> by lazy {
            // The field points back through this@Companion::descriptor, a property reference
            // rather than a read, so building it does not re-enter this lazy initializer; wire
            // number 2 and JSON name operationId must match the peer's schema.
            pbandk.MessageDescriptor(
                messageClass = RevokePublishedCredentialResponse::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "operation_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "operationId",
                        value = RevokePublishedCredentialResponse::operationId
                    )
                )
            )
        }
    }
}
