/*
 * Models a protobuf message with a repeated string under field number 1 and a string under field
 * number 2, and its companion builds the descriptor that pbandk uses to merge, size and decode it.
 */
package io.vallelin.atala.prism.kotlin.protos

data class ProofRequest(
    val typeIds: kotlin.collections.List<kotlin.String> = emptyList(),
    val connectionToken: kotlin.String = "",
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ProofRequest = protoMergeImpl(other)
    /**
     * Computed on first read and then reused for every later size query.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<ProofRequest> get() = ProofRequest.descriptor

    companion object : pbandk.Message.Companion<ProofRequest> {
        /**
         * Built once on first access, with an empty list, an empty token and no unknown fields.
         */
        val defaultInstance: ProofRequest by lazy { ProofRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): ProofRequest = ProofRequest.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ProofRequest> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<ProofRequest, *>>(2).apply {
                // The descriptor is passed by reference because it is still being built inside its
                // own lazy initializer.
                add(pbandk.FieldDescriptor(this@Companion::descriptor, "type_ids", 1,
                    pbandk.FieldDescriptor.Type.Repeated<kotlin.String>(pbandk.FieldDescriptor.Type.Primitive.String()), ProofRequest::typeIds,
                    jsonName = "typeIds"))
                add(pbandk.FieldDescriptor(this@Companion::descriptor, "connection_token", 2, pbandk.FieldDescriptor.Type.Primitive.String(),
                    ProofRequest::connectionToken, jsonName = "connectionToken"))
            }
            pbandk.MessageDescriptor(ProofRequest::class, ProofRequest, fieldsList)
        }
    }
}
