/*
 * Holds a protobuf request message, written in pbandk's generated style, that pairs a batch id
 * string with a credential hash byte array. It also keeps any unrecognized fields. Merging and
 * decoding hand off to pbandk helpers.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Defaults are the proto3 zero values for string and bytes, so a no-argument instance equals
 * defaultInstance.
 */
data class GetCredentialRevocationTimeRequest(
    val batchId: String = "",
    val credentialHash: pbandk.ByteArr = pbandk.ByteArr.empty,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetCredentialRevocationTimeRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetCredentialRevocationTimeRequest> get() = Companion.descriptor
    /**
     * Computed once on first access; this is sound because every property is an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetCredentialRevocationTimeRequest> {
        val defaultInstance: GetCredentialRevocationTimeRequest by lazy { GetCredentialRevocationTimeRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetCredentialRevocationTimeRequest = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 and the names are the wire and JSON identities; changing them
         * breaks compatibility with peers using this message definition.
         */
        override val descriptor: pbandk.MessageDescriptor<GetCredentialRevocationTimeRequest> by lazy {
            pbandk.MessageDescriptor(
                messageClass = GetCredentialRevocationTimeRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchId",
                        value = GetCredentialRevocationTimeRequest::batchId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_hash",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "credentialHash",
                        value = GetCredentialRevocationTimeRequest::credentialHash
                    )
                )
            )
        }
    }
}
