/*
 * Defines a pbandk protobuf message that carries one string, batchId, plus a map of unknown
 * fields. The companion decodes messages through decodeWithImpl and builds a descriptor on first
 * use, listing batch_id as field 1; every instance's descriptor property returns that same object.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class IssueCredentialBatchOutput(
    val batchId: kotlin.String = "",
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): IssueCredentialBatchOutput = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<IssueCredentialBatchOutput> get() = Companion.descriptor
    /**
     * Computed once on first read and then cached, which holds because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    @PrismSdkInternal
    companion object Companion : pbandk.Message.Companion<IssueCredentialBatchOutput> {
        /**
         * Both fields take their defaults: batchId is empty and unknownFields is empty.
         */
        val defaultInstance: IssueCredentialBatchOutput by lazy { IssueCredentialBatchOutput() }
        override fun decodeWith(u: pbandk.MessageDecoder): IssueCredentialBatchOutput = IssueCredentialBatchOutput.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<IssueCredentialBatchOutput> by lazy {
            // Capacity 1 matches the single field added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<IssueCredentialBatchOutput, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchId",
                        value = IssueCredentialBatchOutput::batchId
                    )
                )
            }
            pbandk.MessageDescriptor(
                IssueCredentialBatchOutput::class,
                this,
                fieldsList
            )
        }
    }
}
