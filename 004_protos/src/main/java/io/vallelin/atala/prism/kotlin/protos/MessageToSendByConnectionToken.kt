/*
 * Defines an immutable protobuf message for the pbandk library that carries a connection token, an
 * optional nested AtalaMessage and an id. The companion's descriptor lists the three fields with
 * their wire numbers and JSON names, and encoding, decoding, merging and size all work from that
 * shared descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Defaults follow proto3: empty strings and a null message mean the field is unset; unknownFields
 * keeps decoded fields that the descriptor does not list.
 */
data class MessageToSendByConnectionToken(
    val connectionToken: String = "",
    val message: AtalaMessage? = null,
    val id: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MessageToSendByConnectionToken = protoMergeImpl(other)
    /**
     * Cached on first access; every property is a val, so the size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the one descriptor built lazily in the companion.
     */
    override val descriptor: pbandk.MessageDescriptor<MessageToSendByConnectionToken> get() = Companion.descriptor
    companion object : pbandk.Message.Companion<MessageToSendByConnectionToken> {
        override fun decodeWith(u: pbandk.MessageDecoder): MessageToSendByConnectionToken = decodeWithImpl(u)

        val defaultInstance: MessageToSendByConnectionToken by lazy { MessageToSendByConnectionToken() }
        /**
         * Field numbers 1 to 3 are the wire tags, so changing them breaks compatibility with data
         * already encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<MessageToSendByConnectionToken> by lazy {
            // messageDescriptor takes the property reference this::descriptor rather than its
            // value, since reading the value here would re-enter this lazy initializer.
            pbandk.MessageDescriptor(
                messageClass = MessageToSendByConnectionToken::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "connection_token",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionToken",
                        value = MessageToSendByConnectionToken::connectionToken
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(AtalaMessage.Companion),
                        jsonName = "message",
                        value = MessageToSendByConnectionToken::message
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = MessageToSendByConnectionToken::id
                    )
                )
            )
        }
    }
}
