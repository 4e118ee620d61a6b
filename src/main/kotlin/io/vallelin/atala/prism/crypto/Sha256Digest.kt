package io.vallelin.atala.prism.crypto

/**
 * A SHA-256 hash: 32 bytes.
 */
data class Sha256Digest(val value: List<Byte>)
