/*
 * Describes a protobuf message that asks for a page of messages, identified by the last message
 * already seen and a page size. The companion supplies decoding and a lazily built descriptor
 * mapping field numbers 1 and 2 to the two properties, and pbandk drives encoding and merging
 * through that descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class GetMessagesPaginatedRequest(
    val lastSeenMessageId: kotlin.String = "",
    val limit: kotlin.Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to protoMergeImpl and returns a new instance, leaving both operands
     * unchanged.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access, which holds because every property is an immutable val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    override fun toString() = "GetMessagesPaginatedRequest(lastSeenMessageId=$lastSeenMessageId, limit=$limit, unknownFields=$unknownFields)"
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<GetMessagesPaginatedRequest> {
        val defaultInstance by lazy { GetMessagesPaginatedRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetMessagesPaginatedRequest = GetMessagesPaginatedRequest.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetMessagesPaginatedRequest> by lazy {
            val fields = kotlin.collections.ArrayList<pbandk.FieldDescriptor<GetMessagesPaginatedRequest, *>>(2)
            fields += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "last_seen_message_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "lastSeenMessageId",
                value = GetMessagesPaginatedRequest::lastSeenMessageId
            )
            fields += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "limit",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "limit",
                value = GetMessagesPaginatedRequest::limit
            )
            pbandk.MessageDescriptor(
                messageClass = GetMessagesPaginatedRequest::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
