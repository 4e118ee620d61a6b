/*
 * Models a protobuf message with one string field, contact_id (tag 1), on top of the pbandk
 * runtime, keeping any unrecognised fields in unknownFields. Merging and decoding are handed off
 * to protoMergeImpl and decodeWithImpl. Field metadata comes from the lazily built companion
 * descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetContactRequest(
    val contactId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which relies on the constructor
     * properties being read-only vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetContactRequest> {
        val defaultInstance by lazy { GetContactRequest() }
        override fun decodeWith(u: MessageDecoder) = GetContactRequest.decodeWithImpl(u)

        /**
         * The field points back through the property reference this::descriptor instead of the
         * value, so building the descriptor does not read itself while still initialising.
         */
        override val descriptor: MessageDescriptor<GetContactRequest> by lazy {
            MessageDescriptor(
                messageClass = GetContactRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "contact_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactId",
                        value = GetContactRequest::contactId
                    )
                )
            )
        }
    }
}
