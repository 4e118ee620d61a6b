/*
 * Defines a protobuf response message that wraps one optional Group and registers it with the
 * pbandk runtime through a lazily built descriptor. Its single field, number 1, is typed as a
 * nested message through Group's companion, so Group's own descriptor handles encoding and
 * decoding the group.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class CreateGroupResponse (
    val group: Group? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateGroupResponse> {
        /**
         * Built on first use with every field at its default, so its group is null.
         */
        val defaultInstance by lazy { CreateGroupResponse() }

        override fun decodeWith(u: MessageDecoder) = CreateGroupResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateGroupResponse> by lazy {
            MessageDescriptor(
                messageClass = CreateGroupResponse::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<CreateGroupResponse, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "group",
                            number = 1,
                            type = FieldDescriptor.Type.Message(Group),
                            jsonName = "group",
                            value = CreateGroupResponse::group
                        )
                    )
                }
            )
        }
    }
}
