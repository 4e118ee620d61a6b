/*
 * Models a protobuf message with one string field, keyId, stored as field number 1, on the pbandk
 * runtime. The companion object handles decoding and builds the descriptor lazily, and each
 * instance returns that same descriptor, so the field metadata is created once and shared by all
 * instances.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class RemoveKeyAction (
    val keyId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which holds because every field of
     * this data class is read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RemoveKeyAction> {
        val defaultInstance by lazy { RemoveKeyAction() }
        override fun decodeWith(u: MessageDecoder): RemoveKeyAction = RemoveKeyAction.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RemoveKeyAction> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<RemoveKeyAction, *>>(1)
            fieldsList += FieldDescriptor(
                messageDescriptor = RemoveKeyAction.Companion::descriptor,
                name = "keyId",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                value = RemoveKeyAction::keyId,
                jsonName = "keyId"
            )
            MessageDescriptor(
                messageClass = RemoveKeyAction::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
