/*
 * Describes a credential revocation as a pbandk message. It holds the hash of the previous
 * operation as bytes, the batch id as a string, and the credential hashes as a list of bytes. The
 * companion's descriptor maps these to numbers 1, 2 and 3. Merging is handed to protoMergeImpl and
 * decoding to decodeWithImpl.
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
 * Revokes credentials of the batch credentialBatchId: the ones whose hashes credentialsToRevoke lists.
 */
@Export
data class RevokeCredentialsOperation(
    val previousOperationHash: ByteArr = ByteArr.empty,
    val credentialBatchId: String = "",
    val credentialsToRevoke: List<ByteArr> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Forwards to protoMergeImpl with other as given, null included.
     */
    override operator fun plus(other: Message?): RevokeCredentialsOperation = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RevokeCredentialsOperation> get() = Companion.descriptor
    /**
     * Cached per instance on first access; the size includes every entry of credentialsToRevoke.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RevokeCredentialsOperation> {
        /**
         * Created on first read, with an empty previousOperationHash, an empty batch id and no
         * credentials listed.
         */
        val defaultInstance: RevokeCredentialsOperation by lazy { RevokeCredentialsOperation() }
        override fun decodeWith(u: MessageDecoder): RevokeCredentialsOperation = RevokeCredentialsOperation.decodeWithImpl(u)

        /**
         * Lazy, with each field pointing back through a property reference, so building the list
         * never reads descriptor during its own initialization.
         */
        override val descriptor: MessageDescriptor<RevokeCredentialsOperation> by lazy {
            // credentials_to_revoke is Repeated of Bytes, so each list entry is written as its own
            // occurrence of field 3, in list order.
            MessageDescriptor(
                messageClass = RevokeCredentialsOperation::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "previous_operation_hash",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "previousOperationHash",
                        value = RevokeCredentialsOperation::previousOperationHash
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_batch_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialBatchId",
                        value = RevokeCredentialsOperation::credentialBatchId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credentials_to_revoke",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.Bytes()),
                        jsonName = "credentialsToRevoke",
                        value = RevokeCredentialsOperation::credentialsToRevoke
                    )
                )
            )
        }
    }
}
