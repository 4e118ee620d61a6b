/*
 * Defines a pbandk protobuf message with no declared fields, so its encoded form carries only the
 * unknown fields kept during decoding. The companion supplies the decoder, a shared default
 * instance and the descriptor, and the instance's descriptor getter returns that same lazily built
 * object.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class UpdateDIDOutput(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpdateDIDOutput = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateDIDOutput> get() = Companion.descriptor
    /**
     * Computed once per instance and reused, which holds because every property is an immutable
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateDIDOutput> {
        val defaultInstance: UpdateDIDOutput by lazy { UpdateDIDOutput() }
        override fun decodeWith(u: MessageDecoder): UpdateDIDOutput = UpdateDIDOutput.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpdateDIDOutput> by lazy {
            // Capacity zero matches the descriptor's empty field list.
            val fieldsList = ArrayList<FieldDescriptor<UpdateDIDOutput, *>>(0)
            MessageDescriptor(
                messageClass = UpdateDIDOutput::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
