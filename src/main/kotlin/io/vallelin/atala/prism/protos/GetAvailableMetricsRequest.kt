/*
 * Defines an immutable protobuf request message with no declared fields, built on the pbandk
 * runtime. The companion supplies the decoder and a lazily built descriptor, which the instance's
 * descriptor getter returns. The only data an instance holds is its unknown fields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class GetAvailableMetricsRequest(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetAvailableMetricsRequest = protoMergeImpl(other)
    /**
     * Computed on first read and then cached, which stays valid because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetAvailableMetricsRequest> get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<GetAvailableMetricsRequest> {
        override fun decodeWith(u: MessageDecoder): GetAvailableMetricsRequest = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetAvailableMetricsRequest> by lazy {
            // Capacity is zero because the message declares no fields, so the descriptor lists
            // none.
            val fieldsList = ArrayList<FieldDescriptor<GetAvailableMetricsRequest, *>>(0)
            MessageDescriptor(
                messageClass = GetAvailableMetricsRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        /**
         * Built once on first access, with no unknown fields.
         */
        val defaultInstance: GetAvailableMetricsRequest by lazy { GetAvailableMetricsRequest() }
    }
}
