/*
 * Protobuf message that carries one string group ID, built on pbandk. Instances are immutable data
 * objects. Size, merging and decoding all go through the companion's lazily built descriptor and
 * the protoMergeImpl and decodeWithImpl helpers. The descriptor maps the groupId property to wire
 * field 1, named group_id.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request to delete a group.
 */
@PrismSdkInternal
@Export
data class DeleteGroupRequest(
    val groupId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Computed once on first access, which works because every property of this data class is
     * read-only.
     */
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<DeleteGroupRequest> {
        val defaultInstance by lazy { DeleteGroupRequest() }
        override fun decodeWith(u: MessageDecoder) = DeleteGroupRequest.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<DeleteGroupRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<DeleteGroupRequest, *>>(1)
            // Field number 1 and the string type fix the wire encoding, and jsonName sets the JSON
            // key.
            fieldsList += FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "group_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                value = DeleteGroupRequest::groupId,
                jsonName = "groupId"
            )
            MessageDescriptor<DeleteGroupRequest>(DeleteGroupRequest::class, Companion, fieldsList)
        }
    }
}
