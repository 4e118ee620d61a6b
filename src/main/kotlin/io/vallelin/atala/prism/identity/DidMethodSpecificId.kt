package io.vallelin.atala.prism.identity

/**
 * Everything after the method name of a DID, `:`-separated segments included.
 */
data class DidMethodSpecificId(val value: String)
