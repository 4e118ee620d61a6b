/*
 * A protobuf message with no declared fields that keeps only unknown fields, handing merging and
 * decoding to helper functions and describing itself through a descriptor built lazily.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export

@Export
data class UpdateDIDOutput(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = UpdateDIDOutput.descriptor
    /**
     * Computed once on first use, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UpdateDIDOutput> {
        val defaultInstance by lazy { UpdateDIDOutput() }
        override fun decodeWith(u: pbandk.MessageDecoder) = UpdateDIDOutput.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<UpdateDIDOutput> by lazy {
            // Capacity zero because the message declares no fields, so the descriptor lists none.
            val fields = ArrayList<pbandk.FieldDescriptor<UpdateDIDOutput, *>>(0)

            pbandk.MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.UpdateDIDOutput",
                messageClass = UpdateDIDOutput::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
