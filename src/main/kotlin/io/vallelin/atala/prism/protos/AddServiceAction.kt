/*
 * Defines a pbandk protobuf message carrying one optional Service as field 1, plus any unknown
 * fields. Decoding goes through the companion's decodeWith, and the companion's lazily built
 * descriptor maps field "service" to the service property. Every instance returns that one
 * descriptor.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AddServiceAction(
    val service: Service? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Cached after the first read, since no property of this data class can change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): AddServiceAction = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AddServiceAction> get() = Companion.descriptor

    companion object : Message.Companion<AddServiceAction> {
        /**
         * Has service set to null and no unknown fields.
         */
        val defaultInstance: AddServiceAction by lazy { AddServiceAction() }

        override fun decodeWith(u: MessageDecoder): AddServiceAction = AddServiceAction.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AddServiceAction> by lazy {
            // The field reaches this descriptor only through the this::descriptor reference, so
            // the lazy block can build it without reading its own value.
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.AddServiceAction",
                messageClass = AddServiceAction::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "service",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Service),
                        jsonName = "service",
                        value = AddServiceAction::service
                    )
                )
            )
        }
    }
}
