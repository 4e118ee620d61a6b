/*
 * Models a protobuf message with no declared fields for the pbandk runtime, so its only data is
 * the unknownFields kept from decoding. Merging and decoding go through protoMergeImpl and
 * decodeWithImpl, and the companion holds one shared descriptor and default instance.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
@PrismSdkInternal
data class UpdateDIDOutput(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): UpdateDIDOutput = protoMergeImpl(other)
    /**
     * Every instance returns the companion's lazily built descriptor.
     */
    override val descriptor: MessageDescriptor<UpdateDIDOutput> get() = UpdateDIDOutput.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<UpdateDIDOutput> {
        val defaultInstance: UpdateDIDOutput by lazy { UpdateDIDOutput() }
        override fun decodeWith(u: MessageDecoder): UpdateDIDOutput = UpdateDIDOutput.decodeWithImpl(u)

        // This message declares no fields
        override val descriptor: MessageDescriptor<UpdateDIDOutput> by lazy {
            // Capacity zero matches the empty field list.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<UpdateDIDOutput, *>>(0)
            MessageDescriptor(
                messageClass = UpdateDIDOutput::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
