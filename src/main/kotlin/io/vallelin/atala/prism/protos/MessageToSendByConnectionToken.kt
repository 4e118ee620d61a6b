/*
 * A protobuf message, built on the pbandk runtime, that pairs a connection token and an id with an
 * optional nested AtalaMessage. The data class holds the values, and its companion builds a
 * descriptor of the three fields that pbandk uses to encode, decode, size and merge instances.
 * Decoding goes through decodeWith, and merging goes through plus. The defaults of empty strings
 * and a null message are the values a field has when it is absent from the wire.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class MessageToSendByConnectionToken(
    val connectionToken: String = "",
    val message: io.vallelin.atala.prism.protos.AtalaMessage? = null,
    val id: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new instance instead of changing this one, because every field is a val.
     */
    override operator fun plus(other: pbandk.Message?): MessageToSendByConnectionToken = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first use and then cached, which works because the fields never change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<MessageToSendByConnectionToken> {
        val defaultInstance: MessageToSendByConnectionToken by lazy { MessageToSendByConnectionToken() }
        override fun decodeWith(u: pbandk.MessageDecoder): MessageToSendByConnectionToken = MessageToSendByConnectionToken.decodeWithImpl(u)

        /**
         * Lazy, so this descriptor, which refers back to itself through this::descriptor, is built
         * only on first access.
         */
        override val descriptor: pbandk.MessageDescriptor<MessageToSendByConnectionToken> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<MessageToSendByConnectionToken, *>>(3)
            // Numbers 1 to 3 are the wire tags, so changing one breaks decoding of data written
            // with the old number.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "connection_token",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "connectionToken",
                value = MessageToSendByConnectionToken::connectionToken
            )
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "message",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.AtalaMessage),
                jsonName = "message",
                value = MessageToSendByConnectionToken::message
            )
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "id",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "id",
                value = MessageToSendByConnectionToken::id
            )
            pbandk.MessageDescriptor(
                messageClass = MessageToSendByConnectionToken::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
