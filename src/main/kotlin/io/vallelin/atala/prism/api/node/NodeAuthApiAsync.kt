/*
 * Declares the asynchronous contract for node operations that need a signing key: creating and
 * updating a DID, and issuing and revoking credentials. It extends the public node API. Every
 * method takes a PrismPayload plus optional arguments and returns a CompletableFuture holding the
 * resulting AtalaOperationId.
 */
package io.vallelin.atala.prism.api.node

import io.vallelin.atala.prism.api.PrismPayload
import io.vallelin.atala.prism.api.models.AtalaOperationId
import io.vallelin.atala.prism.crypto.MerkleRoot
import io.vallelin.atala.prism.crypto.Sha256Digest
import io.vallelin.atala.prism.identity.CanonicalPrismDid
import io.vallelin.atala.prism.identity.LongFormPrismDid
import io.vallelin.atala.prism.identity.PrismKeyInformation
import java.util.concurrent.CompletableFuture

interface NodeAuthApiAsync : NodePublicApiAsync {
    /**
     * All arguments after payload default to null, and overriding implementations cannot declare
     * their own defaults, so a caller that omits them passes null through.
     */
    fun createDid(
        payload: PrismPayload,
        did: LongFormPrismDid? = null,
        masterKeyId: String? = null
    ): CompletableFuture<AtalaOperationId>

    fun updateDid(
        payload: PrismPayload,
        did: CanonicalPrismDid? = null,
        masterKeyId: String? = null,
        previousOperationHash: Sha256Digest? = null,
        keysToAdd: Array<PrismKeyInformation>? = null,
        keysToRevoke: Array<String>? = null
    ): CompletableFuture<AtalaOperationId>

    fun issueCredentials(
        payload: PrismPayload,
        did: CanonicalPrismDid? = null,
        issuingKeyId: String? = null,
        merkleRoot: MerkleRoot? = null
    ): CompletableFuture<AtalaOperationId>

    /**
     * Follows the same future-returning shape as the other methods; the credentials to revoke are
     * identified by Sha256Digest values.
     */
    fun revokeCredentials(
        payload: PrismPayload,
        did: CanonicalPrismDid? = null,
        revocationKeyId: String? = null,
        previousOperationHash: Sha256Digest? = null,
        batchId: String? = null,
        credentialsToRevoke: Array<Sha256Digest>? = null
    ): CompletableFuture<AtalaOperationId>
}
