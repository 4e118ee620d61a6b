/*
 * Represents a protobuf message holding a single string field, batch_id (field 1), as an immutable
 * pbandk message. The companion's lazily built descriptor maps that field to its number, JSON name
 * and property, and the decoding, merging and sizing helpers are handed that descriptor through
 * the message and its companion.
 */
package io.vallelin.atala.prism.kotlin.protos

data class IssueCredentialBatchOutput(
    val batchId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access; every property is a val, so the cached size stays valid for
     * the object's lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

    companion object : pbandk.Message.Companion<IssueCredentialBatchOutput> {
        override fun decodeWith(u: pbandk.MessageDecoder) = IssueCredentialBatchOutput.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<IssueCredentialBatchOutput> by lazy {
            pbandk.MessageDescriptor(
                messageClass = IssueCredentialBatchOutput::class,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchId",
                        value = IssueCredentialBatchOutput::batchId
                    )
                ),
                messageCompanion = this
            )
        }
        val defaultInstance by lazy { IssueCredentialBatchOutput() }
    }
}
