/*
 * Defines a protobuf message with a single string field, a group id, stored as wire field 1. The
 * data class holds the value and any unknown fields kept from decoding. Its companion lazily
 * builds the descriptor that pbandk uses for sizing, encoding and decoding.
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
data class CopyGroupResponse(
    val groupId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CopyGroupResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CopyGroupResponse>
        get() = Companion.descriptor
    /**
     * Caching the size is valid because the message is immutable once constructed.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<CopyGroupResponse> {
        /**
         * The default instance has an empty group id, which is the proto3 default for a string
         * field.
         */
        val defaultInstance by lazy { CopyGroupResponse() }
        /**
         * Fields refer to this::descriptor by reference, so this lazy block does not recurse into
         * itself.
         */
        override val descriptor: MessageDescriptor<CopyGroupResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<CopyGroupResponse, *>>(1)
            // Field number 1 and the JSON name groupId are what appear in serialized output; the
            // Kotlin property name does not.
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "group_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "groupId",
                    value = CopyGroupResponse::groupId
                )
            )
            MessageDescriptor(
                messageClass = CopyGroupResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
        /**
         * This is the companion hook that pbandk decoders call to produce this type.
         */
        override fun decodeWith(u: MessageDecoder): CopyGroupResponse = decodeWithImpl(u)
    }
}
