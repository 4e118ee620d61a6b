/*
 * Defines a protobuf message that declares no fields, so each instance holds nothing except its
 * unknownFields map. Like other pbandk messages, it is decoded and merged through companion
 * members that delegate to decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class DeactivateDIDOutput(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DeactivateDIDOutput = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<DeactivateDIDOutput>
        get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<DeactivateDIDOutput> {
        /**
         * Built lazily on first access; it equals any instance created with an empty unknownFields
         * map.
         */
        val defaultInstance: DeactivateDIDOutput by lazy { DeactivateDIDOutput() }
        override fun decodeWith(u: MessageDecoder): DeactivateDIDOutput = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DeactivateDIDOutput> by lazy {
            MessageDescriptor(
                messageClass = DeactivateDIDOutput::class, messageCompanion = this,
                fields = listOf()
            )
        }
    }
}
