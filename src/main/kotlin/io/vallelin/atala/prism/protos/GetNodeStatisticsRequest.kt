/*
 * Defines a protobuf message holding a list of metric names as repeated string field 1, which
 * pbandk encodes and decodes through the companion's descriptor and decodeWith. Defaults give an
 * empty list, and fields the descriptor does not list are kept in unknownFields.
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
data class GetNodeStatisticsRequest(
    val metrics: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then reused, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetNodeStatisticsRequest> {
        val defaultInstance by lazy { GetNodeStatisticsRequest() }
        override fun decodeWith(u: MessageDecoder) = GetNodeStatisticsRequest.decodeWithImpl(u)

        /**
         * Built lazily, and the field refers back through this::descriptor rather than the value,
         * since the descriptor is still being built when the field list is made.
         */
        override val descriptor: MessageDescriptor<GetNodeStatisticsRequest> by lazy {
            MessageDescriptor<GetNodeStatisticsRequest>(
                messageClass = GetNodeStatisticsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metrics",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "metrics",
                        value = GetNodeStatisticsRequest::metrics
                    )
                )
            )
        }
    }
}
