/*
 * Defines a protobuf request message with no declared fields, wired into pbandk for encoding and
 * decoding. Any fields found on the wire are kept only in unknownFields, so a decoded instance may
 * still carry data. Merging, decoding and size calculation use the pbandk helpers through the
 * companion's descriptor.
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
data class GetCurrentUserRequest(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetCurrentUserRequest> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetCurrentUserRequest> {
        val defaultInstance by lazy { GetCurrentUserRequest() }
        override fun decodeWith(u: MessageDecoder): GetCurrentUserRequest = GetCurrentUserRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetCurrentUserRequest> by lazy {
            // With an empty field list, encoding writes nothing except whatever is held in
            // unknownFields.
            MessageDescriptor(
                messageClass = GetCurrentUserRequest::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
        }
    }
}
