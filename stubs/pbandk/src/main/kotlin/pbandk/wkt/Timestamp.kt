// Stand-in for pbandk's google.protobuf.Timestamp.
package pbandk.wkt

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** A point in time: seconds and nanoseconds since the Unix epoch. */
data class Timestamp(
    val seconds: Long = 0L,
    val nanos: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) =
        (other as? Timestamp)?.copy(unknownFields = unknownFields + other.unknownFields) ?: this
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<Timestamp> {
        val defaultInstance by lazy { Timestamp() }

        override fun decodeWith(u: MessageDecoder): Timestamp {
            var seconds = 0L
            var nanos = 0
            val unknownFields = u.readMessage(this) { number, value ->
                when (number) {
                    1 -> seconds = value as Long
                    2 -> nanos = value as Int
                }
            }
            return Timestamp(seconds, nanos, unknownFields)
        }

        override val descriptor: MessageDescriptor<Timestamp> by lazy {
            MessageDescriptor(
                "google.protobuf.Timestamp", Timestamp::class, this, listOf(
                    FieldDescriptor(this::descriptor, "seconds", 1, FieldDescriptor.Type.Primitive.Int64(), Timestamp::seconds),
                    FieldDescriptor(this::descriptor, "nanos", 2, FieldDescriptor.Type.Primitive.Int32(), Timestamp::nanos)
                )
            )
        }
    }
}
