// Stand-in for the pbandk runtime (not served by any registry reachable here): only the members
// that the project's generated protobuf classes call, written from those callers.
package pbandk

/** A protobuf message: its fields are read through [descriptor], unknown fields are kept. */
interface Message {
    val unknownFields: Map<Int, UnknownField>
    val descriptor: MessageDescriptor<out Message>

    /** The size of the encoded message in bytes. */
    val protoSize: Int get() = encodeToByteArray().size

    operator fun plus(other: Message?): Message

    interface Companion<T : Message> {
        val descriptor: MessageDescriptor<T>
        fun decodeWith(u: MessageDecoder): T
    }

    /** A protobuf enum value; a value no constant names is kept with a null [name]. */
    interface Enum {
        val value: Int
        val name: String?

        interface Companion<T : Enum> {
            fun fromValue(value: Int): T
            fun fromName(name: String): T
        }
    }

    /** One case of a oneof; two cases are equal when of the same case class with equal values. */
    abstract class OneOf<V>(val value: V) {
        override fun equals(other: Any?) =
            other is OneOf<*> && other::class == this::class && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "${this::class.simpleName}($value)"
    }
}

/** Marks declarations that only generated code should use. */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class PublicForGeneratedCode

/** Exports a declaration to JavaScript; no effect on the JVM. */
@Retention(AnnotationRetention.BINARY)
annotation class Export

/** Names a declaration for JavaScript; no effect on the JVM. */
@Retention(AnnotationRetention.BINARY)
annotation class JsName(val name: String)

/** Bytes with value equality. */
class ByteArr(val array: ByteArray) {
    override fun equals(other: Any?) = other is ByteArr && array.contentEquals(other.array)
    override fun hashCode() = array.contentHashCode()
    override fun toString() = "ByteArr(${array.contentToString()})"

    companion object {
        val empty = ByteArr(ByteArray(0))
    }
}

/** A field read off the wire that the message does not declare, kept to be written back. */
data class UnknownField(val fieldNum: Int, val values: List<Value>) {
    /** One occurrence: its wire type and the bytes that follow its tag. */
    data class Value(val wireType: Int, val rawBytes: ByteArr)
}

/** The list of a repeated field; equal to any list with the same elements. */
class ListWithSize<T>(val list: List<T>) : List<T> by list {
    override fun equals(other: Any?) = list == other
    override fun hashCode() = list.hashCode()
    override fun toString() = list.toString()

    /** Collects the elements of a repeated field while decoding. */
    class Builder<T> : ArrayList<T>() {
        fun fixed() = ListWithSize(toList())

        companion object {
            fun <T> fixed(bldr: Builder<T>?): ListWithSize<T> = bldr?.fixed() ?: ListWithSize(emptyList())
        }
    }
}
