/*
 * Represents a protobuf reply with one string field, id, on field number 1, as an immutable pbandk
 * message. The companion lazily builds one shared descriptor that ties the Kotlin property to its
 * wire number and JSON name. Decoding and merging are handed to the decodeWithImpl and
 * protoMergeImpl helpers.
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
public data class SendMessageResponse(
    val `id`: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, and because every property is a val it cannot change
     * this instance.
     */
    override operator fun plus(other: Message?): SendMessageResponse = protoMergeImpl(other)

    /**
     * Each instance returns the single shared companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<SendMessageResponse>
        get() = Companion.descriptor

    // Size is computed once on first access.
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SendMessageResponse> {
        /**
         * Holds id as the empty string and no unknown fields; it is created on first access and
         * then reused.
         */
        public val defaultInstance: SendMessageResponse by lazy { SendMessageResponse() }
        override fun decodeWith(u: MessageDecoder): SendMessageResponse = SendMessageResponse.decodeWithImpl(u)

        /**
         * The field refers back through the property reference this::descriptor, so building the
         * list does not read descriptor while its lazy initializer is still running.
         */
        override val descriptor: MessageDescriptor<SendMessageResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<SendMessageResponse, *>>(1)
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "id",
                value = SendMessageResponse::`id`
            )
            MessageDescriptor(messageClass = SendMessageResponse::class, messageCompanion = this, fields = fieldsList)
        }
    }
}
