/*
 * Models a protobuf message that holds an id string and a document type enum, with pbandk support
 * for merging, decoding and size. The companion's lazy descriptor lists both fields with their
 * wire numbers and JSON names, and pbandk reads each value through the property reference stored
 * there.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PersonalId(
    val id: String = "",
    val documentType: IdDocumentType = IdDocumentType.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PersonalId> {

        val defaultInstance by lazy { PersonalId() }

        override fun decodeWith(u: MessageDecoder) = PersonalId.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PersonalId> by lazy {
            // The capacity of 2 matches the two fields added below. The numbers 1 and 2 are wire
            // tags, so changing them breaks compatibility with data already encoded, while
            // jsonName sets the JSON key.
            val fieldsList = ArrayList<FieldDescriptor<PersonalId, *>>(2).apply {
                add(
                    FieldDescriptor(
                        Companion::descriptor,
                        "id",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        value = PersonalId::id,
                        jsonName = "id"
                    )
                )
                // Declared as an Enum type so that integers on the wire map through
                // IdDocumentType.Companion. The constructor default, fromValue(0), picks the entry
                // for wire value 0.
                add(
                    FieldDescriptor(
                        Companion::descriptor,
                        "document_type",
                        2,
                        FieldDescriptor.Type.Enum(enumCompanion = IdDocumentType.Companion),
                        value = PersonalId::documentType,
                        jsonName = "documentType"
                    )
                )
            }
            MessageDescriptor(
                messageClass = PersonalId::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
