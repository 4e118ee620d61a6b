/*
 * Defines an immutable protobuf message holding a single service identifier string for pbandk:
 * plus merges via protoMergeImpl, the companion decodes through decodeWithImpl and lazily
 * assembles a descriptor tying field number 1 and JSON name serviceId to the property, and each
 * instance returns that one shared descriptor.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RemoveServiceAction(
    val serviceId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RemoveServiceAction = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RemoveServiceAction> {
        val defaultInstance: RemoveServiceAction by lazy { RemoveServiceAction() }
        override fun decodeWith(u: MessageDecoder): RemoveServiceAction = RemoveServiceAction.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RemoveServiceAction> by lazy {
            // Capacity 1 matches the single field added below.
            val fieldsList = ArrayList<FieldDescriptor<RemoveServiceAction, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "serviceId",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "serviceId",
                        value = RemoveServiceAction::serviceId
                    )
                )
            }
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.RemoveServiceAction",
                messageClass = RemoveServiceAction::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

    /**
     * Delegates to the companion so the descriptor is built at most once for all instances.
     */
    override val descriptor: MessageDescriptor<RemoveServiceAction> get() = Companion.descriptor
}
