package io.vallelin.atala.prism.identity

/**
 * The method name of a DID, e.g. `prism` in `did:prism:abc`.
 */
data class DidMethod(val value: String)
