/*
 * Wraps a protobuf request with a single string field, number 1, named last_seen_message_id, as a
 * pbandk Message. The companion's descriptor ties that field to the lastSeenMessageId property,
 * and decoding and merging are routed through decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetMessageStreamRequest(
	val lastSeenMessageId: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * The inherited size calculation runs once, on first access, and its result is reused for this
	 * instance.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<GetMessageStreamRequest> {
		/**
		 * Built from the constructor defaults the first time it is read.
		 */
		val defaultInstance by lazy { GetMessageStreamRequest() }
		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

		/**
		 * The field receives a reference to this property rather than its value, so it can reach
		 * the descriptor that is still being built.
		 */
		override val descriptor: MessageDescriptor<GetMessageStreamRequest> by lazy {
			MessageDescriptor(
				messageClass = GetMessageStreamRequest::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "last_seen_message_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "lastSeenMessageId",
						value = GetMessageStreamRequest::lastSeenMessageId
					)
				)
			)
		}
	}
}
