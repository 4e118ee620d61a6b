/*
 * Mutable, serializable holder of a hash, an integer index and sibling strings.
 */
package com.tortera.wal.library

import kotlinx.serialization.Serializable

/**
 * Serialized data may omit siblings, which then default to empty.
 */
@Serializable
public data class Proof(
    var hash: String,
    var index: Int,
    var siblings: List<String> = mutableListOf()
)
