/*
 * Defines a protobuf request message with one string field, batch_id, for the pbandk runtime.
 * Merging and decoding go through protoMergeImpl and decodeWithImpl, and encoding metadata comes
 * from a lazily built descriptor that every instance reads from the companion.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class GetBatchStateRequest(
    val batchId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance and cached, which holds because every property is a val and the
     * encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GetBatchStateRequest> get() = Companion.descriptor
    companion object : pbandk.Message.Companion<GetBatchStateRequest> {
        val defaultInstance by lazy { GetBatchStateRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetBatchStateRequest.decodeWithImpl(u)

        /**
         * The field descriptor stores this::descriptor as a property reference, not its value, so
         * it can point back to the message descriptor while that descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<GetBatchStateRequest> by lazy {
            val fieldsList = mutableListOf<pbandk.FieldDescriptor<GetBatchStateRequest, *>>()
            // Encoded messages identify batchId by number 1 and the string type, so changing
            // either stops already encoded data from decoding into this field.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "batch_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "batchId",
                value = GetBatchStateRequest::batchId
            )
            pbandk.MessageDescriptor(
                messageClass = GetBatchStateRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
