/*
 * Models a protobuf message that carries a list of ContactConnection entries, built on the pbandk
 * runtime. The companion's descriptor ties field number 1 to the connections property. pbandk uses
 * that descriptor to encode, decode and map JSON, while plus and decodeWith hand off to
 * protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ConnectionsStatusResponse(
	val connections: List<io.vallelin.atala.prism.kotlin.protos.ContactConnection> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * The size is computed once and cached, which is sound because the data class is immutable.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<ConnectionsStatusResponse> {
		val defaultInstance by lazy { ConnectionsStatusResponse() }
		override fun decodeWith(u: MessageDecoder) = ConnectionsStatusResponse.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<ConnectionsStatusResponse> by lazy {
			MessageDescriptor(
				messageClass = ConnectionsStatusResponse::class,
				messageCompanion = this,
				fields = buildList(1) {
					// Repeated message field: each ContactConnection in the list is written as its
					// own field-1 entry.
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "connections",
						number = 1,
						type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ContactConnection)),
						value = ConnectionsStatusResponse::connections,
						jsonName = "connections"
					)
				}
			)
		}
	}
}
