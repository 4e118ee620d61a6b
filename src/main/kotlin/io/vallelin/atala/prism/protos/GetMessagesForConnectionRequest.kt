/*
 * Defines an immutable protobuf message that carries a single string field, a connection
 * identifier, for the pbandk runtime to encode and decode. The companion lazily builds a
 * descriptor that ties the Kotlin property to wire field 1 and its proto and JSON names. Decoding
 * and merging are handed to the decodeWithImpl and protoMergeImpl helpers.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
public data class GetMessagesForConnectionRequest(
    public val connectionId: kotlin.String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message, or with null, is delegated to protoMergeImpl.
     */
    public override operator fun plus(other: pbandk.Message?): GetMessagesForConnectionRequest = protoMergeImpl(other)
    /**
     * Computed once on first read by the inherited implementation. Caching holds because every
     * field is a val, so the encoded size cannot change later.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest>
        get() = Companion.descriptor

    @PrismSdkInternal
    public companion object : pbandk.Message.Companion<io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest> {
        /**
         * Shared instance with every field at its default, created on first access.
         */
        public val defaultInstance: io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest by lazy { io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest() }
        public override fun decodeWith(u: pbandk.MessageDecoder): io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest = io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionId",
                        value = io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest::connectionId
                    )
                )
            }
            pbandk.MessageDescriptor(
                messageClass = io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
