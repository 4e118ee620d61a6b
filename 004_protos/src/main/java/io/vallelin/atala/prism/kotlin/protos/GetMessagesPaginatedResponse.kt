/*
 * Protobuf message holding a repeated list of ReceivedMessage values under field number 1, plus
 * any unknown fields kept from decoding. Merging and decoding are delegated to protoMergeImpl and
 * decodeWithImpl. The companion's lazily built descriptor gives pbandk the field's name, number,
 * type and getter.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetMessagesPaginatedResponse(
	val messages: List<ReceivedMessage> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Computed once on first access, which relies on every property being a read-only val.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<GetMessagesPaginatedResponse> { 
		val defaultInstance by lazy { GetMessagesPaginatedResponse() }
		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<GetMessagesPaginatedResponse> by lazy {
			// The capacity of 1 matches the single declared field, and unknown fields are not
			// listed here.
			val fieldsList = ArrayList<FieldDescriptor<GetMessagesPaginatedResponse, *>>(1)
			fieldsList += FieldDescriptor(
				messageDescriptor = this::descriptor,
				name = "messages",
				number = 1,
				type = FieldDescriptor.Type.Repeated<ReceivedMessage>(valueType = FieldDescriptor.Type.Message(messageCompanion = ReceivedMessage.Companion)),
				jsonName = "messages",
				value = GetMessagesPaginatedResponse::messages
			)
			MessageDescriptor(
				messageClass = GetMessagesPaginatedResponse::class,
				messageCompanion = this,
				fields = fieldsList
			)
		}
	}
}
