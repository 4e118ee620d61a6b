// Stand-in for the pbandk runtime: the protobuf binary format, driven by the message descriptors.
// protobuf-java's coded streams do the wire work.
package pbandk

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.WireFormat
import java.io.ByteArrayOutputStream
import pbandk.FieldDescriptor.Type

/** Reads one message off the wire and hands each declared field to the generated code. */
class MessageDecoder internal constructor(private val input: CodedInputStream) {

    /**
     * Calls [fieldFn] once per field the message declares, with its decoded value (a [Sequence]
     * for a repeated field, packed or not), and returns the fields it does not declare.
     */
    fun <T : Message> readMessage(
        messageCompanion: Message.Companion<T>,
        fieldFn: (Int, Any) -> Unit
    ): Map<Int, UnknownField> {
        val fields = messageCompanion.descriptor.byNumber
        val unknown = LinkedHashMap<Int, UnknownField>()
        while (true) {
            val tag = input.readTag()
            if (tag == 0) break
            val number = WireFormat.getTagFieldNumber(tag)
            val wireType = WireFormat.getTagWireType(tag)
            val type = fields[number]?.type
            val value = when {
                type is Type.Repeated<*> && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED &&
                    wireTypeOf(type.valueType) != WireFormat.WIRETYPE_LENGTH_DELIMITED -> readPacked(type.valueType)
                type is Type.Repeated<*> && wireType == wireTypeOf(type.valueType) -> sequenceOf(read(type.valueType))
                type != null && type !is Type.Repeated<*> && wireType == wireTypeOf(type) -> read(type)
                else -> null
            }
            if (value != null) {
                fieldFn(number, value)
            } else {
                val previous = unknown[number]?.values ?: emptyList()
                unknown[number] = UnknownField(number, previous + UnknownField.Value(wireType, readRaw(tag)))
            }
        }
        return unknown
    }

    private fun readPacked(type: Type<*>): Sequence<Any> {
        val limit = input.pushLimit(input.readRawVarint32())
        val values = ArrayList<Any>()
        while (input.bytesUntilLimit > 0) values += read(type)
        input.popLimit(limit)
        return values.asSequence()
    }

    private fun read(type: Type<*>): Any = when (type) {
        is Type.Primitive.Double -> input.readDouble()
        is Type.Primitive.Float -> input.readFloat()
        is Type.Primitive.Int64 -> input.readInt64()
        is Type.Primitive.UInt64 -> input.readUInt64()
        is Type.Primitive.Int32 -> input.readInt32()
        is Type.Primitive.Fixed64 -> input.readFixed64()
        is Type.Primitive.Fixed32 -> input.readFixed32()
        is Type.Primitive.Bool -> input.readBool()
        is Type.Primitive.String -> input.readStringRequireUtf8()
        is Type.Primitive.Bytes -> ByteArr(input.readByteArray())
        is Type.Primitive.UInt32 -> input.readUInt32()
        is Type.Primitive.SFixed32 -> input.readSFixed32()
        is Type.Primitive.SFixed64 -> input.readSFixed64()
        is Type.Primitive.SInt32 -> input.readSInt32()
        is Type.Primitive.SInt64 -> input.readSInt64()
        is Type.Enum<*> -> type.enumCompanion.fromValue(input.readEnum())
        is Type.Message<*> -> {
            val limit = input.pushLimit(input.readRawVarint32())
            val message = type.messageCompanion.decodeWith(MessageDecoder(input))
            input.checkLastTagWas(0)
            input.popLimit(limit)
            message
        }
        is Type.Repeated<*> -> throw InvalidProtocolBufferException("nested repeated field")
    }

    /** The bytes of an unknown field that follow its tag. */
    private fun readRaw(tag: Int): ByteArr {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        input.skipField(tag, out)
        out.flush()
        val raw = bytes.toByteArray()
        return ByteArr(raw.copyOfRange(CodedOutputStream.computeUInt32SizeNoTag(tag), raw.size))
    }
}

internal fun wireTypeOf(type: Type<*>): Int = when (type) {
    is Type.Primitive.Double, is Type.Primitive.Fixed64, is Type.Primitive.SFixed64 -> WireFormat.WIRETYPE_FIXED64
    is Type.Primitive.Float, is Type.Primitive.Fixed32, is Type.Primitive.SFixed32 -> WireFormat.WIRETYPE_FIXED32
    is Type.Primitive.String, is Type.Primitive.Bytes, is Type.Message<*>, is Type.Repeated<*> ->
        WireFormat.WIRETYPE_LENGTH_DELIMITED
    else -> WireFormat.WIRETYPE_VARINT
}

private fun CodedOutputStream.writeValue(number: Int, type: Type<*>, value: Any) {
    writeTag(number, wireTypeOf(type))
    writeValueNoTag(type, value)
}

private fun CodedOutputStream.writeValueNoTag(type: Type<*>, value: Any) {
    when (type) {
        is Type.Primitive.Double -> writeDoubleNoTag(value as Double)
        is Type.Primitive.Float -> writeFloatNoTag(value as Float)
        is Type.Primitive.Int64 -> writeInt64NoTag(value as Long)
        is Type.Primitive.UInt64 -> writeUInt64NoTag(value as Long)
        is Type.Primitive.Int32 -> writeInt32NoTag(value as Int)
        is Type.Primitive.Fixed64 -> writeFixed64NoTag(value as Long)
        is Type.Primitive.Fixed32 -> writeFixed32NoTag(value as Int)
        is Type.Primitive.Bool -> writeBoolNoTag(value as Boolean)
        is Type.Primitive.String -> writeStringNoTag(value as String)
        is Type.Primitive.Bytes -> writeByteArrayNoTag((value as ByteArr).array)
        is Type.Primitive.UInt32 -> writeUInt32NoTag(value as Int)
        is Type.Primitive.SFixed32 -> writeSFixed32NoTag(value as Int)
        is Type.Primitive.SFixed64 -> writeSFixed64NoTag(value as Long)
        is Type.Primitive.SInt32 -> writeSInt32NoTag(value as Int)
        is Type.Primitive.SInt64 -> writeSInt64NoTag(value as Long)
        is Type.Enum<*> -> writeEnumNoTag((value as Message.Enum).value)
        is Type.Message<*> -> writeByteArrayNoTag((value as Message).encodeToByteArray())
        is Type.Repeated<*> -> {
            val packed = ByteArrayOutputStream()
            val out = CodedOutputStream.newInstance(packed)
            (value as List<*>).forEach { out.writeValueNoTag(type.valueType, it!!) }
            out.flush()
            writeByteArrayNoTag(packed.toByteArray())
        }
    }
}

/** proto3 leaves a field out of the wire when it holds its default and is no oneof case. */
private fun isDefault(type: Type<*>, value: Any?): Boolean = when (type) {
    is Type.Primitive<*> -> value == type.default
    is Type.Enum<*> -> (value as Message.Enum).value == 0
    else -> value == null
}

/** Encodes this message: its declared fields in field-number order, then its unknown fields. */
fun Message.encodeToByteArray(): ByteArray {
    val bytes = ByteArrayOutputStream()
    val out = CodedOutputStream.newInstance(bytes)
    for (field in descriptor.fields.sortedBy { it.number }) {
        val value = field.valueOf(this) ?: continue
        val type = field.type
        when {
            type is Type.Repeated<*> -> when {
                (value as List<*>).isEmpty() -> Unit
                type.packed && wireTypeOf(type.valueType) != WireFormat.WIRETYPE_LENGTH_DELIMITED ->
                    out.writeValue(field.number, type, value)
                else -> value.forEach { out.writeValue(field.number, type.valueType, it!!) }
            }
            field.oneofMember || !isDefault(type, value) -> out.writeValue(field.number, type, value)
        }
    }
    for (field in unknownFields.values) {
        for (value in field.values) {
            out.writeTag(field.fieldNum, value.wireType)
            out.writeRawBytes(value.rawBytes.array)
        }
    }
    out.flush()
    return bytes.toByteArray()
}

/** Decodes a whole message of this type; malformed or truncated input throws. */
fun <T : Message> Message.Companion<T>.decodeFromByteArray(arr: ByteArray): T {
    // In this stub, malformed or truncated input throws protobuf-java's
    // com.google.protobuf.InvalidProtocolBufferException, whereas pbandk throws its own
    // pbandk.InvalidProtocolBufferException, so a catch written for one does not catch the other.
    val input = CodedInputStream.newInstance(arr)
    val message = decodeWith(MessageDecoder(input))
    input.checkLastTagWas(0)
    return message
}
