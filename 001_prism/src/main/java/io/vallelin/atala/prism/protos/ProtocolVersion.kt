/*
 * Models a protobuf message holding major and minor version numbers as Int32 fields, keeping any
 * unknown fields seen while decoding. The companion supplies decoding, a shared default instance
 * and a lazily built descriptor that maps field numbers 1 and 2 to the two properties.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProtocolVersion(
    val majorVersion: Int = 0,
    val minorVersion: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = ProtocolVersion.descriptor

    companion object : Message.Companion<ProtocolVersion> {
        val defaultInstance: ProtocolVersion by lazy { ProtocolVersion(majorVersion = 0, minorVersion = 0) }
        override fun decodeWith(u: MessageDecoder) = ProtocolVersion.decodeWithImpl(u)

        /**
         * Built lazily; each field descriptor points back through a property reference to this
         * descriptor, so it is read only when needed, not during construction.
         */
        override val descriptor: MessageDescriptor<ProtocolVersion> by lazy {
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.ProtocolVersion",
                messageClass = ProtocolVersion::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<ProtocolVersion, *>>(2).apply {
                    // Number 1 is the wire tag for majorVersion, and jsonName gives its JSON key.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "major_version",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            value = ProtocolVersion::majorVersion,
                            jsonName = "majorVersion"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "minor_version",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            value = ProtocolVersion::minorVersion,
                            jsonName = "minorVersion"
                        )
                    )
                }
            )
        }
    }
    /**
     * All properties are read-only vals, so the encoded size is computed once on first access and
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
