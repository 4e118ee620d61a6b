package io.vallelin.atala.prism.identity

/**
 * A parsed DID: `did:` [method] `:` [methodSpecificId].
 */
data class Did(val method: DidMethod, val methodSpecificId: DidMethodSpecificId) {
    override fun toString() = "did:${method.value}:${methodSpecificId.value}"
}
