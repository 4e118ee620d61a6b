/*
 * Sends one signed operation per call to a node over gRPC and returns the id the node assigns.
 * Each of the four public suspend methods passes only its payload to schedule. schedule wraps the
 * payload's signed operation in a one-element ScheduleOperationsRequest and awaits the reply
 * through the shared client. It then maps the single output to an AtalaOperationId, or throws
 * IllegalStateException when the node reports an error or gives no id.
 */
package io.vallelin.atala.prism.api.node

import io.vallelin.atala.prism.api.PrismPayload
import io.vallelin.atala.prism.api.models.AtalaOperationId
import io.vallelin.atala.prism.crypto.MerkleRoot
import io.vallelin.atala.prism.crypto.Sha256Digest
import io.vallelin.atala.prism.identity.CanonicalPrismDid
import io.vallelin.atala.prism.identity.LongFormPrismDid
import io.vallelin.atala.prism.identity.PrismKeyInformation
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.NodeServiceCoroutine
import io.vallelin.atala.prism.protos.OperationOutput
import io.vallelin.atala.prism.protos.ScheduleOperationsRequest

/**
 * Submits each payload's signed operation to the node. The other arguments describe what the
 * operation holds; the node reads all of it from the signed operation itself.
 */
class NodeAuthApiImpl(options: GrpcOptions) {
    /**
     * Built once from the constructor's options, so every method of this instance sends through
     * this same client.
     */
    private val node = NodeServiceCoroutine.Client(GrpcClient(options))

    suspend fun createDid(payload: PrismPayload, did: LongFormPrismDid?, masterKeyId: String?): AtalaOperationId =
        schedule(payload)

    suspend fun updateDid(
        payload: PrismPayload,
        did: CanonicalPrismDid?,
        masterKeyId: String?,
        previousOperationHash: Sha256Digest?,
        keysToAdd: Array<PrismKeyInformation>?,
        keysToRevoke: Array<String>?
    ): AtalaOperationId = schedule(payload)

    suspend fun issueCredentials(
        payload: PrismPayload,
        did: CanonicalPrismDid?,
        issuingKeyId: String?,
        merkleRoot: MerkleRoot?
    ): AtalaOperationId = schedule(payload)

    suspend fun revokeCredentials(
        payload: PrismPayload,
        did: CanonicalPrismDid?,
        revocationKeyId: String?,
        previousOperationHash: Sha256Digest?,
        batchId: String?,
        credentialsToRevoke: Array<Sha256Digest>?
    ): AtalaOperationId = schedule(payload)

    /** The node answers one output per operation: its id, or the error that kept it from being applied. */
    private suspend fun schedule(payload: PrismPayload): AtalaOperationId {
        // single() throws when the reply holds no output or more than one. The request carries
        // exactly one operation, so exactly one output is expected.
        val output = node.ScheduleOperations(ScheduleOperationsRequest(listOf(payload.signedOperation))).outputs.single()
        return when (val result = output.operationMaybe) {
            is OperationOutput.OperationMaybe.OperationId -> AtalaOperationId(result.value.array.toList())
            is OperationOutput.OperationMaybe.Error -> throw IllegalStateException(result.value)
            // Reached when the output has neither oneof case set.
            null -> throw IllegalStateException("The node gave no operation id")
        }
    }
}
