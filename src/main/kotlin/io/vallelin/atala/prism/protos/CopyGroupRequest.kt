/*
 * Defines a protobuf message with two string fields, a group id and a name, for the pbandk runtime
 * to encode and decode. The data class holds the field values. It also keeps any unknown fields
 * found while decoding. Its companion lazily builds a single descriptor that maps each property to
 * a wire number and a JSON name. pbandk uses that descriptor to size, encode and decode instances.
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
data class CopyGroupRequest(
    val groupId: String = "",
    val name: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CopyGroupRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CopyGroupRequest>
        get() = Companion.descriptor
    /**
     * Size is computed on first access and then cached, which holds because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<CopyGroupRequest> {
        /**
         * Both strings are empty here, which are the proto3 defaults for string fields.
         */
        val defaultInstance by lazy { CopyGroupRequest() }
        /**
         * Each field points back through the property reference this::descriptor rather than its
         * value, so building the descriptor never reads it while it is still being initialized.
         */
        override val descriptor: MessageDescriptor<CopyGroupRequest> by lazy {
            // The initial capacity of 2 matches the two fields added below.
            val fieldsList = ArrayList<FieldDescriptor<CopyGroupRequest, *>>(2)
            // Wire number 1 must stay the same for encoded data to stay compatible; renaming the
            // Kotlin property does not affect the wire format.
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "group_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "groupId",
                    value = CopyGroupRequest::groupId
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = CopyGroupRequest::name
                )
            )
            MessageDescriptor(
                messageClass = CopyGroupRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
        /**
         * pbandk calls this to build an instance from decoded input.
         */
        override fun decodeWith(u: MessageDecoder): CopyGroupRequest = decodeWithImpl(u)
    }
}
