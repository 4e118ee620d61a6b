/*
 * Models the result of one scheduled operation as a pbandk message holding two independent oneof
 * groups. Each group is a sealed class whose cases wrap one value. The getter for each case reads
 * that value back with a safe cast, so at most one getter per group is non-null. The companion's
 * descriptor lists all eight fields, each marked oneofMember and tied to its getter. Merging and
 * decoding are handed to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * What scheduling one operation gave back. The two oneofs are independent: result holds the
 * output of the operation's kind, operationMaybe the id it was given or an error message.
 */
@Export
data class OperationOutput(
    val result: Result<*>? = null,
    val operationMaybe: OperationMaybe<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The output of each kind of operation; the accessors below return the value of the case set,
     * or null. Two cases share a name with their value's class, so those classes are named in full.
     */
    sealed class Result<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Setting a case means constructing it, e.g. OperationOutput(result =
         * Result.BatchOutput(x)); the descriptor gives this case field number 1.
         */
        class BatchOutput(batchOutput: IssueCredentialBatchOutput) : Result<IssueCredentialBatchOutput>(batchOutput)

        class CreateDidOutput(createDidOutput: CreateDIDOutput) : Result<CreateDIDOutput>(createDidOutput)

        class UpdateDidOutput(updateDidOutput: UpdateDIDOutput) : Result<UpdateDIDOutput>(updateDidOutput)

        /**
         * Field number 4; the full package name picks the message class rather than this nested
         * case class of the same name.
         */
        class RevokeCredentialsOutput(revokeCredentialsOutput: io.vallelin.atala.prism.protos.RevokeCredentialsOutput) : Result<io.vallelin.atala.prism.protos.RevokeCredentialsOutput>(revokeCredentialsOutput)

        /**
         * Field number 7: Result's cases use numbers 1 to 4, 7 and 8, because 5 and 6 belong to
         * the other oneof.
         */
        class ProtocolVersionUpdateOutput(protocolVersionUpdateOutput: io.vallelin.atala.prism.protos.ProtocolVersionUpdateOutput) : Result<io.vallelin.atala.prism.protos.ProtocolVersionUpdateOutput>(protocolVersionUpdateOutput)

        /**
         * Field number 8, the last field the descriptor lists.
         */
        class DeactivateDidOutput(deactivateDidOutput: DeactivateDIDOutput) : Result<DeactivateDIDOutput>(deactivateDidOutput)
    }

    /**
     * Null both when result is null and when another case is set; a set case whose message has
     * all-default fields still returns non-null.
     */
    val batchOutput: IssueCredentialBatchOutput?
        get() = (result as? Result.BatchOutput)?.value

    val createDidOutput: CreateDIDOutput?
        get() = (result as? Result.CreateDidOutput)?.value

    val updateDidOutput: UpdateDIDOutput?
        get() = (result as? Result.UpdateDidOutput)?.value

    /**
     * The return type is spelled with its package so that it names the message class, not
     * Result.RevokeCredentialsOutput.
     */
    val revokeCredentialsOutput: io.vallelin.atala.prism.protos.RevokeCredentialsOutput?
        get() = (result as? Result.RevokeCredentialsOutput)?.value

    val protocolVersionUpdateOutput: io.vallelin.atala.prism.protos.ProtocolVersionUpdateOutput?
        get() = (result as? Result.ProtocolVersionUpdateOutput)?.value

    val deactivateDidOutput: DeactivateDIDOutput?
        get() = (result as? Result.DeactivateDidOutput)?.value

    /**
     * Either the id the operation was given or the error that kept it from being scheduled.
     */
    sealed class OperationMaybe<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Field number 5, kept as raw bytes in a ByteArr.
         */
        class OperationId(operationId: ByteArr) : OperationMaybe<ByteArr>(operationId)

        /**
         * Field number 6; an empty string set here is still a set case, distinct from
         * operationMaybe being null.
         */
        class Error(error: String) : OperationMaybe<String>(error)
    }

    val operationId: ByteArr?
        get() = (operationMaybe as? OperationMaybe.OperationId)?.value

    val error: String?
        get() = (operationMaybe as? OperationMaybe.Error)?.value

    /**
     * Any other Message, or null, is passed straight to protoMergeImpl, which decides how it is
     * handled.
     */
    override operator fun plus(other: Message?): OperationOutput = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<OperationOutput> get() = Companion.descriptor
    /**
     * Computed from the fields on first access and reused afterwards; each instance, copies
     * included, keeps its own cached value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<OperationOutput> {
        /**
         * Created once, the first time it is read; every field is at its default, so both oneof
         * groups are null.
         */
        val defaultInstance: OperationOutput by lazy { OperationOutput() }
        override fun decodeWith(u: MessageDecoder): OperationOutput = OperationOutput.decodeWithImpl(u)

        /**
         * Lazy, so the field list is built only on first use. Each FieldDescriptor receives
         * this@Companion::descriptor as a property reference, not its value, so nothing reads
         * descriptor while it is still being initialized.
         */
        override val descriptor: MessageDescriptor<OperationOutput> by lazy {
            // The name strings are the protobuf field names and jsonName the JSON keys; each value
            // reference is a getter above, so a field's number, name and getter must be changed
            // together.
            MessageDescriptor(
                messageClass = OperationOutput::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch_output",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = IssueCredentialBatchOutput),
                        jsonName = "batchOutput",
                        oneofMember = true,
                        value = OperationOutput::batchOutput
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "create_did_output",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateDIDOutput),
                        jsonName = "createDidOutput",
                        oneofMember = true,
                        value = OperationOutput::createDidOutput
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "update_did_output",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = UpdateDIDOutput),
                        jsonName = "updateDidOutput",
                        oneofMember = true,
                        value = OperationOutput::updateDidOutput
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "revoke_credentials_output",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.RevokeCredentialsOutput),
                        jsonName = "revokeCredentialsOutput",
                        oneofMember = true,
                        value = OperationOutput::revokeCredentialsOutput
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "operation_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "operationId",
                        oneofMember = true,
                        value = OperationOutput::operationId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "error",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "error",
                        oneofMember = true,
                        value = OperationOutput::error
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "protocol_version_update_output",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.ProtocolVersionUpdateOutput),
                        jsonName = "protocolVersionUpdateOutput",
                        oneofMember = true,
                        value = OperationOutput::protocolVersionUpdateOutput
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "deactivate_did_output",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = DeactivateDIDOutput),
                        jsonName = "deactivateDidOutput",
                        oneofMember = true,
                        value = OperationOutput::deactivateDidOutput
                    )
                )
            )
        }
    }
}
