/*
 * Defines an immutable protobuf response message that carries a list of metric names as repeated
 * string field 1, on the pbandk runtime. The companion's lazy descriptor maps that field to the
 * metrics property. The instance's descriptor getter returns that same descriptor.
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
data class GetAvailableMetricsResponse(
    val metrics: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetAvailableMetricsResponse = protoMergeImpl(other)
    /**
     * Cached after the first read, which stays valid since metrics and unknownFields are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetAvailableMetricsResponse> get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<GetAvailableMetricsResponse> {
        override fun decodeWith(u: MessageDecoder): GetAvailableMetricsResponse = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetAvailableMetricsResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetAvailableMetricsResponse, *>>(1)
            fieldsList.apply {
                // Passes a property reference rather than the descriptor's value, because the
                // descriptor is still being built in this lazy block and reading it here would
                // re-enter its own initializer.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "metrics",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "metrics",
                        value = GetAvailableMetricsResponse::metrics
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetAvailableMetricsResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        /**
         * Holds an empty metrics list and no unknown fields.
         */
        val defaultInstance: GetAvailableMetricsResponse by lazy { GetAvailableMetricsResponse() }
    }
}
