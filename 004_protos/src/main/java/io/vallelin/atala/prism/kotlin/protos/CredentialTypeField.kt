/*
 * Models a protobuf message with four string fields and one enum field as an immutable pbandk data
 * class. Its companion lazily builds a descriptor that maps each property to its wire field
 * number, proto name and JSON name. Decoding and merging are handed to separate implementation
 * functions.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class CredentialTypeField(
	val id: String = "",
	val credentialTypeId: String = "",
	val name: String = "",
	val description: String = "",
	val type: CredentialTypeFieldType = CredentialTypeFieldType.fromValue(0),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * The size is computed once per instance, which holds because every property is a val.
	 */
	override val protoSize by lazy { super.protoSize }
	
	companion object : Message.Companion<CredentialTypeField> {
		val defaultInstance by lazy { CredentialTypeField() }
		/**
		 * Built lazily because each FieldDescriptor points back to this descriptor through a
		 * property reference.
		 */
		override val descriptor: MessageDescriptor<CredentialTypeField> by lazy {
			MessageDescriptor(
				messageClass = CredentialTypeField::class,
				messageCompanion = this,
				fields = ArrayList<FieldDescriptor<CredentialTypeField, *>>(5).apply {
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "id",
						number = 1,
						type = Type.Primitive.String(),
						jsonName = "id",
						value = CredentialTypeField::id
					)
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "credential_type_id",
						number = 2,
						type = Type.Primitive.String(),
						jsonName = "credentialTypeId",
						value = CredentialTypeField::credentialTypeId
					)
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "name",
						number = 3,
						type = Type.Primitive.String(),
						jsonName = "name",
						value = CredentialTypeField::name
					)
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "description",
						number = 4,
						type = Type.Primitive.String(),
						jsonName = "description",
						value = CredentialTypeField::description
					)
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "type",
						number = 5,
						type = Type.Enum(enumCompanion = CredentialTypeFieldType),
						jsonName = "type",
						value = CredentialTypeField::type
					)
				}
			)
		}
		override fun decodeWith(u: MessageDecoder) = CredentialTypeField.decodeWithImpl(u)
	}
}
