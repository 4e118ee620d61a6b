/*
 * Represents a protobuf request that carries a list of MessageToSendByConnectionToken messages as
 * repeated field number 1, as an immutable pbandk message. Its companion lazily builds the
 * descriptor that ties the Kotlin list to its wire number, JSON name and element type. Decoding
 * and merging are handed to decodeWithImpl and protoMergeImpl. A request built with no arguments
 * holds an empty list and no unknown fields, so data class equality makes it equal to
 * defaultInstance.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
@Suppress("RedundantVisibilityModifier")
public data class SendMessagesRequest(
    val messagesByConnectionToken: List<MessageToSendByConnectionToken> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, and because both properties are vals it cannot alter
     * this instance.
     */
    override operator fun plus(other: Message?): SendMessagesRequest = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SendMessagesRequest>
        get() = Companion.descriptor

    // Size is computed once on first access.
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SendMessagesRequest> {
        /**
         * Created on first access with an empty list and no unknown fields, then reused.
         */
        public val defaultInstance: SendMessagesRequest by lazy { SendMessagesRequest() }
        override fun decodeWith(u: MessageDecoder): SendMessagesRequest = SendMessagesRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SendMessagesRequest> by lazy {
            // A capacity of 1 matches the single field added below.
            val fieldsList = ArrayList<FieldDescriptor<SendMessagesRequest, *>>(1)
            // The type is Repeated over Message with MessageToSendByConnectionToken as the
            // companion, so each list entry is encoded as its own nested message under field
            // number 1.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "messages_by_connection_token",
                number = 1,
                type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = MessageToSendByConnectionToken)),
                jsonName = "messagesByConnectionToken",
                value = SendMessagesRequest::messagesByConnectionToken
            )
            MessageDescriptor(messageClass = SendMessagesRequest::class, messageCompanion = this, fields = fieldsList)
        }
    }
}
