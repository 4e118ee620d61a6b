/*
 * Declares a pbandk protobuf response holding a repeated field, messages, number 1, whose elements
 * are ReceivedMessage values described through ReceivedMessage.Companion. The companion supplies a
 * lazily built descriptor and a shared defaultInstance, while merging and decoding delegate to
 * protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The list defaults to empty, so a response with no messages and no unknownFields equals
 * defaultInstance under data class equality.
 */
data class GetMessagesForConnectionResponse(
	val messages: List<ReceivedMessage> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = GetMessagesForConnectionResponse.descriptor
	override val protoSize by lazy { super.protoSize }
	
	
	companion object : Message.Companion<GetMessagesForConnectionResponse> {
		val defaultInstance by lazy { GetMessagesForConnectionResponse() }
		
		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
		
		override val descriptor: MessageDescriptor<GetMessagesForConnectionResponse> by lazy {
			MessageDescriptor(
				messageClass = GetMessagesForConnectionResponse::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "messages",
						number = 1,
						type = Type.Repeated(
							Type.Message(
								messageCompanion = ReceivedMessage.Companion
							)
						),
						jsonName = "messages",
						value = GetMessagesForConnectionResponse::messages
					)
				)
			)
		}
		
	}
	
}
