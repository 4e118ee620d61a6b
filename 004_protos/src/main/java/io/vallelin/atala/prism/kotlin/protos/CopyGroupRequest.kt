/*
 * Defines a pbandk protobuf message with two string fields, groupId and name. The companion builds
 * one shared descriptor on first use. It maps each property to its wire number and JSON name, and
 * each instance's descriptor returns that same object.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class CopyGroupRequest(
    val groupId: String = "",
    val name: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging another message into this one is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached after the first read, since every property is a val and the encoded size cannot
     * change.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CopyGroupRequest> {
        val defaultInstance by lazy { CopyGroupRequest() }
        override fun decodeWith(u: MessageDecoder) = CopyGroupRequest.decodeWithImpl(u)

        /**
         * Lazy because each FieldDescriptor refers back through this::descriptor to the descriptor
         * still being built.
         */
        override val descriptor: MessageDescriptor<CopyGroupRequest> by lazy {
            // With hasPresence false, an empty string is not distinguished from unset and decodes
            // back to the default.
            MessageDescriptor(
                messageClass = CopyGroupRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "group_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "groupId",
                        value = CopyGroupRequest::groupId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = CopyGroupRequest::name
                    )
                )
            )
        }
    }
}
