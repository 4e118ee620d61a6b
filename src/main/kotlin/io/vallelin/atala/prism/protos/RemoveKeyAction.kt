/*
 * Models a protobuf message holding one string key identifier, wired into pbandk the same way. The
 * + operator merges through protoMergeImpl, and the instance descriptor forwards to the
 * companion's lazy one. That descriptor maps keyId to wire field 1 under JSON name keyId, and
 * decodeWith hands decoding to decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class RemoveKeyAction(
    val keyId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Accepts any Message or null but always returns a RemoveKeyAction.
     */
    override operator fun plus(other: Message?): RemoveKeyAction = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RemoveKeyAction> get() = Companion.descriptor
    // Cached because the encoded size is computed from all fields
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<RemoveKeyAction> {
        /**
         * Created once on demand; equal to RemoveKeyAction() with an empty keyId.
         */
        val defaultInstance: RemoveKeyAction by lazy { RemoveKeyAction() }

        override fun decodeWith(u: MessageDecoder): RemoveKeyAction = RemoveKeyAction.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RemoveKeyAction> by lazy {
            MessageDescriptor<RemoveKeyAction>(
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "keyId",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "keyId",
                        value = RemoveKeyAction::keyId
                    )
                ),
                messageCompanion = this,
                messageClass = RemoveKeyAction::class
            )
        }
    }
}
