/*
 * Defines an immutable protobuf response that holds a list of ReceivedMessage entries in repeated
 * field 1, for pbandk to serialize. The companion lazily builds a descriptor for that field. The
 * descriptor names ReceivedMessage.Companion so that each element can be decoded as a nested
 * message. Decoding is handed to decodeWithImpl and merging to protoMergeImpl, the same pattern
 * the request type uses.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
public data class GetMessagesForConnectionResponse(
    public val messages: kotlin.collections.List<io.vallelin.atala.prism.protos.ReceivedMessage> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl. How the two lists combine is decided there, not in
     * this class.
     */
    public override operator fun plus(other: pbandk.Message?): GetMessagesForConnectionResponse = protoMergeImpl(other)
    /**
     * Cached after the first computation, which is only valid because the list reference and
     * unknownFields are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse>
        get() = Companion.descriptor

    @PrismSdkInternal
    public companion object : pbandk.Message.Companion<io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse> {
        /**
         * Shared all-default response with an empty message list, built on first use.
         */
        public val defaultInstance: io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse by lazy { io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse() }
        public override fun decodeWith(u: pbandk.MessageDecoder): io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse = io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse> by lazy {
            // Capacity 1 matches the single field descriptor added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "messages",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated<io.vallelin.atala.prism.protos.ReceivedMessage>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.ReceivedMessage.Companion)),
                        jsonName = "messages",
                        value = io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse::messages
                    )
                )
            }
            // Built only after fieldsList is filled, so the descriptor receives every field.
            pbandk.MessageDescriptor(
                messageClass = io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
