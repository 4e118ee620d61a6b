/*
 * Exposes the authenticated node calls as CompletableFuture results by wrapping a private
 * NodeAuthApiImpl. Each override starts a GlobalScope coroutine that passes its arguments through
 * unchanged and completes the future with the delegate's return value. The public calls come from
 * NodePublicApiAsyncImpl, which receives the same GrpcOptions.
 */
package io.vallelin.atala.prism.api.node

import io.vallelin.atala.prism.api.PrismPayload
import io.vallelin.atala.prism.api.models.AtalaOperationId
import io.vallelin.atala.prism.crypto.MerkleRoot
import io.vallelin.atala.prism.crypto.Sha256Digest
import io.vallelin.atala.prism.identity.CanonicalPrismDid
import io.vallelin.atala.prism.identity.LongFormPrismDid
import io.vallelin.atala.prism.identity.PrismKeyInformation
import io.vallelin.atala.prism.protos.GrpcOptions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import java.util.concurrent.CompletableFuture

class NodeAuthApiAsyncImpl(options: GrpcOptions) : NodePublicApiAsyncImpl(options),
    NodeAuthApiAsync {
    /**
     * Built once per instance from the same GrpcOptions given to the superclass, and all four
     * overrides delegate to this one object.
     */
    private val nodeAuthApi = NodeAuthApiImpl(options)

    override fun createDid(
        payload: PrismPayload,
        did: LongFormPrismDid?,
        masterKeyId: String?
    ): CompletableFuture<AtalaOperationId> {
        // GlobalScope.future runs the block on Dispatchers.Default with no parent scope. If the
        // delegate throws, the future completes exceptionally, and cancelling the future cancels
        // the coroutine.
        return GlobalScope.future { nodeAuthApi.createDid(payload, did, masterKeyId) }
    }

    override fun updateDid(
        payload: PrismPayload,
        did: CanonicalPrismDid?,
        masterKeyId: String?,
        previousOperationHash: Sha256Digest?,
        keysToAdd: Array<PrismKeyInformation>?,
        keysToRevoke: Array<String>?
    ): CompletableFuture<AtalaOperationId> {
        // The arguments are passed by position, so their order here must match the delegate's
        // parameter list.
        return GlobalScope.future {
            nodeAuthApi.updateDid(
                payload,
                did,
                masterKeyId,
                previousOperationHash,
                keysToAdd,
                keysToRevoke
            )
        }
    }

    override fun issueCredentials(
        payload: PrismPayload,
        did: CanonicalPrismDid?,
        issuingKeyId: String?,
        merkleRoot: MerkleRoot?
    ): CompletableFuture<AtalaOperationId> {
        return GlobalScope.future {
            nodeAuthApi.issueCredentials(payload, did, issuingKeyId, merkleRoot)
        }
    }

    override fun revokeCredentials(
        payload: PrismPayload,
        did: CanonicalPrismDid?,
        revocationKeyId: String?,
        previousOperationHash: Sha256Digest?,
        batchId: String?,
        credentialsToRevoke: Array<Sha256Digest>?
    ): CompletableFuture<AtalaOperationId> {
        return GlobalScope.future {
            nodeAuthApi.revokeCredentials(
                payload,
                did,
                revocationKeyId,
                previousOperationHash,
                batchId,
                credentialsToRevoke
            )
        }
    }
}
