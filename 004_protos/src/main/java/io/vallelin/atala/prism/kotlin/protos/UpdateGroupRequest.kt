/*
 * Defines a protobuf message that asks to update a group: it carries a group id, a name, and lists
 * of contact ids to add and to remove. A lazily built companion descriptor maps each property to
 * its field number, wire type and JSON name for pbandk's encoders. Merging goes through
 * protoMergeImpl and decoding goes through decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class UpdateGroupRequest(
    val groupId: String = "",
    val contactIdsToAdd: List<String> = emptyList(),
    val contactIdsToRemove: List<String> = emptyList(),
    val name: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpdateGroupRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateGroupRequest> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateGroupRequest> {
        /**
         * All fields hold their defaults here: empty strings and empty lists.
         */
        val defaultInstance: UpdateGroupRequest by lazy { UpdateGroupRequest() }
        override val descriptor: MessageDescriptor<UpdateGroupRequest> by lazy {
            // The capacity of 4 matches the four fields appended below.
            val fieldsList = kotlin.collections.ArrayList<FieldDescriptor<UpdateGroupRequest, *>>(4)
            // Passing the property reference this::descriptor, rather than its value, means
            // building a field does not read the descriptor while its own lazy initializer is
            // still running.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "group_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "groupId",
                value = UpdateGroupRequest::groupId
            )
            // Fields 2 and 3 are repeated strings, so each id in the list is encoded as its own
            // element.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "contact_ids_to_add",
                number = 2,
                type = FieldDescriptor.Type.Repeated(
                    FieldDescriptor.Type.Primitive.String()),
                jsonName = "contactIdsToAdd",
                value = UpdateGroupRequest::contactIdsToAdd
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "contact_ids_to_remove",
                number = 3,
                type = FieldDescriptor.Type.Repeated(
                    FieldDescriptor.Type.Primitive.String()),
                jsonName = "contactIdsToRemove",
                value = UpdateGroupRequest::contactIdsToRemove
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "name",
                number = 4,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "name",
                value = UpdateGroupRequest::name
            )
            MessageDescriptor(
                messageClass = UpdateGroupRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        /**
         * Decoding is delegated to the decodeWithImpl helper with the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): UpdateGroupRequest = UpdateGroupRequest.decodeWithImpl(u)
    }
}
