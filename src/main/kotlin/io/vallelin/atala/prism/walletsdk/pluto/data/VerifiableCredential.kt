/*
 * Plain value holder for a credential kept as JSON text, with an optional type, dates and issuer
 * DID.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

public data class VerifiableCredential(
  public val id: String,
  public val credentialType: String?,
  public val expirationDate: String?,
  public val issuanceDate: String?,
  public val verifiableCredentialJson: String,
  public val issuerDIDId: String?,
)
