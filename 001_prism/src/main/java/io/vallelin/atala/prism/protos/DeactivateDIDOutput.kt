/*
 * Models a protobuf message that declares no fields, so an encoded instance carries only what
 * unknownFields kept from its input. pbandk drives encoding and decoding through the companion's
 * descriptor, and that descriptor's field list is empty.
 */
package io.vallelin.atala.prism.protos

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DeactivateDIDOutput(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached per instance, since the message cannot change once it is built.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DeactivateDIDOutput> {
        val defaultInstance by lazy { DeactivateDIDOutput() }
        override fun decodeWith(u: MessageDecoder) = DeactivateDIDOutput.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DeactivateDIDOutput> by lazy {
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.DeactivateDIDOutput",
                messageClass = DeactivateDIDOutput::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }
}
