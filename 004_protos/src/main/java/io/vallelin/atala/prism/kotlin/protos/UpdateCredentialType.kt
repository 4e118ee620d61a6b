/*
 * Describes a protobuf message, built with pbandk, that carries an update to a credential type: an
 * id, a name, a template, icon bytes and a list of field definitions. The companion's lazily built
 * descriptor ties each property to its field number and JSON name, and pbandk reads that table to
 * encode, decode and size the message. Decoding enters through the companion's decodeWith, and
 * merging enters through plus.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the proto3 zero value, and because every field has hasPresence = false, a field
 * left at its default cannot be told apart from one never sent.
 */
data class UpdateCredentialType(
    val id: String = "",
    val name: String = "",
    val template: String = "",
    val icon: ByteArr = ByteArr.empty,
    val fields: List<CreateCredentialTypeField> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Hands the merge to the generated protoMergeImpl helper.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * The size is worked out once on first access, which holds because every constructor property
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UpdateCredentialType> {
        override fun decodeWith(u: MessageDecoder) = UpdateCredentialType.decodeWithImpl(u)

        /**
         * Built on first use, and each FieldDescriptor points back to it through this::descriptor.
         */
        override val descriptor: MessageDescriptor<UpdateCredentialType> by lazy {
                // Field numbers 1 to 4 are scalars, while 5 is a repeated
                // CreateCredentialTypeField message.
                MessageDescriptor(
                UpdateCredentialType::class,
                UpdateCredentialType.Companion,
                listOf(
                        FieldDescriptor(
                        this::descriptor,
                        "id",
                        1,
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        UpdateCredentialType::id,
                        jsonName = "id"
                    ),
                        FieldDescriptor(
                        this::descriptor,
                        "name",
                        2,
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        UpdateCredentialType::name,
                        jsonName = "name"
                    ),
                        FieldDescriptor(
                        this::descriptor,
                        "template",
                        3,
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        UpdateCredentialType::template,
                        jsonName = "template"
                    ),
                        FieldDescriptor(
                        this::descriptor,
                        "icon",
                        4,
                        FieldDescriptor.Type.Primitive.Bytes(hasPresence = false),
                        UpdateCredentialType::icon,
                        jsonName = "icon"
                    ),
                        FieldDescriptor(
                        this::descriptor,
                        "fields",
                        5,
                        FieldDescriptor.Type.Repeated<CreateCredentialTypeField>(
                            valueType = FieldDescriptor.Type.Message(CreateCredentialTypeField.Companion)
                    ),
                        UpdateCredentialType::fields,
                        jsonName = "fields"
                    )
                )
            )
        }

        /**
         * Holds one shared instance with all fields at their defaults.
         */
        val defaultInstance: UpdateCredentialType by lazy { UpdateCredentialType() }
    }
}
