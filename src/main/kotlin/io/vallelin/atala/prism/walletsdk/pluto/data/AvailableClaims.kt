/*
 * Holds one AvailableClaims table row: numeric id, credential id and one claim.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

data class AvailableClaims(
    val id: Long,
    val credentialId: String,
    val claim: String
)
