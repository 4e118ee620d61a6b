/*
 * Defines a protobuf message holding a major and a minor version number, encoded through the
 * pbandk runtime. The companion lazily builds one shared descriptor listing both int32 fields,
 * which pbandk uses to encode, decode, size and merge instances; each instance's descriptor
 * property just returns that shared one.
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
public data class ProtocolVersion(
    public val majorVersion: Int = 0,
    public val minorVersion: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ProtocolVersion = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ProtocolVersion> get() = Companion.descriptor

    /**
     * Computed on first access and then cached per instance; this holds because every field is a
     * val, so the size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : Message.Companion<ProtocolVersion> {
        /**
         * Built once on first use, with both versions 0 and no unknown fields.
         */
        public val defaultInstance: ProtocolVersion by lazy { ProtocolVersion() }
        override fun decodeWith(u: MessageDecoder): ProtocolVersion = ProtocolVersion.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ProtocolVersion> by lazy {
            // Each field descriptor gets a reference to this descriptor property, not its value,
            // so nothing reads it while this lazy block is still building it.
            val fieldsList = ArrayList<FieldDescriptor<ProtocolVersion, *>>(2)
            // Field numbers 1 and 2 identify these fields on the wire, so changing them breaks
            // decoding of data already encoded. A version of 0 is the proto3 default and is not
            // written, so it cannot be told apart from an unset one.
            fieldsList += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "major_version",
                number = 1,
                type = FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "majorVersion",
                value = ProtocolVersion::majorVersion
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "minor_version",
                number = 2,
                type = FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "minorVersion",
                value = ProtocolVersion::minorVersion
            )
            MessageDescriptor(
                messageClass = ProtocolVersion::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
