/*
 * Holds one stored credential row, with its payload as raw bytes, plus the adapter that queries
 * need to convert revoked.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.ColumnAdapter

public data class StorableCredential(
  public val id: String,
  public val recoveryId: String,
  public val credentialSchema: String,
  public val credentialData: ByteArray,
  public val issuer: String?,
  public val subject: String?,
  public val credentialCreated: String?,
  public val credentialUpdated: String?,
  public val validUntil: String?,
  public val revoked: Int?,
) {
  /**
   * Converts revoked between the Int used in Kotlin and the Long held by the database column.
   */
  public class Adapter(
    public val revokedAdapter: ColumnAdapter<Int, Long>,
  )
}
