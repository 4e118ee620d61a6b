/*
 * Defines a protobuf message with no declared fields for the pbandk runtime, so the only data it
 * holds is its map of unknown fields. The companion supplies the decoder and the descriptor, and
 * merging and decoding are handed to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class ShareCredentialsResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which relies on the instance's values
     * not changing afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<ShareCredentialsResponse> {
        /**
         * A single shared empty instance, created lazily the first time it is read.
         */
        val defaultInstance by lazy { ShareCredentialsResponse() }

        override fun decodeWith(u: MessageDecoder) = ShareCredentialsResponse.decodeWithImpl(u)

        /**
         * The empty field list reflects that this message declares no fields of its own.
         */
        override val descriptor: MessageDescriptor<ShareCredentialsResponse> by lazy {
            MessageDescriptor(
                messageClass = ShareCredentialsResponse::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }
}
