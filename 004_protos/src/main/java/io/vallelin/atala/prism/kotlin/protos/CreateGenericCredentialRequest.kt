/*
 * Defines a protobuf message for a generic credential creation request, built on the pbandk
 * library. It carries five string fields and keeps any unknown fields in a map. The companion's
 * descriptor is built lazily and maps each property to its field number, proto name, JSON name and
 * getter. Merging, decoding and size calculation are handed off to library-side implementations.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each string field defaults to the empty string, which is proto3's default value for strings.
 */
data class CreateGenericCredentialRequest(
    val contactId: String = "",
    val credentialData: String = "",
    val groupName: String = "",
    val externalId: String = "",
    val credentialTypeId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, passing the other message, which may be null, as the one to
     * merge in.
     */
    override operator fun plus(other: Message?): CreateGenericCredentialRequest = protoMergeImpl(plus = other)
    override val descriptor: MessageDescriptor<CreateGenericCredentialRequest> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then cached, which holds only because every
     * property is a val, so the message cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateGenericCredentialRequest> {
        /**
         * A single empty instance is created on first use and then shared.
         */
        val defaultInstance by lazy { CreateGenericCredentialRequest() }
        override fun decodeWith(u: MessageDecoder): CreateGenericCredentialRequest = decodeWithImpl(u)

        /**
         * Built lazily; each FieldDescriptor holds the property reference
         * this@Companion::descriptor rather than its value, so the fields can be created before
         * this descriptor exists.
         */
        override val descriptor: MessageDescriptor<CreateGenericCredentialRequest> by lazy {
            // Capacity 5 matches the five fields added below.
            val fieldsList = ArrayList<FieldDescriptor<CreateGenericCredentialRequest, *>>(5)
            fieldsList.apply {
                // For example, number 1 is the wire tag for contactId, and jsonName gives the
                // camelCase key used for JSON.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "contact_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactId",
                        value = CreateGenericCredentialRequest::contactId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_data",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialData",
                        value = CreateGenericCredentialRequest::credentialData
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "group_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "groupName",
                        value = CreateGenericCredentialRequest::groupName
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "external_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalId",
                        value = CreateGenericCredentialRequest::externalId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialTypeId",
                        value = CreateGenericCredentialRequest::credentialTypeId
                    )
                )
            }
            // Ties the class, its companion and the five-field list into one descriptor.
            MessageDescriptor(
                messageClass = CreateGenericCredentialRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
