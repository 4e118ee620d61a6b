/*
 * Reads and writes rows of the CredentialMetadata table: insert adds one row, and
 * fetchCredentialMetadata returns a lazy Query of the rows that match a linkSecretName. The
 * private query class binds its parameter each time it runs and registers listeners under the
 * table name. Insert emits that same name afterward, so observed fetch queries re-run after a
 * write. Rows are mapped by column position to either a caller's mapper or CredentialMetadata.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class CredentialMetadataQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by index, so this depends on SELECT * returning id, linkSecretName and json
   * in that order; a NULL in any column makes the !! throw.
   */
  public fun <T : Any> fetchCredentialMetadata(linkSecretName: String,
      mapper: (id: String, linkSecretName: String, json: String) -> T):
      Query<T> = FetchCredentialMetadataQuery(linkSecretName) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public fun fetchCredentialMetadata(linkSecretName: String): Query<CredentialMetadata> =
      fetchCredentialMetadata(linkSecretName) { id, linkSecretName_, json ->
    CredentialMetadata(
      id,
      linkSecretName_,
      json
    )
  }

  public fun insert(
    id: String,
    linkSecretName: String,
    json: String,
  ) {
    driver.execute(940834529, """
        |INSERT INTO CredentialMetadata(id, linkSecretName, json)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(0, id)
          bindString(1, linkSecretName)
          bindString(2, json)
        }
    // Listeners attached through addListener under "CredentialMetadata" are notified here; without
    // this, observed fetches would not refresh after an insert.
    notifyQueries(940834529) { emit ->
      emit("CredentialMetadata")
    }
  }

  private inner class FetchCredentialMetadataQuery<out T : Any>(
    public val linkSecretName: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("CredentialMetadata", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("CredentialMetadata", listener = listener)
    }

    /**
     * Every execution binds linkSecretName at index 0, the statement's only parameter.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1058234840, """
        |SELECT *
        |FROM CredentialMetadata
        |WHERE linkSecretName = ?
        """.trimMargin(), mapper, 1) {
          bindString(0, linkSecretName)
        }

    override fun toString(): String = "CredentialMetadata.sq:fetchCredentialMetadata"
  }
}
