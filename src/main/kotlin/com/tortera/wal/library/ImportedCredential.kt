/*
 * Holds a serializable record pairing an alias with a verified credential.
 */
package com.tortera.wal.library

import kotlinx.serialization.Serializable

/**
 * The credential is var, so it can be replaced while the alias stays fixed.
 */
@Serializable
data class ImportedCredential(val alias: String, var verifiedCredential: VerifiedCredential)
