/*
 * Defines a protobuf message, using the pbandk library, that carries one optional signed operation
 * as field 1 along with any unknown fields. Merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl. The lazily built companion descriptor maps field 1 to its name, JSON name and
 * property.
 */
package io.vallelin.atala.prism.kotlin.protos

data class PublishBatchRequest(
    val issueCredentialBatchOperation: io.vallelin.atala.prism.kotlin.protos.SignedAtalaOperation? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PublishBatchRequest> {
        val defaultInstance: PublishBatchRequest by lazy { PublishBatchRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): PublishBatchRequest = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PublishBatchRequest> by lazy {
            // The capacity of 1 matches the single field added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<PublishBatchRequest, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "issue_credential_batch_operation",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.SignedAtalaOperation.Companion),
                        jsonName = "issueCredentialBatchOperation",
                        value = PublishBatchRequest::issueCredentialBatchOperation
                    )
                )
            }
            pbandk.MessageDescriptor(
                messageClass = PublishBatchRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
