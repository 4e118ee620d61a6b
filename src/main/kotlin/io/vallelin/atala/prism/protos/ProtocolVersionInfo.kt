/*
 * Holds a protocol version's name, the number from which it applies and its ProtocolVersion, as a
 * pbandk message. The companion's descriptor maps these three fields to numbers 1, 4 and 5.
 * Merging is handed to protoMergeImpl and decoding to decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A named protocol version and the number from which it takes effect. Field numbers 2 and 3 are
 * not used.
 */
@Export
data class ProtocolVersionInfo(
    val versionName: String = "",
    val effectiveSince: Int = 0,
    val protocolVersion: ProtocolVersion? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Only forwards; how a null or foreign message is merged is decided inside protoMergeImpl.
     */
    override operator fun plus(other: Message?): ProtocolVersionInfo = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ProtocolVersionInfo> get() = Companion.descriptor
    /**
     * Cached per instance on first access.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProtocolVersionInfo> {
        /**
         * Built on first use with versionName "", effectiveSince 0 and protocolVersion null.
         */
        val defaultInstance: ProtocolVersionInfo by lazy { ProtocolVersionInfo() }
        override fun decodeWith(u: MessageDecoder): ProtocolVersionInfo = ProtocolVersionInfo.decodeWithImpl(u)

        /**
         * Lazy, with each field pointing back through a property reference, so building the list
         * never reads descriptor during its own initialization.
         */
        override val descriptor: MessageDescriptor<ProtocolVersionInfo> by lazy {
            // effective_since is listed second but carries number 4; renumbering fields to run in
            // sequence would change what they are on the wire.
            MessageDescriptor(
                messageClass = ProtocolVersionInfo::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "version_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "versionName",
                        value = ProtocolVersionInfo::versionName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "effective_since",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "effectiveSince",
                        value = ProtocolVersionInfo::effectiveSince
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "protocol_version",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = ProtocolVersion),
                        jsonName = "protocolVersion",
                        value = ProtocolVersionInfo::protocolVersion
                    )
                )
            )
        }
    }
}
