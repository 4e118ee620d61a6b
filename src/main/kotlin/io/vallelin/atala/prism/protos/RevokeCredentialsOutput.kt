/*
 * Defines a pbandk protobuf message with no declared fields, so its only state is the map of
 * unknown fields keyed by field number; the companion object supplies the decoder, the descriptor
 * and a shared default instance.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class RevokeCredentialsOutput(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, with the result typed as RevokeCredentialsOutput.
     */
    override operator fun plus(other: Message?): RevokeCredentialsOutput = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<RevokeCredentialsOutput> {
        val defaultInstance: RevokeCredentialsOutput by lazy { RevokeCredentialsOutput() }
        override fun decodeWith(u: MessageDecoder): RevokeCredentialsOutput = RevokeCredentialsOutput.decodeWithImpl(u)

        /**
         * The field list is left empty, so the descriptor describes a message with no known
         * fields.
         */
        override val descriptor: MessageDescriptor<RevokeCredentialsOutput> by lazy {
            val fieldsList = mutableListOf<FieldDescriptor<RevokeCredentialsOutput, *>>()
            MessageDescriptor(
                messageClass = RevokeCredentialsOutput::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
