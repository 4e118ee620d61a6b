/*
 * Represents a protobuf request message that declares no fields, so its only content is whatever
 * unknown fields it keeps.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class GetConsoleCurrentUserRequest(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging with another message delegates to protoMergeImpl.
     */
    override operator fun plus(other: Message?): GetConsoleCurrentUserRequest = protoMergeImpl(other)
    /**
     * Cached after the first access, since the message's only property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetConsoleCurrentUserRequest>
        get() = GetConsoleCurrentUserRequest.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<GetConsoleCurrentUserRequest> {
        val defaultInstance: GetConsoleCurrentUserRequest by lazy { GetConsoleCurrentUserRequest() }

        /**
         * Decoding is handed to decodeWithImpl and returns a new instance.
         */
        override fun decodeWith(u: MessageDecoder): GetConsoleCurrentUserRequest = GetConsoleCurrentUserRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConsoleCurrentUserRequest> by lazy {
            // With an empty field list, the descriptor gives pbandk no named fields to serialize.
            MessageDescriptor(
                messageClass = GetConsoleCurrentUserRequest::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }
}
