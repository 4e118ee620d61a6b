/*
 * Protobuf message with no declared fields, so its only content is any unknown fields kept from
 * decoding. It follows the same pbandk pattern as the request, with a lazy size, a merge operator
 * and a lazily built descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Response for group deletion requests.
 */
@PrismSdkInternal
@Export
data class DeleteGroupResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<DeleteGroupResponse> {
        val defaultInstance by lazy { DeleteGroupResponse() }
        override fun decodeWith(u: MessageDecoder) = DeleteGroupResponse.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<DeleteGroupResponse> by lazy {
            // The list is empty, so the descriptor lists no known fields and only unknownFields
            // can hold data.
            val fieldsList = ArrayList<FieldDescriptor<DeleteGroupResponse, *>>(0)
            MessageDescriptor<DeleteGroupResponse>(DeleteGroupResponse::class, Companion, fieldsList)
        }
    }
}
