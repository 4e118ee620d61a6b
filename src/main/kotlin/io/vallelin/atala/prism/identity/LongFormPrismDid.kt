package io.vallelin.atala.prism.identity

/**
 * A prism DID that carries its own initial state, usable before it is published.
 */
data class LongFormPrismDid(val did: Did)
