/*
 * Immutable value with four required string fields and a nullable alias.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

public data class DID(
  public val did: String,
  public val method: String,
  public val methodId: String,
  public val schema: String,
  public val alias: String?,
) : Any()
