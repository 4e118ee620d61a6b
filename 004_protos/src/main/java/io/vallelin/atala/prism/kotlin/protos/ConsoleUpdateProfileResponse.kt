/*
 * Defines a protobuf response message with no declared fields, so its only content is the
 * unknownFields map. Its structure mirrors the request message: merging goes through
 * protoMergeImpl and decoding goes through decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress("RedundantVisibilityModifier")
public data class ConsoleUpdateProfileResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ConsoleUpdateProfileResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ConsoleUpdateProfileResponse> get() = Companion.descriptor
    /**
     * Cached on first access; the size depends only on unknownFields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ConsoleUpdateProfileResponse> {
        public val defaultInstance: ConsoleUpdateProfileResponse by lazy { ConsoleUpdateProfileResponse() }
        override fun decodeWith(u: MessageDecoder): ConsoleUpdateProfileResponse = ConsoleUpdateProfileResponse.decodeWithImpl(u)

        /**
         * The field list is empty, so the descriptor gives generic code no named field to read or
         * write.
         */
        override val descriptor: MessageDescriptor<ConsoleUpdateProfileResponse> by lazy {
            MessageDescriptor(
                messageClass = ConsoleUpdateProfileResponse::class,
                messageCompanion = this,
                fields = listOf(

                )
            )
        }
    }
}
