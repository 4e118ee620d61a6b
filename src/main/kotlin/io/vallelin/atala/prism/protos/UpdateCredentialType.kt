/*
 * Defines a pbandk protobuf message that carries an id, a name, a template, raw icon bytes and a
 * list of CreateCredentialTypeField entries. The companion's lazily built descriptor maps each
 * property to its field number, wire type and JSON name. Decoding goes through decodeWith to
 * decodeWithImpl, and merging goes through plus to protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class UpdateCredentialType(
    val id: String = "",
    val name: String = "",
    val template: String = "",
    val icon: ByteArr = ByteArr.empty,
    val fields: List<CreateCredentialTypeField> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * Returns the single companion descriptor, so every instance reports the same field layout.
	 */
	override val descriptor: MessageDescriptor<UpdateCredentialType> get() = Companion.descriptor
	/**
	 * Computed on first access and reused by later size queries on the same instance.
	 */
	override val protoSize by lazy { super.protoSize }

	@PrismSdkInternal
	companion object : Message.Companion<UpdateCredentialType> {
		/**
		 * Built on first use, with every field at its default: empty strings, empty bytes and an
		 * empty list.
		 */
		val defaultInstance: UpdateCredentialType by lazy { UpdateCredentialType() }
		override fun decodeWith(u: MessageDecoder): UpdateCredentialType = UpdateCredentialType.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<UpdateCredentialType> by lazy {
			// The capacity of 5 matches the five field descriptors added below.
			val fieldsList = ArrayList<FieldDescriptor<UpdateCredentialType, *>>(5)
			fieldsList.apply {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "id",
						value = UpdateCredentialType::id
					)
				)
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "name",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "name",
						value = UpdateCredentialType::name
					)
				)
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "template",
						number = 3,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "template",
						value = UpdateCredentialType::template
					)
				)
				// The Bytes type keeps the icon as raw bytes rather than text.
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "icon",
						number = 4,
						type = FieldDescriptor.Type.Primitive.Bytes(),
						jsonName = "icon",
						value = UpdateCredentialType::icon
					)
				)
				// Field 5 is repeated, and each element is handled as a nested
				// CreateCredentialTypeField message through that type's companion.
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "fields",
						number = 5,
						type = FieldDescriptor.Type.Repeated<CreateCredentialTypeField>(valueType = FieldDescriptor.Type.Message(messageCompanion = CreateCredentialTypeField.Companion)),
						jsonName = "fields",
						value = UpdateCredentialType::fields
					)
				)
			}
			MessageDescriptor(
				messageClass = UpdateCredentialType::class,
				messageCompanion = this,
				fields = fieldsList
			)
		}
	}
}
