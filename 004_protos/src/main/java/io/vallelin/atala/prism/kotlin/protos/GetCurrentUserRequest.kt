/*
 * Models a protobuf request message that declares no fields, built on pbandk. Its only state is
 * unknownFields, which holds any fields decoding meets that the descriptor does not list. The
 * lazily built companion descriptor has an empty field list, and decode and merge go to
 * decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import kotlin.collections.ArrayList
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetCurrentUserRequest(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.GetCurrentUserRequest>
        get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<io.vallelin.atala.prism.kotlin.protos.GetCurrentUserRequest> {
        /**
         * Because this is a data class, the default instance is equal to any other instance whose
         * unknownFields map is empty.
         */
        val defaultInstance by lazy { io.vallelin.atala.prism.kotlin.protos.GetCurrentUserRequest() }
        override fun decodeWith(u: MessageDecoder) = io.vallelin.atala.prism.kotlin.protos.GetCurrentUserRequest.decodeWithImpl(
            u
        )

        override val descriptor: MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.GetCurrentUserRequest> by lazy {
            // Zero capacity, because the message defines no fields.
            val fieldsList = ArrayList<FieldDescriptor<io.vallelin.atala.prism.kotlin.protos.GetCurrentUserRequest, *>>(0)
            MessageDescriptor(
                io.vallelin.atala.prism.kotlin.protos.GetCurrentUserRequest::class,
                io.vallelin.atala.prism.kotlin.protos.GetCurrentUserRequest,
                fieldsList
            )
        }
    }
}
