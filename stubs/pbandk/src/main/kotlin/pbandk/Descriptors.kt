// Stand-in for the pbandk runtime: message and field descriptors, as the generated classes build them.
package pbandk

import kotlin.reflect.KClass

/** What the codec needs of a message: how to build it and its fields. */
class MessageDescriptor<M : Message>(
    val fullName: String,
    val messageClass: KClass<M>,
    val messageCompanion: Message.Companion<M>,
    val fields: Collection<FieldDescriptor<*, *>>
) {
    constructor(
        messageClass: KClass<M>,
        messageCompanion: Message.Companion<M>,
        fields: Collection<FieldDescriptor<*, *>>
    ) : this(messageClass.qualifiedName ?: "", messageClass, messageCompanion, fields)

    internal val byNumber by lazy { fields.associateBy { it.number } }
}

/** One field of a message: its number, wire type and how to read its value off a message. */
class FieldDescriptor<M : Message, T>(
    messageDescriptor: () -> MessageDescriptor<M>,
    val name: String,
    val number: Int,
    val type: Type<*>,
    val value: (M) -> T,
    val oneofMember: Boolean = false,
    val jsonName: String? = null
) {
    @Suppress("UNCHECKED_CAST")
    internal fun valueOf(message: Message): Any? = (value as (Message) -> Any?)(message)

    sealed class Type<T> {
        sealed class Primitive<T : Any>(internal val default: T) : Type<T>() {
            class Double : Primitive<kotlin.Double>(0.0)
            class Float : Primitive<kotlin.Float>(0f)
            class Int64 : Primitive<Long>(0L)
            class UInt64 : Primitive<Long>(0L)
            class Int32 : Primitive<Int>(0)
            class Fixed64 : Primitive<Long>(0L)
            class Fixed32 : Primitive<Int>(0)
            class Bool : Primitive<Boolean>(false)
            class String : Primitive<kotlin.String>("")
            class Bytes : Primitive<ByteArr>(ByteArr.empty)
            class UInt32 : Primitive<Int>(0)
            class SFixed32 : Primitive<Int>(0)
            class SFixed64 : Primitive<Long>(0L)
            class SInt32 : Primitive<Int>(0)
            class SInt64 : Primitive<Long>(0L)
        }

        class Message<T : pbandk.Message>(val messageCompanion: pbandk.Message.Companion<T>) : Type<T>()

        class Enum<T : pbandk.Message.Enum>(val enumCompanion: pbandk.Message.Enum.Companion<T>) : Type<T>()

        class Repeated<T>(val valueType: Type<T>, val packed: Boolean = false) : Type<List<T>>()
    }
}
