/*
 * Immutable holder for one stored credential: its raw bytes plus metadata, most of them nullable.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

/**
 * The generated equals and hashCode compare credentialData by array reference, not by its
 * contents.
 */
data class FetchAllCredentials(
    val id: String,
    val recoveryId: String,
    val credentialSchema: String,
    val credentialData: ByteArray,
    val issuer: String?,
    val subject: String?,
    val credentialCreated: String?,
    val credentialUpdated: String?,
    val validUntil: String?,
    val revoked: Int?,
    val claims: String?
)
