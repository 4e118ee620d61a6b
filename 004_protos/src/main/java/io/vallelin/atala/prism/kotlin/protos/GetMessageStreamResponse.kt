/*
 * Wraps a protobuf response whose only field, number 1, holds an optional ReceivedMessage, as a
 * pbandk Message. The field descriptor is given ReceivedMessage's companion, so the nested value
 * is handled through that type's own descriptor. The message property stays null unless a value is
 * supplied.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetMessageStreamResponse(
	val message: ReceivedMessage? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * The explicit return type keeps a merge result typed as GetMessageStreamResponse instead of
	 * plain Message.
	 */
	override operator fun plus(other: Message?): GetMessageStreamResponse = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<GetMessageStreamResponse> {
		val defaultInstance: GetMessageStreamResponse by lazy { GetMessageStreamResponse() }
		override fun decodeWith(u: MessageDecoder): GetMessageStreamResponse = decodeWithImpl(u)

		/**
		 * Lazy, so the field's back-reference to this descriptor and the ReceivedMessage companion
		 * are only touched once a descriptor is first needed.
		 */
		override val descriptor: MessageDescriptor<GetMessageStreamResponse> by lazy {
			MessageDescriptor(
				messageClass = GetMessageStreamResponse::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "message",
						number = 1,
						type = FieldDescriptor.Type.Message(messageCompanion = ReceivedMessage),
						jsonName = "message",
						value = GetMessageStreamResponse::message
					)
				)
			)
		}
	}
}
