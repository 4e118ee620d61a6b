/*
 * Represents a contact as an immutable protobuf message for the pbandk runtime. The companion's
 * lazily built descriptor lists each wire field with its number, type, JSON name and property
 * getter, and pbandk reads it to size and encode instances. Decoding enters through the
 * companion's decodeWith, which hands off to decodeWithImpl, and merging enters through plus,
 * which hands off to protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every property has a default (empty strings, enum value 0, null createdAt, no unknown fields),
 * so Contact() is a valid empty message. unknownFields keeps wire fields the descriptor does not
 * list.
 */
@Export
@PrismSdkInternal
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
    /**
     * Merging goes through protoMergeImpl with the other message, which may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Forwards to the companion so every instance shares one descriptor rather than building its
     * own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size comes from pbandk's default calculation over the descriptor. Because the data class
     * is immutable, it is computed on first access and then cached per instance.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<Contact> {
        /**
         * Built once, on first use, with every field at its default value.
         */
        val defaultInstance: Contact by lazy { Contact() }

        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<Contact> by lazy {
            // Wire numbers run 1 to 6 and then 8 and 9, so no field here uses 7. Each entry's
            // number and type, not property order, decide how the value is encoded. Each entry
            // passes this@Companion::descriptor as a property reference rather than a value, so
            // building the list does not re-enter this lazy initializer.
            MessageDescriptor(
                messageClass = Contact::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "contact_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactId",
                        value = Contact::contactId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "external_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalId",
                        value = Contact::externalId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "json_data",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "jsonData",
                        value = Contact::jsonData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection_status",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ContactConnectionStatus),
                        jsonName = "connectionStatus",
                        value = Contact::connectionStatus
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection_token",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionToken",
                        value = Contact::connectionToken
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionId",
                        value = Contact::connectionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = Contact::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "created_at",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "createdAt",
                        value = Contact::createdAt
                    )
                )
            )
        }

        /**
         * Decoding always yields a new Contact.
         */
        override fun decodeWith(u: MessageDecoder) = Contact.decodeWithImpl(u)
    }
}
