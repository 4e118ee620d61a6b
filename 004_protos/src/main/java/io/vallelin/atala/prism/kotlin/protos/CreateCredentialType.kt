/*
 * Defines a pbandk protobuf message for creating a credential type, with a name, a template, icon
 * bytes and a repeated list of field messages. A lazily built companion descriptor links each
 * property to its wire number, type and JSON name.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the proto3 zero value, and unknownFields keeps any wire fields numbered outside
 * 1 to 4.
 */
data class CreateCredentialType(
	val name: String = "",
	val template: String = "",
	val icon: ByteArr = ByteArr.empty,
	val fields: List<CreateCredentialTypeField> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor

	/**
	 * The size is computed once per instance and cached, which works because every property is a
	 * val.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<CreateCredentialType> {
		val defaultInstance by lazy { CreateCredentialType() }

		override fun decodeWith(u: MessageDecoder) = CreateCredentialType.decodeWithImpl(u)

		/**
		 * The descriptor is built lazily, and each FieldDescriptor takes a reference to this
		 * property rather than its value.
		 */
		override val descriptor: MessageDescriptor<CreateCredentialType> by lazy {
			val fieldsList = ArrayList<FieldDescriptor<CreateCredentialType, *>>(4)
			fieldsList += FieldDescriptor(
				messageDescriptor = this::descriptor,
				name = "name",
				number = 1,
				type = FieldDescriptor.Type.Primitive.String(),
				value = CreateCredentialType::name,
				jsonName = "name"
			)
			fieldsList += FieldDescriptor(
				messageDescriptor = this::descriptor,
				name = "template",
				number = 2,
				type = FieldDescriptor.Type.Primitive.String(),
				value = CreateCredentialType::template,
				jsonName = "template"
			)
			fieldsList += FieldDescriptor(
				messageDescriptor = this::descriptor,
				name = "icon",
				number = 3,
				type = FieldDescriptor.Type.Primitive.Bytes(),
				value = CreateCredentialType::icon,
				jsonName = "icon"
			)
			// Field 4 is repeated, and each element is a nested CreateCredentialTypeField message
			// decoded through that type's companion.
			fieldsList += FieldDescriptor(
				messageDescriptor = this::descriptor,
				name = "fields",
				number = 4,
				type = FieldDescriptor.Type.Repeated<CreateCredentialTypeField>(
					FieldDescriptor.Type.Message(
						CreateCredentialTypeField.Companion
					)
				),
				value = CreateCredentialType::fields,
				jsonName = "fields"
			)
			MessageDescriptor(
				CreateCredentialType::class,
				this,
				fieldsList
			)
		}
	}
}
