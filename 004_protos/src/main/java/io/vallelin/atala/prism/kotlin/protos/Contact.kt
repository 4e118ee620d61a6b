/*
 * Defines Contact as an immutable protobuf message for the pbandk runtime, with eight fields and a
 * map of unknown fields carried through unchanged. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl. Each field's name, number, wire type and getter are listed
 * once, in a descriptor that is built lazily and shared by every instance.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

data class Contact(
    val contactId: String = "",
    val externalId: String = "",
    val jsonData: String = "",
    val connectionStatus: ContactConnectionStatus = ContactConnectionStatus.fromValue(0),
    val connectionToken: String = "",
    val connectionId: String = "",
    val name: String = "",
    val createdAt: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed at most once per instance, which works because every field is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<Contact> {

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<Contact> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<Contact, *>>(8)
            fieldsList.apply {
                // The descriptor is passed as a property reference rather than a value, so each
                // field can point back at it while it is still being built.
                add(FieldDescriptor(this@Companion::descriptor, "contact_id", 1, FieldDescriptor.Type.Primitive.String(), Contact::contactId, jsonName = "contactId"))
                add(FieldDescriptor(this@Companion::descriptor, "external_id", 2, FieldDescriptor.Type.Primitive.String(), Contact::externalId, jsonName = "externalId"))
                add(FieldDescriptor(this@Companion::descriptor, "json_data", 3, FieldDescriptor.Type.Primitive.String(), Contact::jsonData, jsonName = "jsonData"))
                add(FieldDescriptor(this@Companion::descriptor, "connection_status", 4, FieldDescriptor.Type.Enum(ContactConnectionStatus.Companion), Contact::connectionStatus, jsonName = "connectionStatus"))
                add(FieldDescriptor(this@Companion::descriptor, "connection_token", 5, FieldDescriptor.Type.Primitive.String(), Contact::connectionToken, jsonName = "connectionToken"))
                add(FieldDescriptor(this@Companion::descriptor, "connection_id", 6, FieldDescriptor.Type.Primitive.String(), Contact::connectionId, jsonName = "connectionId"))
                // Field numbers jump from 6 to 8, so number 7 is not mapped to any property here.
                add(FieldDescriptor(this@Companion::descriptor, "name", 8, FieldDescriptor.Type.Primitive.String(), Contact::name, jsonName = "name"))
                add(FieldDescriptor(this@Companion::descriptor, "created_at", 9, FieldDescriptor.Type.Message(Timestamp), Contact::createdAt, jsonName = "createdAt"))
            }
            MessageDescriptor(Contact::class, this, fieldsList)
        }

        /**
         * An instance built only from the defaults: empty strings, enum value 0, a null createdAt
         * and no unknown fields.
         */
        val defaultInstance by lazy { Contact() }
    }

}
