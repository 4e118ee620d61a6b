/*
 * Immutable value linking hostDID to receiverDID, with an id and optional name.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

public data class DIDPair(
  public val id: String,
  public val name: String?,
  public val hostDID: String,
  public val receiverDID: String,
) : Any()
