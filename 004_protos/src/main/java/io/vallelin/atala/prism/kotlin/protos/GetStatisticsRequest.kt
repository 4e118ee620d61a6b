/*
 * Defines an immutable pbandk protobuf message with one optional TimeInterval at field 1, plus
 * unknown fields kept from decoding. Merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl, and the lazily built companion descriptor gives pbandk the field's name, number,
 * type and JSON name.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetStatisticsRequest(
    val interval: TimeInterval? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance; every property is a val, so the encoded size cannot change after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetStatisticsRequest> {
        val defaultInstance by lazy { GetStatisticsRequest() }

        override fun decodeWith(u: MessageDecoder) = GetStatisticsRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetStatisticsRequest> by lazy {
            // The field points back through the reference this::descriptor, not its value, so
            // building the list never reads the descriptor still being initialised.
            val fieldsList = arrayListOf<FieldDescriptor<GetStatisticsRequest, *>>(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "interval",
                    number = 1,
                    type = FieldDescriptor.Type.Message(TimeInterval.Companion),
                    jsonName = "interval",
                    value = GetStatisticsRequest::interval
                )
            )
            MessageDescriptor(
                messageClass = GetStatisticsRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
