// Stand-in for pbandk's google.protobuf.Any.
package pbandk.wkt

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** A message of any type: the URL naming its type and its encoded bytes. */
data class Any(
    val typeUrl: String = "",
    val value: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) =
        (other as? Any)?.copy(unknownFields = unknownFields + other.unknownFields) ?: this
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<Any> {
        val defaultInstance by lazy { Any() }

        override fun decodeWith(u: MessageDecoder): Any {
            var typeUrl = ""
            var value = ByteArr.empty
            val unknownFields = u.readMessage(this) { number, fieldValue ->
                when (number) {
                    1 -> typeUrl = fieldValue as String
                    2 -> value = fieldValue as ByteArr
                }
            }
            return Any(typeUrl, value, unknownFields)
        }

        override val descriptor: MessageDescriptor<Any> by lazy {
            MessageDescriptor(
                "google.protobuf.Any", Any::class, this, listOf(
                    FieldDescriptor(this::descriptor, "type_url", 1, FieldDescriptor.Type.Primitive.String(), Any::typeUrl),
                    FieldDescriptor(this::descriptor, "value", 2, FieldDescriptor.Type.Primitive.Bytes(), Any::value)
                )
            )
        }
    }
}
