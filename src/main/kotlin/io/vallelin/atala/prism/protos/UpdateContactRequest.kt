/*
 * Defines a protobuf message holding four string fields for updating a contact, built on the
 * pbandk runtime. The companion's lazily built descriptor ties each property to its wire number
 * and JSON name. Merging goes through protoMergeImpl and decoding through decodeWithImpl; both
 * work from that descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal

@Export
data class UpdateContactRequest(
    val contactId: String = "",
    val newExternalId: String = "",
    val newName: String = "",
    val newJsonData: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<UpdateContactRequest> get() = Companion.descriptor
    override operator fun plus(other: Message?): UpdateContactRequest = protoMergeImpl(other)
    /**
     * The size is computed on first read and then cached per instance; every property is a val, so
     * it is never recomputed.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<UpdateContactRequest> {
        /**
         * The default instance has all four strings empty and no unknown fields, matching proto3
         * defaults.
         */
        val defaultInstance: UpdateContactRequest by lazy { UpdateContactRequest() }

        override fun decodeWith(u: MessageDecoder): UpdateContactRequest = decodeWithImpl(u)

        /**
         * Built lazily because each FieldDescriptor points back to this descriptor through a
         * property reference, so the field descriptors can be created before the MessageDescriptor
         * exists.
         */
        override val descriptor: MessageDescriptor<UpdateContactRequest> by lazy {
            // A capacity of 4 matches the four fields added below.
            val fieldsList = ArrayList<FieldDescriptor<UpdateContactRequest, *>>(4)
            fieldsList.apply {
                // Numbers 1 to 4 are the wire tags; changing one makes previously encoded messages
                // decode into the wrong field.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "contact_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactId",
                        value = UpdateContactRequest::contactId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_external_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "newExternalId",
                        value = UpdateContactRequest::newExternalId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "newName",
                        value = UpdateContactRequest::newName
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_json_data",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "newJsonData",
                        value = UpdateContactRequest::newJsonData
                    )
                )
            }
            // Fields are listed in tag order, from contact_id to new_json_data.
            MessageDescriptor(
                messageClass = UpdateContactRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
