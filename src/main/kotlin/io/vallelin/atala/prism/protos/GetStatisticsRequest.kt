/*
 * Models a protobuf request that carries an optional time interval, built on pbandk's Message
 * machinery. The companion decodes it, and the lazy descriptor drives encoding and JSON mapping.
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
data class GetStatisticsRequest(
    val interval: TimeInterval? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first read; the fields are read-only vals, so the size cannot change
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetStatisticsRequest> {
        /**
         * Shared empty request, built once on first use, with interval left null.
         */
        val defaultInstance: GetStatisticsRequest by lazy { GetStatisticsRequest() }
        override fun decodeWith(u: MessageDecoder): GetStatisticsRequest = GetStatisticsRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetStatisticsRequest> by lazy {
            MessageDescriptor(
                messageClass = GetStatisticsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "interval",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = TimeInterval.Companion),
                        jsonName = "interval",
                        value = GetStatisticsRequest::interval
                    )
                )
            )
        }
    }
}
