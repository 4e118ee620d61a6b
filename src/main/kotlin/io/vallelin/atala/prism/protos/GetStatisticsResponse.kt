/*
 * A protobuf message carrying seven 32-bit counts about contacts, connections, groups and
 * credentials, built on the pbandk runtime. The data class holds the values plus any unknown
 * fields, and its companion lazily builds one shared descriptor. That descriptor lists each
 * field's proto name, number, Int32 type, JSON name and getter. Decoding goes through
 * decodeWithImpl and merging through protoMergeImpl.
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
data class GetStatisticsResponse(
    val numberOfContacts: Int = 0,
    val numberOfContactsPendingConnection: Int = 0,
    val numberOfContactsConnected: Int = 0,
    val numberOfGroups: Int = 0,
    val numberOfCredentialsInDraft: Int = 0,
    val numberOfCredentialsPublished: Int = 0,
    val numberOfCredentialsReceived: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. The parameter is nullable, so callers may pass null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Each instance returns the companion's descriptor, so all instances share one descriptor
     * object.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed by the Message default on first access and then cached. All constructor
     * properties are vals, so later reads return the stored value.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetStatisticsResponse> {
        /**
         * Built on first access, with every count zero and no unknown fields.
         */
        val defaultInstance by lazy { GetStatisticsResponse() }
        override fun decodeWith(u: MessageDecoder) = GetStatisticsResponse.decodeWithImpl(u)

        /**
         * The descriptor is built lazily and only once. Each field refers back through the
         * property reference this@Companion::descriptor, so it can point at this descriptor while
         * it is still being built, without reading its value.
         */
        override val descriptor: MessageDescriptor<GetStatisticsResponse> by lazy {
            // The capacity of 7 matches the seven fields added below.
            val fieldsList = ArrayList<FieldDescriptor<GetStatisticsResponse, *>>(7)
            fieldsList.apply {
                // Each number from 1 to 7 is the field's wire tag. Changing a number, or reusing
                // one for another field, would make existing encoded messages decode into the
                // wrong count.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "number_of_contacts",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfContacts",
                        value = GetStatisticsResponse::numberOfContacts
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "number_of_contacts_pending_connection",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfContactsPendingConnection",
                        value = GetStatisticsResponse::numberOfContactsPendingConnection
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "number_of_contacts_connected",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfContactsConnected",
                        value = GetStatisticsResponse::numberOfContactsConnected
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "number_of_groups",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfGroups",
                        value = GetStatisticsResponse::numberOfGroups
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "number_of_credentials_in_draft",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfCredentialsInDraft",
                        value = GetStatisticsResponse::numberOfCredentialsInDraft
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "number_of_credentials_published",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfCredentialsPublished",
                        value = GetStatisticsResponse::numberOfCredentialsPublished
                    )
                )
                // This is the last field. A new field needs a new number above 7 and a matching
                // constructor property.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "number_of_credentials_received",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfCredentialsReceived",
                        value = GetStatisticsResponse::numberOfCredentialsReceived
                    )
                )
            }
            // This ties the class, its companion for decoding, and the ordered field list together
            // into the descriptor the runtime reads.
            MessageDescriptor(
                messageClass = GetStatisticsResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
