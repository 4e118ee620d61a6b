/*
 * Models a protobuf message with two string fields, x and y, on the pbandk runtime. The
 * companion's lazily built descriptor binds field numbers 1 and 2 to those properties for binary
 * and JSON coding. Merging and decoding go through protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ConnectorPublicKey(
	val x: String = "",
	val y: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<ConnectorPublicKey> {
		/**
		 * Built once on first use, with both strings empty and no unknown fields.
		 */
		val defaultInstance by lazy { ConnectorPublicKey() }
		override fun decodeWith(u: MessageDecoder) = ConnectorPublicKey.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<ConnectorPublicKey> by lazy {
			MessageDescriptor(
				messageClass = ConnectorPublicKey::class,
				messageCompanion = this,
				fields = buildList(2) {
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "x",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						value = ConnectorPublicKey::x,
						jsonName = "x"
					)
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "y",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(),
						value = ConnectorPublicKey::y,
						jsonName = "y"
					)
				}
			)
		}
	}
}
