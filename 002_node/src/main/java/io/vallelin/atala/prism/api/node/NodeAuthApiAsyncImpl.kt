/*
 * Adapts the authenticated node calls to Future-returning methods by running each call of a
 * NodeAuthApiImpl inside a coroutine started with GlobalScope.future. The same GrpcOptions
 * configure both the inherited public async API and this wrapped instance. Each method forwards
 * its arguments unchanged and returns at once with a CompletableFuture. That future completes with
 * the operation id, or completes exceptionally if the wrapped call throws.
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
import java.util.concurrent.Future
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

class NodeAuthApiAsyncImpl(options: GrpcOptions) : NodePublicApiAsyncImpl(options), NodeAuthApiAsync {

    /**
     * A single instance built from the constructor's options serves every call. Calls made at the
     * same time share it.
     */
    private val nodeAuthApi = NodeAuthApiImpl(options)

    override fun createDid(
        payload: PrismPayload,
        did: LongFormPrismDid?,
        masterKeyId: String?
    ): Future<AtalaOperationId> = GlobalScope.future {
        // GlobalScope ties the coroutine to no lifecycle, so it keeps running after this object is
        // dropped. It stops early only if the returned future is cancelled.
        nodeAuthApi.createDid(payload, did, masterKeyId)
    }

    override fun updateDid(
        payload: PrismPayload,
        did: CanonicalPrismDid?,
        masterKeyId: String?,
        previousOperationHash: Sha256Digest?,
        keysToAdd: Array<PrismKeyInformation>?,
        keysToRevoke: Array<String>?
    ): Future<AtalaOperationId> = GlobalScope.future {
        // Arguments pass through in declaration order, with nulls kept as null. A reordering here
        // would silently swap keysToAdd and keysToRevoke handling.
        nodeAuthApi.updateDid(payload, did, masterKeyId, previousOperationHash, keysToAdd, keysToRevoke)
    }

    override fun issueCredentials(
        payload: PrismPayload,
        did: CanonicalPrismDid?,
        issuingKeyId: String?,
        merkleRoot: MerkleRoot?
    ): Future<AtalaOperationId> = GlobalScope.future {
        // Any exception thrown here surfaces from Future.get() as an ExecutionException.
        nodeAuthApi.issueCredentials(payload, did, issuingKeyId, merkleRoot)
    }

    override fun revokeCredentials(
        payload: PrismPayload,
        did: CanonicalPrismDid?,
        revocationKeyId: String?,
        previousOperationHash: Sha256Digest?,
        batchId: String?,
        credentialsToRevoke: Array<Sha256Digest>?
    ): Future<AtalaOperationId> = GlobalScope.future {
        // batchId and credentialsToRevoke are passed as received.
        nodeAuthApi.revokeCredentials(payload, did, revocationKeyId, previousOperationHash, batchId, credentialsToRevoke)
    }
}
