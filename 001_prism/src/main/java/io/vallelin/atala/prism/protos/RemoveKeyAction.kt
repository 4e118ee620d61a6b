/*
 * Represents a protobuf message carrying one string key identifier, built on pbandk: the companion
 * decodes instances and lazily builds the descriptor that maps field 1 to keyId, while each
 * instance reports that shared descriptor and caches its encoded size.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RemoveKeyAction(
    val keyId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RemoveKeyAction = protoMergeImpl(other)
    /**
     * Cached after first access; all properties are vals, so the stored size never goes stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RemoveKeyAction> {
        val defaultInstance: RemoveKeyAction by lazy { RemoveKeyAction() }
        override fun decodeWith(u: MessageDecoder): RemoveKeyAction = RemoveKeyAction.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RemoveKeyAction> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<RemoveKeyAction, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "keyId",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "keyId",
                        value = RemoveKeyAction::keyId
                    )
                )
            }
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.RemoveKeyAction",
                messageClass = RemoveKeyAction::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

    override val descriptor: MessageDescriptor<RemoveKeyAction> get() = Companion.descriptor
}
