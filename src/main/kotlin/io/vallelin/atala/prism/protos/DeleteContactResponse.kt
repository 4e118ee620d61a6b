/*
 * Defines the reply message for a contact deletion as a protobuf message with no declared fields.
 * On decoding, any wire fields land in unknownFields, so they are kept and not dropped.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class DeleteContactResponse(
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): DeleteContactResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<DeleteContactResponse> get() = Companion.descriptor
    /**
     * Cached on first access; with no declared fields, the size comes only from unknownFields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<DeleteContactResponse> {
        val defaultInstance: DeleteContactResponse by lazy { DeleteContactResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): DeleteContactResponse = DeleteContactResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<DeleteContactResponse> by lazy {
            // The list has capacity zero because the message declares no fields, so only unknown
            // fields are read or written.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<DeleteContactResponse, *>>(0)
            pbandk.MessageDescriptor(
                messageClass = DeleteContactResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
