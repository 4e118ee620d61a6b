/*
 * Reads and writes the AvailableClaims table through a SqlDelight driver. Each fetch returns a
 * Query that runs its SELECT only when executed, and turns every cursor row into the caller's type
 * or AvailableClaims. insert writes a row and then notifies listeners registered under the
 * "AvailableClaims" name, which both query classes use, so watchers of either fetch hear about
 * every insert.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class AvailableClaimsQueries(driver: SqlDriver) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0, 1, 2, matching the SELECT * column order; the !! makes a null
   * column throw.
   */
  public fun <T : Any> fetchAvailableClaimsByCredentialId(credentialId: String, mapper:
      (id: Long, credentialId: String, claim: String) -> T): Query<T> =
      FetchAvailableClaimsByCredentialIdQuery(credentialId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * Maps each row straight into AvailableClaims.
   */
  public fun fetchAvailableClaimsByCredentialId(credentialId: String): Query<AvailableClaims> =
      fetchAvailableClaimsByCredentialId(credentialId) { id, credentialId_, claim ->
    AvailableClaims(
      id,
      credentialId_,
      claim
    )
  }

  /**
   * Same positional reading as the credentialId fetch, but filtered on an exact claim match.
   */
  public fun <T : Any> fetchAvailableClaimsByClaim(claim: String, mapper: (
    id: Long,
    credentialId: String,
    claim: String,
  ) -> T): Query<T> = FetchAvailableClaimsByClaimQuery(claim) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public fun fetchAvailableClaimsByClaim(claim: String): Query<AvailableClaims> =
      fetchAvailableClaimsByClaim(claim) { id, credentialId, claim_ ->
    AvailableClaims(
      id,
      credentialId,
      claim_
    )
  }

  /**
   * Only credentialId and claim are bound; the id is left to the table definition.
   */
  public fun insert(credentialId: String, claim: String) {
    // The 2 is the parameter count and matches the bindings at indices 0 and 1.
    driver.execute(1539234931,
        """
    |INSERT INTO AvailableClaims(credentialId, claim)
    |VALUES (?, ?)
    """.trimMargin(), 2) {
      bindString(0, credentialId)
      bindString(1, claim)
    }
    // The same number as the execute call is passed here, and the emitted table name reaches every
    // listener added under it.
    notifyQueries(1539234931) { emit ->
      emit("AvailableClaims")
    }
  }

  /**
   * Stores credentialId so every execute binds it again; listeners attach per table, so any insert
   * notifies this query whatever its credentialId.
   */
  private inner class FetchAvailableClaimsByCredentialIdQuery<out T : Any>(
    public val credentialId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("AvailableClaims", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("AvailableClaims", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-245717015,
        """
    |SELECT *
    |FROM AvailableClaims
    |WHERE credentialId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, credentialId)
    }

    override fun toString(): String = "AvailableClaims.sq:fetchAvailableClaimsByCredentialId"
  }

  /**
   * Follows the same listener and binding pattern, with claim as the single parameter.
   */
  private inner class FetchAvailableClaimsByClaimQuery<out T : Any>(
    public val claim: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("AvailableClaims", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("AvailableClaims", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-771484667,
        """
    |SELECT *
    |FROM AvailableClaims
    |WHERE claim = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, claim)
    }

    override fun toString(): String = "AvailableClaims.sq:fetchAvailableClaimsByClaim"
  }
}
