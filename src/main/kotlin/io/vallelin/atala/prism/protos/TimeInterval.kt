/*
 * Holds a time span as a protobuf message whose two ends are nested Timestamp messages. Decoding
 * goes through decodeWith. Decoding, encoding, sizing and merging all work from the field table in
 * Companion.descriptor, which maps wire numbers 1 and 2 to startTimestamp and endTimestamp.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * A span between two timestamps; either end is null when its field is absent.
 */
@Export
data class TimeInterval(
    val startTimestamp: Timestamp? = null,
    val endTimestamp: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TimeInterval = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TimeInterval> get() = Companion.descriptor
    /**
     * Cached on first read; the instance's fields are vals, so the cached size matches them.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TimeInterval> {
        /**
         * Built on first use, with both ends null.
         */
        val defaultInstance: TimeInterval by lazy { TimeInterval() }
        override fun decodeWith(u: MessageDecoder): TimeInterval = TimeInterval.decodeWithImpl(u)

        /**
         * Lazy, so the table is built once, on first use; each field's messageDescriptor is a
         * reference back to this property rather than its value.
         */
        override val descriptor: MessageDescriptor<TimeInterval> by lazy {
            MessageDescriptor(
                messageClass = TimeInterval::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "start_timestamp",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "startTimestamp",
                        value = TimeInterval::startTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "end_timestamp",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "endTimestamp",
                        value = TimeInterval::endTimestamp
                    )
                )
            )
        }
    }
}
