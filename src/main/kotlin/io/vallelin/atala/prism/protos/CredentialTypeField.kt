/*
 * Defines a protobuf message, serialized through the pbandk library, with four string fields and
 * one enum field, each defaulting to its proto3 zero value. The companion builds a lazily created
 * descriptor that maps field numbers 1 to 5 to their proto names, JSON names and property getters.
 * pbandk uses this descriptor to encode and decode the message. Merging and decoding are handed to
 * protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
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
     * The size is computed on first access and then cached, which works because every property is
     * immutable.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<CredentialTypeField> {
        /**
         * A single shared instance with all fields at their defaults.
         */
        val defaultInstance by lazy { CredentialTypeField() }
        override fun decodeWith(u: MessageDecoder) = CredentialTypeField.decodeWithImpl(u)

        /**
         * Each field descriptor holds a reference to this property rather than its value, so it
         * can point back at the descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<CredentialTypeField> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<CredentialTypeField, *>>(5)
            fieldsList.add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "id",
                value = CredentialTypeField::id
            ))
            // The proto name is snake_case and the JSON name is lowerCamelCase, following the
            // proto3 JSON mapping.
            fieldsList.add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "credential_type_id",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "credentialTypeId",
                value = CredentialTypeField::credentialTypeId
            ))
            fieldsList.add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "name",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "name",
                value = CredentialTypeField::name
            ))
            fieldsList.add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "description",
                number = 4,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "description",
                value = CredentialTypeField::description
            ))
            // The enum companion converts between wire numbers and CredentialTypeFieldType
            // entries.
            fieldsList.add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "type",
                number = 5,
                type = FieldDescriptor.Type.Enum(enumCompanion = CredentialTypeFieldType.Companion),
                jsonName = "type",
                value = CredentialTypeField::type
            ))
            MessageDescriptor(
                messageClass = CredentialTypeField::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
