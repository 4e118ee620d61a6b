/*
 * Describes a protocol version update as a pbandk message: the proposer's DID as a string and the
 * proposed ProtocolVersionInfo nested as a message. The companion's descriptor maps the two fields
 * to numbers 1 and 2. Merging is handed to protoMergeImpl and decoding to decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Proposes version as the protocol version, on behalf of proposerDid.
 */
@Export
data class ProtocolVersionUpdateOperation(
    val proposerDid: String = "",
    val version: ProtocolVersionInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Forwards to protoMergeImpl with other as given, null included.
     */
    override operator fun plus(other: Message?): ProtocolVersionUpdateOperation = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ProtocolVersionUpdateOperation> get() = Companion.descriptor
    /**
     * Computed on first access and then reused by the same instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProtocolVersionUpdateOperation> {
        /**
         * Created on first read, with proposerDid "" and version null.
         */
        val defaultInstance: ProtocolVersionUpdateOperation by lazy { ProtocolVersionUpdateOperation() }
        override fun decodeWith(u: MessageDecoder): ProtocolVersionUpdateOperation = ProtocolVersionUpdateOperation.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ProtocolVersionUpdateOperation> by lazy {
            // The version field points to ProtocolVersionInfo's companion, so its content is
            // described by that type's own descriptor.
            MessageDescriptor(
                messageClass = ProtocolVersionUpdateOperation::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "proposer_did",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "proposerDid",
                        value = ProtocolVersionUpdateOperation::proposerDid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "version",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = ProtocolVersionInfo),
                        jsonName = "version",
                        value = ProtocolVersionUpdateOperation::version
                    )
                )
            )
        }
    }
}
