/*
 * Defines a pbandk protobuf message holding one optional PublicKey as field 1, along with any
 * unknown fields. The companion decodes instances and lazily builds the descriptor that ties field
 * "key" to the key property, and each instance returns that shared descriptor.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AddKeyAction(
    val key: PublicKey? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): AddKeyAction = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AddKeyAction> get() = Companion.descriptor

    companion object : Message.Companion<AddKeyAction> {
        /**
         * Has key set to null and no unknown fields.
         */
        val defaultInstance: AddKeyAction by lazy { AddKeyAction() }

        override fun decodeWith(u: MessageDecoder): AddKeyAction = AddKeyAction.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AddKeyAction> by lazy {
            // The field refers back through this::descriptor, a property reference, so it can
            // point at the descriptor that is still being built.
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.AddKeyAction",
                messageClass = AddKeyAction::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Message(PublicKey),
                        jsonName = "key",
                        value = AddKeyAction::key
                    )
                )
            )
        }
    }
}
