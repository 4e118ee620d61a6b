/*
 * A protobuf message, built on pbandk, carrying a credential type field's name, description and
 * enum type, plus any unknown fields kept from decoding. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl, while the lazily built descriptor links each property to its
 * wire number and JSON name.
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
data class CreateCredentialTypeField(
    val name: String = "",
    val description: String = "",
    val type: CredentialTypeFieldType = CredentialTypeFieldType.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateCredentialTypeField>
        get() = Companion.descriptor

    /**
     * The encoded size is computed once on first access and then reused, which holds because every
     * property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateCredentialTypeField> {
        /**
         * Every field is at its default: empty strings and the enum built from value 0.
         */
        val defaultInstance by lazy { CreateCredentialTypeField() }

        override fun decodeWith(u: MessageDecoder) = CreateCredentialTypeField.decodeWithImpl(u)

        /**
         * Numbers 1, 2 and 3 are the protobuf wire tags, so changing one stops previously encoded
         * data from decoding into the same property.
         */
        override val descriptor: MessageDescriptor<CreateCredentialTypeField> by lazy {
            MessageDescriptor(
                CreateCredentialTypeField::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "name",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        CreateCredentialTypeField::name,
                        jsonName = "name"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "description",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        CreateCredentialTypeField::description,
                        jsonName = "description"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "type",
                        3,
                        FieldDescriptor.Type.Enum(CredentialTypeFieldType),
                        CreateCredentialTypeField::type,
                        jsonName = "type"
                    )
                )
            )
        }
    }
}
