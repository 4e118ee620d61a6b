/*
 * Declares a protobuf message with no fields of its own, whose only state is a map of unknown
 * fields. Its companion supplies decoding, a shared default instance and a descriptor listing zero
 * fields for the pbandk runtime.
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
public data class ProtocolVersionUpdateOutput(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result keeps this message type.
     */
    public override operator fun plus(other: Message?): ProtocolVersionUpdateOutput = protoMergeImpl(other)
    
    /**
     * Each instance returns the companion's single descriptor rather than building its own.
     */
    public override val descriptor: MessageDescriptor<ProtocolVersionUpdateOutput> get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    
    public companion object : Message.Companion<ProtocolVersionUpdateOutput> {
        /**
         * Shared empty instance, created on first use.
         */
        public val defaultInstance: ProtocolVersionUpdateOutput by lazy { ProtocolVersionUpdateOutput() }
        
        public override fun decodeWith(u: MessageDecoder): ProtocolVersionUpdateOutput = decodeWithImpl(u)
        
        /**
         * Built once, on first access, with an empty field list.
         */
        public override val descriptor: MessageDescriptor<ProtocolVersionUpdateOutput> by lazy {
            // This message has no fields.
            val fieldsList = ArrayList<FieldDescriptor<ProtocolVersionUpdateOutput, *>>(0)
            MessageDescriptor(
                messageClass = ProtocolVersionUpdateOutput::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
