/*
 * Defines a protobuf message with no declared fields, so its only content is the unknown fields
 * kept during decoding; pbandk runs encoding, decoding, merging and sizing through the companion's
 * descriptor.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProtocolVersionUpdateOutput(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ProtocolVersionUpdateOutput = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ProtocolVersionUpdateOutput>
        get() = Companion.descriptor

    /**
     * Computed once on first access, which holds because every property is a val set at
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProtocolVersionUpdateOutput> {
        val defaultInstance: ProtocolVersionUpdateOutput by lazy { ProtocolVersionUpdateOutput() }

        override fun decodeWith(u: MessageDecoder): ProtocolVersionUpdateOutput = ProtocolVersionUpdateOutput.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ProtocolVersionUpdateOutput> by lazy {
            // An empty field list means every tag read while decoding ends up in unknownFields.
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.ProtocolVersionUpdateOutput",
                messageClass = ProtocolVersionUpdateOutput::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }
}
