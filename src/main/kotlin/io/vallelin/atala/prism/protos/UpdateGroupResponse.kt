/*
 * Declares a protobuf message with no declared fields, for the pbandk library, so any data decoded
 * into it is kept only in unknownFields. The companion provides decoding and a shared default
 * instance, and its descriptor has an empty field list.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@PrismSdkInternal
@Export
data class UpdateGroupResponse(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance on first access. With no declared fields, the size can come only
     * from unknownFields.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UpdateGroupResponse> {
        val defaultInstance by lazy { UpdateGroupResponse() }
        override fun decodeWith(u: MessageDecoder) = UpdateGroupResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpdateGroupResponse> by lazy {
            MessageDescriptor(
                messageClass = UpdateGroupResponse::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }
}
