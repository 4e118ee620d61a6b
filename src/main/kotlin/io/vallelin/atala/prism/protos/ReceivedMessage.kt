/*
 * Defines an immutable pbandk protobuf message for a received message: an id, a connection id, raw
 * message bytes and an optional receipt timestamp, with unknown wire fields kept aside. The
 * companion builds the field descriptor list once, lazily. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl. Each instance's descriptor points back to that one shared
 * companion descriptor.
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
import pbandk.wkt.Timestamp

@Export
@PrismSdkInternal
data class ReceivedMessage(
    val id: String = "",
    val connectionId: String = "",
    val message: ByteArr = ByteArr.empty,
    val received: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then reused, since every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<ReceivedMessage> {
        override fun decodeWith(u: MessageDecoder): ReceivedMessage = ReceivedMessage.decodeWithImpl(u)

        val defaultInstance: ReceivedMessage by lazy { ReceivedMessage() }

        override val descriptor: MessageDescriptor<ReceivedMessage> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<ReceivedMessage, *>>(4)
            // Each field takes this::descriptor as a reference rather than a value, so it can
            // point back to the descriptor still being built inside this lazy block.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "id",
                value = ReceivedMessage::id
            )
            // Wire numbers skip 2: only fields 1, 3, 4 and 5 are declared.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "connection_id",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "connectionId",
                value = ReceivedMessage::connectionId
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "message",
                number = 4,
                type = FieldDescriptor.Type.Primitive.Bytes(),
                jsonName = "message",
                value = ReceivedMessage::message
            )
            // Defaults to null, so a missing timestamp stays distinct from a zero Timestamp.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "received",
                number = 5,
                type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                jsonName = "received",
                value = ReceivedMessage::received
            )
            MessageDescriptor(
                messageClass = ReceivedMessage::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

    /**
     * Every instance returns the companion's single lazily built descriptor rather than building
     * its own.
     */
    override val descriptor: MessageDescriptor<ReceivedMessage> get() = Companion.descriptor
}
