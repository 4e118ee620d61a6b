/*
 * Defines a protobuf message holding one string field, contactId, on the pbandk runtime. Its
 * companion builds a descriptor on first use that records the field's wire number, type, JSON name
 * and getter. Decoding and merging are handed to shared helpers through decodeWith and plus.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetContactCredentialsRequest(
    val contactId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): GetContactCredentialsRequest = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed once and then cached, which holds because the data class's fields are
     * read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetContactCredentialsRequest> {

        val defaultInstance by lazy { GetContactCredentialsRequest() }

        override val descriptor: MessageDescriptor<GetContactCredentialsRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetContactCredentialsRequest, *>>(1)
            // The descriptor is linked back through a property reference rather than its value,
            // because the lazy descriptor is still being built at this point.
            fieldsList += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "contact_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "contactId",
                value = GetContactCredentialsRequest::contactId
            )
            MessageDescriptor(
                messageClass = GetContactCredentialsRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        override fun decodeWith(u: MessageDecoder): GetContactCredentialsRequest = decodeWithImpl(u)
    }
}
