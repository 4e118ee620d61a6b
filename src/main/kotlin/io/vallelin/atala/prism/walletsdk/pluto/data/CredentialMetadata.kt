/*
 * Holds a credential's id, a link secret name and a JSON string.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

data class CredentialMetadata(
    val id: String,
    val linkSecretName: String,
    val json: String
)
