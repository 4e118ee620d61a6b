/*
 * Describes a protobuf message with no declared fields for the pbandk runtime, keeping only
 * unknown fields read from the wire. The companion supplies the descriptor and decoder that the
 * runtime looks up, and merging and decoding go to shared helper functions.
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
data class UpdateProfileResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because the data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UpdateProfileResponse> {
        val defaultInstance by lazy { UpdateProfileResponse() }
        override fun decodeWith(u: MessageDecoder) = UpdateProfileResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpdateProfileResponse> by lazy {
            // Capacity zero because this message declares no fields.
            val fieldsList = ArrayList<FieldDescriptor<UpdateProfileResponse, *>>(0)
            MessageDescriptor(
                messageClass = UpdateProfileResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
