/*
 * Defines a protobuf message, built on pbandk, that carries a repeated list of OperationOutput
 * values as field 1, along with any unknown fields. Merging is handed to protoMergeImpl and
 * decoding to decodeWithImpl. Both rely on the companion's lazily built descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class ScheduleOperationsResponse(
    val outputs: List<io.vallelin.atala.prism.protos.OperationOutput> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ScheduleOperationsResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ScheduleOperationsResponse> get() = Companion.descriptor
    /**
     * Computed on first access and cached for the life of this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<ScheduleOperationsResponse> {
        override fun decodeWith(u: pbandk.MessageDecoder): ScheduleOperationsResponse = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ScheduleOperationsResponse> by lazy {
            // Capacity 1 matches the single declared field.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<ScheduleOperationsResponse, *>>(1)
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "outputs",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.OperationOutput)),
                    jsonName = "outputs",
                    value = ScheduleOperationsResponse::outputs
                )
            )
            pbandk.MessageDescriptor(
                messageClass = ScheduleOperationsResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        /**
         * Holds an empty outputs list and no unknown fields.
         */
        val defaultInstance by lazy { ScheduleOperationsResponse() }
    }
}
