package io.vallelin.atala.prism.crypto

/**
 * The root hash of the Merkle tree of a credential batch.
 */
data class MerkleRoot(val hash: Sha256Digest)
