/*
 * Defines an immutable pbandk protobuf message whose one field, tokens, is a repeated string that
 * defaults to an empty list; its companion supplies the decoder entry point, a default instance
 * and the field descriptor the message reports as its own.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GenerateConnectionTokenResponse(
	val tokens: List<String> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Cached after the first computation; every property is a val, so the size stays valid.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<GenerateConnectionTokenResponse> {
		/**
		 * Built on first use; it holds no tokens and no unknown fields.
		 */
		val defaultInstance by lazy { GenerateConnectionTokenResponse() }
		override fun decodeWith(u: MessageDecoder) = GenerateConnectionTokenResponse.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<GenerateConnectionTokenResponse> by lazy {
			val fieldsList = ArrayList<FieldDescriptor<GenerateConnectionTokenResponse, *>>(1)
			// Maps tokens to field number 1; the Repeated type wraps a String element type, so
			// each list entry is one string value for that field.
			fieldsList.add(FieldDescriptor(
				messageDescriptor = this@Companion::descriptor,
				name = "tokens",
				number = 1,
				type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
				jsonName = "tokens",
				value = GenerateConnectionTokenResponse::tokens
			))
			MessageDescriptor<GenerateConnectionTokenResponse>(
				messageClass = GenerateConnectionTokenResponse::class,
				messageCompanion = this,
				fields = fieldsList
			)
		}
	}
}
