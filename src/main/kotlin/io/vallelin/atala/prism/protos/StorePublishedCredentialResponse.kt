/*
 * Defines a protobuf response message that declares no fields and carries only unknown fields,
 * linked to pbandk through its companion's descriptor and decoder.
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
data class StorePublishedCredentialResponse (
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * The size is worked out on first access and cached, which holds because the instance cannot
	 * change.
	 */
	override val protoSize by lazy { super<Message>.protoSize }

	companion object : Message.Companion<StorePublishedCredentialResponse> {
		val defaultInstance by lazy { StorePublishedCredentialResponse() }
		override fun decodeWith(u: MessageDecoder) = StorePublishedCredentialResponse.decodeWithImpl(u)

		/**
		 * The field list is empty, so the descriptor describes a message with no declared fields.
		 */
		override val descriptor: MessageDescriptor<StorePublishedCredentialResponse> by lazy {
			MessageDescriptor(
				messageClass = StorePublishedCredentialResponse::class,
				messageCompanion = this,
				fields = ArrayList(0)
			)
		}
	}
}
