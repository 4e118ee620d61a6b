/*
 * Defines a protobuf message carrying four string fields for a contact update, each defaulting to
 * empty, along with any unknown fields kept from decoding. Encoding, decoding and merging run
 * through pbandk's generic implementations, which read the field list in the companion's
 * descriptor. Decoding enters through decodeWith, and plus merges another message into this one
 * using the same descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class UpdateContactRequest(
    val contactId: String = "",
    val newExternalId: String = "",
    val newName: String = "",
    val newJsonData: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to pbandk's descriptor-driven merge, so the result follows the field list built
     * below.
     */
    override operator fun plus(other: Message?): UpdateContactRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateContactRequest> get() = Companion.descriptor

    /**
     * Computed once per instance on first read; caching holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateContactRequest> {
        val defaultInstance: UpdateContactRequest by lazy { UpdateContactRequest() }
        override fun decodeWith(u: MessageDecoder): UpdateContactRequest = decodeWithImpl(u)

        /**
         * Built lazily on first access; field numbers 1 to 4 are the wire tags, so changing one
         * breaks compatibility with already encoded data.
         */
        override val descriptor: MessageDescriptor<UpdateContactRequest> by lazy {
            MessageDescriptor(
                UpdateContactRequest::class,
                this,
                ArrayList<FieldDescriptor<UpdateContactRequest, *>>(4).apply {
                    // Each field gets a reference to the companion descriptor rather than its
                    // value, so building this list does not re-enter the lazy initializer.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "contact_id", 1, FieldDescriptor.Type.Primitive.String(),
                            UpdateContactRequest::contactId,
                            jsonName = "contactId"
                        )
                    )
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "new_external_id", 2, FieldDescriptor.Type.Primitive.String(),
                            UpdateContactRequest::newExternalId,
                            jsonName = "newExternalId"
                        )
                    )
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "new_name", 3, FieldDescriptor.Type.Primitive.String(),
                            UpdateContactRequest::newName,
                            jsonName = "newName"
                        )
                    )
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "new_json_data", 4, FieldDescriptor.Type.Primitive.String(),
                            UpdateContactRequest::newJsonData,
                            jsonName = "newJsonData"
                        )
                    )
                }
            )
        }
    }
}
