package io.vallelin.atala.prism.identity

/**
 * A published prism DID, named by the hash of the operation that created it.
 */
data class CanonicalPrismDid(val did: Did)
