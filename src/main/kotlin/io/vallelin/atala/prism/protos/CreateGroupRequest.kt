/*
 * Defines a protobuf request that carries a group name and a repeated list of contact ids, with
 * pbandk handling encoding. Its companion builds a lazy descriptor that lists both fields in tag
 * order. Decoding through decodeWith and merging through plus are handed to the decodeWithImpl and
 * protoMergeImpl helpers.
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
data class CreateGroupRequest(
    val name: String = "",
    val contactIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and reused, which holds only because the data class is
     * immutable.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<CreateGroupRequest> {
        /**
         * The all-default instance, with an empty list and no unknown fields, is built once and
         * shared.
         */
        val defaultInstance by lazy { CreateGroupRequest() }
        override fun decodeWith(u: MessageDecoder) = CreateGroupRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateGroupRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<CreateGroupRequest, *>>(2)
            val nameType = FieldDescriptor.Type.Primitive.String()
            // A property reference is used rather than the value, because the descriptor is still
            // being built inside this lazy block when the field is created.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "name",
                number = 1,
                type = nameType,
                jsonName = "name",
                value = CreateGroupRequest::name
            )
            // Repeated wraps the string element type, so contact ids are written as one string
            // entry per element, in list order.
            val contactIdsType =
                FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String())
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "contact_ids",
                number = 2,
                type = contactIdsType,
                jsonName = "contactIds",
                value = CreateGroupRequest::contactIds
            )
            MessageDescriptor(
                messageClass = CreateGroupRequest::class,
                messageCompanion = CreateGroupRequest.Companion,
                fields = fieldsList
            )
        }
    }
}
