/*
 * Defines a protobuf message, built with pbandk, that carries a connection id string, a byte
 * payload and an id string, along with a companion describing those fields. The instance
 * descriptor getter returns the companion's lazily built descriptor, which lists field numbers 1
 * to 3 with their wire types and JSON names. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field has an empty default, so SendMessageRequest() holds no connection id, payload or id,
 * and unknownFields starts as an empty map.
 */
data class SendMessageRequest(
    val connectionId: String = "",
    val message: ByteArr = ByteArr.empty,
    val id: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SendMessageRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SendMessageRequest> get() = Companion.descriptor
    /**
     * The size is computed on first access and then kept, which holds because every property is a
     * val and cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SendMessageRequest> {
        /**
         * A shared all-defaults instance, created once on first use.
         */
        val defaultInstance: SendMessageRequest by lazy { SendMessageRequest() }
        override fun decodeWith(u: MessageDecoder): SendMessageRequest = SendMessageRequest.decodeWithImpl(u)

        /**
         * Built lazily because each FieldDescriptor refers back to Companion::descriptor.
         */
        override val descriptor: MessageDescriptor<SendMessageRequest> by lazy {
            MessageDescriptor(
                messageClass = SendMessageRequest::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<SendMessageRequest, *>>(3).apply {
                    // Field 1 uses the snake_case proto name, while jsonName gives the camelCase
                    // key used for JSON.
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "connection_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "connectionId",
                            value = SendMessageRequest::connectionId
                        )
                    )
                    // Field 2 is bytes and defaults to ByteArr.empty.
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "message",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bytes(),
                            jsonName = "message",
                            value = SendMessageRequest::message
                        )
                    )
                    // Field 3 is the last entry, which fills the ArrayList's initial capacity of
                    // 3.
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "id",
                            value = SendMessageRequest::id
                        )
                    )
                }
            )
        }
    }
}
