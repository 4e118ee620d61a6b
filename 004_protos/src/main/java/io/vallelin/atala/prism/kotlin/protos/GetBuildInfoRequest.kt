/*
 * Defines a protobuf message with no declared fields, so its content is just the unknown-field map
 * kept from decoding; merging and decoding delegate to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetBuildInfoRequest(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once on first access and then cached, since the only property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetBuildInfoRequest> {
        val defaultInstance by lazy { GetBuildInfoRequest() }
        override fun decodeWith(u: MessageDecoder) = GetBuildInfoRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetBuildInfoRequest> by lazy {
            // The field list is empty because the message declares no fields.
            MessageDescriptor(
                messageClass = GetBuildInfoRequest::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }
}
