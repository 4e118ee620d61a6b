/*
 * Models a protobuf request with no declared fields, so any field it receives is kept only in
 * unknownFields. pbandk decodes and merges it through the companion's descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

@pbandk.Export
data class GetCredentialTypesRequest(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetCredentialTypesRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetCredentialTypesRequest> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetCredentialTypesRequest> {
        val defaultInstance by lazy { GetCredentialTypesRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetCredentialTypesRequest = GetCredentialTypesRequest.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetCredentialTypesRequest> by lazy {
            // The capacity of zero matches the empty field list, and the descriptor is still built
            // so this message goes through the same descriptor path as messages that have fields.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetCredentialTypesRequest, *>>(0)
            pbandk.MessageDescriptor(GetCredentialTypesRequest::class, this, fieldsList)
        }
    }
}
