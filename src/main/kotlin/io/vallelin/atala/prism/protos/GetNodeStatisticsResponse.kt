/*
 * Defines a protobuf message whose repeated field 1 holds doubles, encoded and decoded by pbandk
 * through the companion's descriptor and decodeWith. The default instance has an empty list and no
 * unknown fields.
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
data class GetNodeStatisticsResponse(
    val metrics: List<Double> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetNodeStatisticsResponse> {
        /**
         * A shared empty message, created on first use, so callers needing a default don't
         * allocate a new one each time.
         */
        val defaultInstance by lazy { GetNodeStatisticsResponse() }
        override fun decodeWith(u: MessageDecoder) = GetNodeStatisticsResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetNodeStatisticsResponse> by lazy {
            MessageDescriptor<GetNodeStatisticsResponse>(
                messageClass = GetNodeStatisticsResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metrics",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.Double(), packed = true),
                        jsonName = "metrics",
                        value = GetNodeStatisticsResponse::metrics
                    )
                )
            )
        }
    }
}
