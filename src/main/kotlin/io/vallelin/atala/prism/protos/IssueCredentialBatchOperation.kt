/*
 * Represents a protobuf message wrapping one optional nested CredentialBatchData message at field
 * 1, built the same pbandk way. A lazily created companion descriptor is handed to decoding,
 * merging and size computation, and fields this class does not recognize are kept in
 * unknownFields.
 */
package io.vallelin.atala.prism.protos

@pbandk.Export
data class IssueCredentialBatchOperation(
    val credentialBatchData: CredentialBatchData? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

    companion object : pbandk.Message.Companion<IssueCredentialBatchOperation> {
        override fun decodeWith(u: pbandk.MessageDecoder) = IssueCredentialBatchOperation.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<IssueCredentialBatchOperation> by lazy {
            pbandk.MessageDescriptor(
                messageClass = IssueCredentialBatchOperation::class,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_batch_data",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CredentialBatchData
                        ),
                        jsonName = "credentialBatchData",
                        value = IssueCredentialBatchOperation::credentialBatchData
                    )
                ),
                messageCompanion = this
            )
        }
        val defaultInstance by lazy { IssueCredentialBatchOperation() }
    }
}
