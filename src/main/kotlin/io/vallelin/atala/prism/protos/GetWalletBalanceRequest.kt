/*
 * Represents a protobuf request that declares no fields of its own, so its encoded content comes
 * only from any unknownFields it carries.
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
data class GetWalletBalanceRequest(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first use; with no declared fields, the size depends only on unknownFields.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetWalletBalanceRequest> {
        val defaultInstance by lazy { GetWalletBalanceRequest() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetWalletBalanceRequest> by lazy {
            MessageDescriptor(
                GetWalletBalanceRequest::class,
                this,
                listOf()
            )
        }
    }
}
