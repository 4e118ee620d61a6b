/*
 * Reads and writes stored credentials through an SQLDelight driver. fetchAllCredentials joins with
 * AvailableClaims and hands each cursor row to a caller-supplied mapper. insert binds one
 * StorableCredential and then notifies listeners on its table. The shared adapter converts revoked
 * in both directions: it is decoded from Long on read and encoded from Int on write.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class StorableCredentialQueries(
  driver: SqlDriver,
  private val StorableCredentialAdapter: StorableCredential.Adapter,
) : TransacterImpl(driver) {
  /**
   * The LEFT JOIN keeps credentials that have no claims, and GROUP BY collapses each credential to
   * one row, so claims carries a single claim value, or null when no claim row matches. Non-null
   * columns are asserted with !!, so a null in any of them throws.
   */
  public fun <T : Any> fetchAllCredentials(mapper: (
    id: String,
    recoveryId: String,
    credentialSchema: String,
    credentialData: ByteArray,
    issuer: String?,
    subject: String?,
    credentialCreated: String?,
    credentialUpdated: String?,
    validUntil: String?,
    revoked: Int?,
    claims: String?,
  ) -> T): Query<T> = Query(-209820098, arrayOf("StorableCredential", "AvailableClaims"),
      driver, "StorableCredential.sq", "fetchAllCredentials",
      "SELECT StorableCredential.*, AvailableClaims.claim AS claims\nFROM StorableCredential\nLEFT JOIN AvailableClaims ON StorableCredential.id = AvailableClaims.credentialId\nGROUP BY StorableCredential.id")
      { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getBytes(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9)?.let { StorableCredentialAdapter.revokedAdapter.decode(it) },
      cursor.getString(10)
    )
  }

  /**
   * Default mapping that packs all eleven columns into a FetchAllCredentials.
   */
  public fun fetchAllCredentials(): Query<FetchAllCredentials> = fetchAllCredentials { id,
      recoveryId, credentialSchema, credentialData, issuer, subject, credentialCreated,
      credentialUpdated, validUntil, revoked, claims ->
    FetchAllCredentials(
      id,
      recoveryId,
      credentialSchema,
      credentialData,
      issuer,
      subject,
      credentialCreated,
      credentialUpdated,
      validUntil,
      revoked,
      claims
    )
  }

  /**
   * INSERT OR IGNORE skips, without an error, a row that breaks a table constraint, and the
   * notification below still fires in that case.
   */
  public fun insert(StorableCredential: StorableCredential) {
    driver.execute(-1137110576,
        """INSERT OR IGNORE INTO StorableCredential(id, recoveryId, credentialSchema, credentialData, issuer, subject, credentialCreated, credentialUpdated, validUntil, revoked)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 10) {
          // Indexes 0 to 9 must follow the order of the column list in the statement above.
          bindString(0, StorableCredential.id)
          bindString(1, StorableCredential.recoveryId)
          bindString(2, StorableCredential.credentialSchema)
          bindBytes(3, StorableCredential.credentialData)
          bindString(4, StorableCredential.issuer)
          bindString(5, StorableCredential.subject)
          bindString(6, StorableCredential.credentialCreated)
          bindString(7, StorableCredential.credentialUpdated)
          bindString(8, StorableCredential.validUntil)
          // A null revoked is bound as null; any other value is first turned into a Long by the
          // adapter.
          bindLong(9, StorableCredential.revoked?.let {
              StorableCredentialAdapter.revokedAdapter.encode(it) })
        }
    notifyQueries(-1137110576) { emit ->
      emit("StorableCredential")
    }
  }
}
