/*
 * Defines a pbandk protobuf message holding group names, a list of contacts and optional connector
 * metadata, with a nested Contact message for each contact. Each companion object exposes a lazily
 * built descriptor that ties wire field numbers, proto names and JSON names to Kotlin properties,
 * plus a decodeWith entry point for decoders. The outer descriptor names Contact.Companion as the
 * element type of the contacts field, so each repeated entry is decoded as a nested Contact. Both
 * classes are immutable data classes, and merging goes through plus.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message

/**
 * Every property has a default (empty list or null), so CreateContactsRequest() is a valid empty
 * message; unknownFields holds wire fields that match no descriptor entry.
 */
@PrismSdkInternal
@Export
data class CreateContactsRequest(
    val groups: List<String> = emptyList(),
    val contacts: List<Contact> = emptyList(),
    val generateConnectionTokensRequestMetadata: ConnectorRequestMetadata? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl with the other message and returns a new instance rather than
     * changing this one.
     */
    override operator fun plus(other: Message?): CreateContactsRequest = protoMergeImpl(other)
    /**
     * Each instance returns the shared companion descriptor, so all instances share one field
     * table.
     */
    override val descriptor: pbandk.MessageDescriptor<CreateContactsRequest> get() = Companion.descriptor

    /**
     * Its field numbers are 3, 4 and 5, not starting at 1; the wire format matches on these
     * numbers, so changing them breaks compatibility with existing encoded data.
     */
    @PrismSdkInternal
    data class Contact(
        val externalId: String = "",
        val name: String = "",
        val jsonData: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Contact = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Contact> get() = Companion.descriptor

        @PrismSdkInternal
        companion object : Message.Companion<Contact> {
            /**
             * Built on first access; all fields are empty strings.
             */
            val defaultInstance: Contact by lazy { Contact() }
            override fun decodeWith(u: pbandk.MessageDecoder): Contact = Contact.decodeWithImpl(u)

            // The property reference lets each field
            // point back to its own descriptor. `by lazy` lets that self-reference resolve
            // after the descriptor has been built.
            override val descriptor: pbandk.MessageDescriptor<Contact> by lazy {
                // For JSON, the key jsonData maps to property jsonData, while the proto name
                // json_data and number 5 identify the same field in the schema and binary forms.
                pbandk.MessageDescriptor(
                    messageClass = Contact::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "external_id",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "externalId",
                            value = Contact::externalId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "name",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = Contact::name
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "json_data",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "jsonData",
                            value = Contact::jsonData
                        )
                    )
                )
            }
        }
    }

    @PrismSdkInternal
    companion object : Message.Companion<CreateContactsRequest> {
        val defaultInstance: CreateContactsRequest by lazy { CreateContactsRequest() }
        /**
         * Decoding is handed to decodeWithImpl, with this companion as the entry point that pbandk
         * calls when it reads a CreateContactsRequest.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): CreateContactsRequest = CreateContactsRequest.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<CreateContactsRequest> by lazy {
            pbandk.MessageDescriptor(
                messageClass = CreateContactsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "groups",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "groups",
                        value = CreateContactsRequest::groups
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "contacts",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = Contact.Companion)),
                        jsonName = "contacts",
                        value = CreateContactsRequest::contacts
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "generate_connection_tokens_request_metadata",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ConnectorRequestMetadata.Companion),
                        jsonName = "generateConnectionTokensRequestMetadata",
                        value = CreateContactsRequest::generateConnectionTokensRequestMetadata
                    )
                )
            )
        }
    }
}
