/*
 * Defines a protobuf message carrying a group name and a list of contact ids, tied into the pbandk
 * runtime. The companion builds a descriptor listing field 1 (name) and field 2 (contact_ids) with
 * their wire numbers, types and JSON names. The runtime reads that descriptor to encode, decode
 * and size instances. Decoding enters through decodeWith and merging through plus, and any fields
 * not in the descriptor are kept in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class CreateGroupRequest (
    val name: String = "",
    val contactIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The data class is immutable, so the encoded size is computed once on first access and reused
     * after that.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateGroupRequest> {
        val defaultInstance by lazy { CreateGroupRequest() }

        override fun decodeWith(u: MessageDecoder) = CreateGroupRequest.decodeWithImpl(u)

        /**
         * The descriptor is built lazily, and each field points back to it through a property
         * reference rather than the value, so building the field list does not need the descriptor
         * to exist yet.
         */
        override val descriptor: MessageDescriptor<CreateGroupRequest> by lazy {
            MessageDescriptor(
                messageClass = CreateGroupRequest::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<CreateGroupRequest, *>>(2).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = CreateGroupRequest::name
                        )
                    )
                    // A repeated string field, so each id in the list is its own field-2 entry.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contact_ids",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                            jsonName = "contactIds",
                            value = CreateGroupRequest::contactIds
                        )
                    )
                }
            )
        }
    }
}
