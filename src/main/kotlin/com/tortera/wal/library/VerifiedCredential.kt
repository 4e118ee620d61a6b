package com.tortera.wal.library

import kotlinx.serialization.Serializable

/**
 * An encoded signed credential with the proof of its inclusion in a batch.
 */
@Serializable
data class VerifiedCredential(val encodedSignedCredential: String, val proof: Proof)
