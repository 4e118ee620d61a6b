/*
 * Defines a pbandk protobuf message holding one string field, last_seen_message_id, with field
 * number 1. The instance descriptor forwards to the companion's lazily built descriptor. That
 * descriptor's field list is what pbandk's shared helpers protoMergeImpl and decodeWithImpl use to
 * merge, decode and encode the value.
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
data class GetMessageStreamRequest(val lastSeenMessageId: String = "", override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * The size is computed by the library on first access and then reused for later reads of this
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): GetMessageStreamRequest {
        return protoMergeImpl(other)
    }

    override val descriptor: MessageDescriptor<GetMessageStreamRequest>
        get() = Companion.descriptor

    @PrismSdkInternal
    companion object Companion : Message.Companion<GetMessageStreamRequest> {
        /**
         * Holds the empty string and no unknown fields, which are the values an unset proto3
         * string field decodes to.
         */
        val defaultInstance: GetMessageStreamRequest by lazy {
            GetMessageStreamRequest()
        }

        override fun decodeWith(u: MessageDecoder): GetMessageStreamRequest {
            return decodeWithImpl(u)
        }

        override val descriptor: MessageDescriptor<GetMessageStreamRequest> by lazy {
            MessageDescriptor(
                    messageClass = GetMessageStreamRequest::class,
                    messageCompanion = Companion,
                    fields = arrayListOf(
                            FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "last_seen_message_id", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "lastSeenMessageId", value = GetMessageStreamRequest::lastSeenMessageId)
                    )
            )
        }
    }
}
