/*
 * Declares the authenticated node operations (creating and updating DIDs, issuing and revoking
 * credentials) on top of the public async API it extends. Each method returns a Future that
 * resolves to an AtalaOperationId.
 */
package io.vallelin.atala.prism.api.node

import io.vallelin.atala.prism.api.PrismPayload
import io.vallelin.atala.prism.api.models.AtalaOperationId
import io.vallelin.atala.prism.crypto.MerkleRoot
import io.vallelin.atala.prism.crypto.Sha256Digest
import io.vallelin.atala.prism.identity.CanonicalPrismDid
import io.vallelin.atala.prism.identity.LongFormPrismDid
import io.vallelin.atala.prism.identity.PrismKeyInformation
import java.util.concurrent.Future

interface NodeAuthApiAsync : NodePublicApiAsync {

    /**
     * Only the payload is required. The DID and key id default to null, so callers may omit them,
     * and the implementation decides what null means.
     */
    fun createDid(payload: PrismPayload, did: LongFormPrismDid? = null, masterKeyId: String? = null): Future<AtalaOperationId>

    /**
     * previousOperationHash links this update to an earlier operation. keysToAdd and keysToRevoke
     * are both optional and may be left null.
     */
    fun updateDid(
        payload: PrismPayload,
        did: CanonicalPrismDid? = null,
        masterKeyId: String? = null,
        previousOperationHash: Sha256Digest? = null,
        keysToAdd: Array<PrismKeyInformation>? = null,
        keysToRevoke: Array<String>? = null
    ): Future<AtalaOperationId>

    fun issueCredentials(
        payload: PrismPayload,
        did: CanonicalPrismDid? = null,
        issuingKeyId: String? = null,
        merkleRoot: MerkleRoot? = null
    ): Future<AtalaOperationId>

    /**
     * credentialsToRevoke is nullable and separate from batchId, so a caller can name a batch,
     * single credential hashes, or both.
     */
    fun revokeCredentials(
        payload: PrismPayload,
        did: CanonicalPrismDid? = null,
        revocationKeyId: String? = null,
        previousOperationHash: Sha256Digest? = null,
        batchId: String? = null,
        credentialsToRevoke: Array<Sha256Digest>? = null
    ): Future<AtalaOperationId>
}
