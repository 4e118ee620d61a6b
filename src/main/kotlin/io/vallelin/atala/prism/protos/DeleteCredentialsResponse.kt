/*
 * Defines an empty protobuf response message with no declared fields, so it carries only the
 * unknown fields kept from decoding. Its companion object supplies decoding and a descriptor, and
 * plus merges by delegating to protoMergeImpl.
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
data class DeleteCredentialsResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is worked out on the first read and then kept for this instance.
     */
    override val protoSize by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : Message.Companion<DeleteCredentialsResponse> {
        /**
         * One shared empty instance, created on the first access.
         */
        val defaultInstance by lazy { DeleteCredentialsResponse() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DeleteCredentialsResponse> by lazy {
            // A capacity of 0 leaves the descriptor with no fields, so this type declares no field
            // number from the input.
            val fieldsList = ArrayList<FieldDescriptor<DeleteCredentialsResponse, *>>(0)
            MessageDescriptor(
                messageClass = DeleteCredentialsResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
