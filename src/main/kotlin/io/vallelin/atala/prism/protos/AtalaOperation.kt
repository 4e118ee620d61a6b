/*
 * Represents one ledger operation as a pbandk protobuf message whose single oneof field holds one
 * of six operation kinds. The sealed Operation subclasses wrap each kind's message, and the typed
 * accessors unwrap it with a safe cast. The lazily built descriptor maps field numbers 1 to 6 onto
 * those accessors, so encoding and JSON naming go through them. Merging and decoding are delegated
 * to protoMergeImpl and decodeWithImpl, and the default instance has no operation set.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * One operation to publish; operation holds which one. It is signed inside a SignedAtalaOperation.
 */
@Export
data class AtalaOperation(
    val operation: Operation<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The six kinds of operation; the accessors below return the value of the case set, or null.
     */
    sealed class Operation<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Each wrapper pairs one case with its payload type. operation is a single property, so a
         * message holds at most one kind at a time.
         */
        class CreateDid(createDid: CreateDIDOperation) : Operation<CreateDIDOperation>(createDid)

        class UpdateDid(updateDid: UpdateDIDOperation) : Operation<UpdateDIDOperation>(updateDid)

        class IssueCredentialBatch(issueCredentialBatch: IssueCredentialBatchOperation) : Operation<IssueCredentialBatchOperation>(issueCredentialBatch)

        class RevokeCredentials(revokeCredentials: RevokeCredentialsOperation) : Operation<RevokeCredentialsOperation>(revokeCredentials)

        class ProtocolVersionUpdate(protocolVersionUpdate: ProtocolVersionUpdateOperation) : Operation<ProtocolVersionUpdateOperation>(protocolVersionUpdate)

        class DeactivateDid(deactivateDid: DeactivateDIDOperation) : Operation<DeactivateDIDOperation>(deactivateDid)
    }

    /**
     * Example: with operation = Operation.UpdateDid(u), updateDid returns u, while this accessor
     * and the other four return null. With operation null, all six return null.
     */
    val createDid: CreateDIDOperation?
        get() = (operation as? Operation.CreateDid)?.value

    val updateDid: UpdateDIDOperation?
        get() = (operation as? Operation.UpdateDid)?.value

    val issueCredentialBatch: IssueCredentialBatchOperation?
        get() = (operation as? Operation.IssueCredentialBatch)?.value

    val revokeCredentials: RevokeCredentialsOperation?
        get() = (operation as? Operation.RevokeCredentials)?.value

    val protocolVersionUpdate: ProtocolVersionUpdateOperation?
        get() = (operation as? Operation.ProtocolVersionUpdate)?.value

    val deactivateDid: DeactivateDIDOperation?
        get() = (operation as? Operation.DeactivateDid)?.value

    /**
     * Combining with another message is done entirely by protoMergeImpl, so any change to merge
     * rules belongs there.
     */
    override operator fun plus(other: Message?): AtalaOperation = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AtalaOperation> get() = Companion.descriptor
    /**
     * Cached after the first read. Every constructor parameter is a val, and copy() builds a new
     * instance with its own cache, so the size matches the fields it was computed from.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AtalaOperation> {
        /**
         * The empty message, with operation null and no unknown fields, to fall back on when no
         * operation is at hand.
         */
        val defaultInstance: AtalaOperation by lazy { AtalaOperation() }
        override fun decodeWith(u: MessageDecoder): AtalaOperation = AtalaOperation.decodeWithImpl(u)

        /**
         * Built lazily because each FieldDescriptor refers back to it through
         * this@Companion::descriptor. That is a property reference read later, not a value needed
         * while the list is being built.
         */
        override val descriptor: MessageDescriptor<AtalaOperation> by lazy {
            // All six fields carry oneofMember = true, marking them as the cases of one oneof.
            // Each value reference is the matching accessor, which yields null for every case but
            // the one set, so only that case has a value to encode.
            MessageDescriptor(
                messageClass = AtalaOperation::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "create_did",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateDIDOperation),
                        jsonName = "createDid",
                        oneofMember = true,
                        value = AtalaOperation::createDid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "update_did",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = UpdateDIDOperation),
                        jsonName = "updateDid",
                        oneofMember = true,
                        value = AtalaOperation::updateDid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "issue_credential_batch",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = IssueCredentialBatchOperation),
                        jsonName = "issueCredentialBatch",
                        oneofMember = true,
                        value = AtalaOperation::issueCredentialBatch
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "revoke_credentials",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = RevokeCredentialsOperation),
                        jsonName = "revokeCredentials",
                        oneofMember = true,
                        value = AtalaOperation::revokeCredentials
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "protocol_version_update",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = ProtocolVersionUpdateOperation),
                        jsonName = "protocolVersionUpdate",
                        oneofMember = true,
                        value = AtalaOperation::protocolVersionUpdate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "deactivate_did",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = DeactivateDIDOperation),
                        jsonName = "deactivateDid",
                        oneofMember = true,
                        value = AtalaOperation::deactivateDid
                    )
                )
            )
        }
    }
}
