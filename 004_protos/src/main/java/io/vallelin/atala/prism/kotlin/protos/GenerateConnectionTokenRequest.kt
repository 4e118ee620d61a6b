/*
 * Defines an immutable pbandk protobuf message with a single int32 field, count, that defaults to
 * 0; its companion supplies the decoder entry point, a default instance and the field descriptor
 * the message reports as its own.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GenerateConnectionTokenRequest(
	val count: Int = 0,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Computed on first access and then cached, which holds because every property is a val, so
	 * the encoded size cannot change after construction.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<GenerateConnectionTokenRequest> {
		/**
		 * Built on first use; it has count 0 and no unknown fields.
		 */
		val defaultInstance by lazy { GenerateConnectionTokenRequest() }
		override fun decodeWith(u: MessageDecoder) = GenerateConnectionTokenRequest.decodeWithImpl(u)

		/**
		 * The field keeps a property reference back to this descriptor rather than its value, so
		 * the field can be built before the descriptor exists.
		 */
		override val descriptor: MessageDescriptor<GenerateConnectionTokenRequest> by lazy {
			val fieldsList = ArrayList<FieldDescriptor<GenerateConnectionTokenRequest, *>>(1)
			// Maps count to protobuf field number 1, with int32 encoding.
			fieldsList.add(FieldDescriptor(
				messageDescriptor = this@Companion::descriptor,
				name = "count",
				number = 1,
				type = FieldDescriptor.Type.Primitive.Int32(),
				jsonName = "count",
				value = GenerateConnectionTokenRequest::count
			))
			MessageDescriptor<GenerateConnectionTokenRequest>(
				messageClass = GenerateConnectionTokenRequest::class,
				messageCompanion = this,
				fields = fieldsList
			)
		}
	}
}
