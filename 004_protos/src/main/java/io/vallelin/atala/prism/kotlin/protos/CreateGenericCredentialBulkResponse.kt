/*
 * A protobuf message carrying one string field, number 1, for pbandk. The companion supplies the
 * lazily built descriptor and decoder, and the instance methods use that same descriptor to merge
 * and size messages.
 */
package io.vallelin.atala.prism.kotlin.protos

data class CreateGenericCredentialBulkResponse(
    val credentialIssuanceId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CreateGenericCredentialBulkResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CreateGenericCredentialBulkResponse> get() = Companion.descriptor
    /**
     * Cached on first access; the data class is immutable, so a size computed once stays correct
     * for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreateGenericCredentialBulkResponse> {
        /**
         * Built lazily with every field at its default, so credentialIssuanceId is the empty
         * string here.
         */
        val defaultInstance by lazy { CreateGenericCredentialBulkResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): CreateGenericCredentialBulkResponse = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CreateGenericCredentialBulkResponse> by lazy {
            // With hasPresence false, an empty credentialIssuanceId cannot be told apart from an
            // absent field.
            pbandk.MessageDescriptor(
                messageClass = CreateGenericCredentialBulkResponse::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_issuance_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "credentialIssuanceId",
                        value = CreateGenericCredentialBulkResponse::credentialIssuanceId
                    )
                )
            )
        }
    }
}
