/*
 * Defines a protobuf message for the pbandk runtime that carries a connection id, a raw byte
 * payload and an id. The companion's lazily built descriptor maps each property to its wire
 * number, proto name and JSON name. Decoding and merging are delegated to the decodeWithImpl and
 * protoMergeImpl helpers.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Empty string and empty bytes are the defaults, so a field absent from the input keeps these
 * values; unknownFields holds any decoded fields whose numbers are not 1 to 3.
 */
@Export
@PrismSdkInternal
data class SendMessageRequest(
    val connectionId: String = "",
    val message: ByteArr = ByteArr.empty,
    val id: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): SendMessageRequest = protoMergeImpl(other)
    /**
     * The size is computed on first read and then cached, which relies on every property being an
     * immutable val.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<SendMessageRequest>
        get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<SendMessageRequest> {
        /**
         * A shared all-defaults instance, created on first use.
         */
        val defaultInstance: SendMessageRequest by lazy { SendMessageRequest() }
        override fun decodeWith(u: MessageDecoder): SendMessageRequest = SendMessageRequest.decodeWithImpl(u)

        /**
         * Each FieldDescriptor refers back to this descriptor through this::descriptor. Wire
         * numbers 1 to 3 must stay fixed for already-encoded data to decode correctly.
         */
        override val descriptor: MessageDescriptor<SendMessageRequest> by lazy {
            MessageDescriptor(
                messageClass = SendMessageRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "connection_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionId",
                        value = SendMessageRequest::connectionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "message",
                        value = SendMessageRequest::message
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = SendMessageRequest::id
                    )
                )
            )
        }
    }
}
