/*
 * Protobuf message for a received message, built on pbandk: an id, a connection id, a raw byte
 * payload and an optional timestamp. The companion lazily builds a descriptor that maps each
 * property to its field name, wire number and JSON name. Decoding and the plus operator hand off
 * to decodeWithImpl and protoMergeImpl, which work from that descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every parameter has a default, so ReceivedMessage() gives the empty message that defaultInstance
 * holds.
 */
data class ReceivedMessage(
    val id: String = "",
    val connectionId: String = "",
    val message: ByteArr = ByteArr.empty,
    val received: Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is worked out once per instance and then reused, which holds only because every
     * property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<ReceivedMessage> {
        val defaultInstance by lazy { ReceivedMessage() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        /**
         * Each field descriptor refers back through the property reference ::descriptor rather
         * than its value, so building this list does not read the lazy property it is still
         * creating.
         */
        override val descriptor: MessageDescriptor<ReceivedMessage> by lazy {
            // The capacity of 4 matches the four fields added below.
            val fieldsList = ArrayList<FieldDescriptor<ReceivedMessage, *>>(4)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = ReceivedMessage::id
                    )
                )
                // Wire number 3 follows 1 with no field 2, because protobuf field numbers need not
                // be consecutive.
                add(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "connection_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionId",
                        value = ReceivedMessage::connectionId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "message",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "message",
                        value = ReceivedMessage::message
                    )
                )
                // The Timestamp companion decodes this nested message, and null means the field is
                // absent.
                add(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "received",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "received",
                        value = ReceivedMessage::received
                    )
                )
            }
            MessageDescriptor(
                ReceivedMessage::class,
                ReceivedMessage.Companion,
                fieldsList
            )
        }
    }
}
