package io.vallelin.atala.prism.identity

/**
 * A parsed DID URL: the [did], its [path] as written (`""` when there is none) and its [fragment]
 * (the text after `#`, `null` when there is no `#`).
 */
data class DidUrl(val did: Did, val path: String, val fragment: String?)
