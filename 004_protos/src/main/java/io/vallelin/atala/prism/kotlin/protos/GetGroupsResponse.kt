/*
 * Defines an immutable protobuf message, built on pbandk, that carries a list of Group messages
 * and an integer total. The companion provides a shared default instance, a decoding entry point
 * and a lazily built descriptor. Each field entry in that descriptor ties a property to its
 * protobuf field number, wire type and JSON name. The instance-level descriptor reads that same
 * companion value, so every instance shares one descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetGroupsResponse(
    val groups: List<Group> = emptyList(),
    val totalNumberOfGroups: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached per instance; caching holds because every property
     * of this data class is read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetGroupsResponse> {
        val defaultInstance by lazy { GetGroupsResponse() }

        override fun decodeWith(u: MessageDecoder) = GetGroupsResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetGroupsResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetGroupsResponse, *>>(2)
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "groups",
                number = 1,
                type = FieldDescriptor.Type.Repeated<Group>(valueType = FieldDescriptor.Type.Message(messageCompanion = Group.Companion)),
                jsonName = "groups",
                value = GetGroupsResponse::groups
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "total_number_of_groups",
                number = 2,
                type = FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "totalNumberOfGroups",
                value = GetGroupsResponse::totalNumberOfGroups
            )

            MessageDescriptor(
                messageClass = GetGroupsResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
