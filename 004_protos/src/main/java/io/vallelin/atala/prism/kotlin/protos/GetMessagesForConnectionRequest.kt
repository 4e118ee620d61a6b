/*
 * Declares a pbandk protobuf message with a single string field, connection_id, number 1, exposed
 * as connectionId. The companion's lazily built descriptor maps that field to the property, and
 * merging and decoding delegate to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetMessagesForConnectionRequest(
	val connectionId: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Size is computed once on first access; every property is a val, so the cached value stays
	 * valid.
	 */
	override val protoSize by lazy { super.protoSize }
	
	
	companion object : Message.Companion<GetMessagesForConnectionRequest> {
		val defaultInstance by lazy { GetMessagesForConnectionRequest() }
		
		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
		
		/**
		 * Built lazily because the field descriptor refers back to this property through
		 * this::descriptor.
		 */
		override val descriptor: MessageDescriptor<GetMessagesForConnectionRequest> by lazy {
			MessageDescriptor(
				messageClass = GetMessagesForConnectionRequest::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "connection_id",
						number = 1,
						type = Type.Primitive.String(),
						jsonName = "connectionId",
						value = GetMessagesForConnectionRequest::connectionId
					)
				)
			)
		}
		
	}
	
}
