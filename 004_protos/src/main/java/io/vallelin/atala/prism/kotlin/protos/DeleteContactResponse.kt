/*
 * Empty protobuf response to a contact deletion. It declares no fields, so its only content is
 * unknownFields, which holds any fields a decoder met that the descriptor does not list.
 */
package io.vallelin.atala.prism.kotlin.protos

data class DeleteContactResponse(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = DeleteContactResponse.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<DeleteContactResponse> {
        val defaultInstance: DeleteContactResponse by lazy { DeleteContactResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = DeleteContactResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<DeleteContactResponse> by lazy {
            // The explicit type argument is needed because an empty listOfNotNull call gives the
            // compiler nothing to infer the element type from.
            val fields = listOfNotNull<pbandk.FieldDescriptor<DeleteContactResponse, *>>(
            )
            pbandk.MessageDescriptor(messageClass = DeleteContactResponse::class, messageCompanion
                = this, fields = fields)
        }
    }
}
