/*
 * Builds and runs SQL over the DID table, mostly joined with PrivateKey, and hands back lazily
 * executed Query objects whose rows pass through a caller-supplied mapper. Each typed fetch has a
 * generic form that reads cursor columns by position and a convenience overload that packs them
 * into a row class. Query results are re-read when listeners registered on their tables are
 * notified. insert writes a DID row and then notifies the "DID" table, so any live query watching
 * DID re-runs. The keyPathIndex column is read as a Long and turned into an Int through the
 * PrivateKey adapter.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * PrivateKeyAdapter supplies keyPathIndexAdapter, the only column conversion these queries use.
 */
public class DIDQueries(
  driver: SqlDriver,
  private val PrivateKeyAdapter: PrivateKey.Adapter,
) : TransacterImpl(driver) {
  /**
   * The inner join drops DIDs without a PrivateKey row and repeats a DID once per key. Columns 0–4
   * come from DID.*, so the mapper depends on DID's column order, and the !! reads throw if a
   * non-null column holds NULL.
   */
  public fun <T : Any> fetchAllPrismDID(mapper: (
    did: String,
    method: String,
    methodId: String,
    schema: String,
    alias: String?,
    keyPathIndex: Int?,
  ) -> T): Query<T> = Query(409_022_846, arrayOf("DID", "PrivateKey"), driver, "DID.sq",
      "fetchAllPrismDID", """
      |SELECT DID.*, PrivateKey.keyPathIndex
      |FROM DID
      |JOIN PrivateKey ON DID.did = PrivateKey.didId
      |WHERE method = 'prism'
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)?.let { PrivateKeyAdapter.keyPathIndexAdapter.decode(it) }
    )
  }

  public fun fetchAllPrismDID(): Query<FetchAllPrismDID> = fetchAllPrismDID { did, method,
      methodId, schema, alias, keyPathIndex ->
    FetchAllPrismDID(
      did,
      method,
      methodId,
      schema,
      alias,
      keyPathIndex
    )
  }

  /**
   * The row mapping matches fetchAllPrismDID; only the WHERE clause, which filters on DID.did and
   * not on method, differs.
   */
  public fun <T : Any> fetchDIDInfoByDID(did: String, mapper: (
    did: String,
    method: String,
    methodId: String,
    schema: String,
    alias: String?,
    keyPathIndex: Int?,
  ) -> T): Query<T> = FetchDIDInfoByDIDQuery(did) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)?.let { PrivateKeyAdapter.keyPathIndexAdapter.decode(it) }
    )
  }

  public fun fetchDIDInfoByDID(did: String): Query<FetchDIDInfoByDID> = fetchDIDInfoByDID(did) {
      // The row's did is named did_ so it does not shadow the did parameter being searched for.
      did_, method, methodId, schema, alias, keyPathIndex ->
    FetchDIDInfoByDID(
      did_,
      method,
      methodId,
      schema,
      alias,
      keyPathIndex
    )
  }

  /**
   * A null alias finds DIDs whose alias is NULL, not all DIDs.
   */
  public fun <T : Any> fetchDIDInfoByAlias(alias: String?, mapper: (
    did: String,
    method: String,
    methodId: String,
    schema: String,
    alias: String?,
    keyPathIndex: Int?,
  ) -> T): Query<T> = FetchDIDInfoByAliasQuery(alias) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)?.let { PrivateKeyAdapter.keyPathIndexAdapter.decode(it) }
    )
  }

  public fun fetchDIDInfoByAlias(alias: String?): Query<FetchDIDInfoByAlias> =
      fetchDIDInfoByAlias(alias) { did, method, methodId, schema, alias_, keyPathIndex ->
    FetchDIDInfoByAlias(
      did,
      method,
      methodId,
      schema,
      alias_,
      keyPathIndex
    )
  }

  /**
   * Columns 2–6 come from PrivateKey.*, so the mapper depends on that table's column order; didId
   * always equals did because it is the join column.
   */
  public fun <T : Any> fetchAllPeerDID(mapper: (
    did: String,
    alias: String?,
    id: String,
    restorationIdentifier: String,
    data: String,
    keyPathIndex: Int?,
    didId: String,
  ) -> T): Query<T> = Query(-1_609_673_795, arrayOf("DID", "PrivateKey"), driver, "DID.sq",
      "fetchAllPeerDID", """
      |SELECT DID.did, DID.alias, PrivateKey.*
      |FROM DID
      |JOIN PrivateKey ON DID.did = PrivateKey.didId
      |WHERE DID.method = 'peer'
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)?.let { PrivateKeyAdapter.keyPathIndexAdapter.decode(it) },
      cursor.getString(6)!!
    )
  }

  public fun fetchAllPeerDID(): Query<FetchAllPeerDID> = fetchAllPeerDID { did, alias, id,
      restorationIdentifier, data_, keyPathIndex, didId ->
    FetchAllPeerDID(
      did,
      alias,
      id,
      restorationIdentifier,
      data_,
      keyPathIndex,
      didId
    )
  }

  /**
   * Returns only the did strings of rows whose methodId matches, with no join, so DIDs without
   * keys are included.
   */
  public fun fetchDIDByMethodId(methodId: String): Query<String> =
      FetchDIDByMethodIdQuery(methodId) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * INSERT OR IGNORE skips a row that breaks a uniqueness constraint without raising an error, and
   * the notification below still fires.
   */
  public fun insert(DID: DID): Unit {
    driver.execute(-1_707_890_606, """
        |INSERT OR IGNORE INTO DID(did, method, methodId, schema, alias)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindString(0, DID.did)
          bindString(1, DID.method)
          bindString(2, DID.methodId)
          bindString(3, DID.schema)
          bindString(4, DID.alias)
        }
    // Only "DID" is notified, which reaches every query here since all of them listen on DID.
    notifyQueries(-1_707_890_606) { emit ->
      emit("DID")
    }
  }

  private inner class FetchDIDInfoByDIDQuery<out T : Any>(
    public val did: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The result depends on both joined tables, so a change to either must re-run it.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("DID", "PrivateKey", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("DID", "PrivateKey", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(787_223_420, """
    |SELECT DID.*, PrivateKey.keyPathIndex
    |FROM DID
    |JOIN PrivateKey ON DID.did = PrivateKey.didId
    |WHERE DID.did = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, did)
    }

    override fun toString(): String = "DID.sq:fetchDIDInfoByDID"
  }

  /**
   * The SQL text changes with alias, so executeQuery is given a null identifier instead of a fixed
   * one.
   */
  private inner class FetchDIDInfoByAliasQuery<out T : Any>(
    public val alias: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("DID", "PrivateKey", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("DID", "PrivateKey", listener = listener)
    }

    // A null alias has to be matched with IS, since "= NULL" never matches
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT DID.*, PrivateKey.keyPathIndex
    |FROM DID
    |JOIN PrivateKey ON DID.did = PrivateKey.didId
    |WHERE alias ${ if (alias == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      // When alias is null this binds SQL NULL, which together with IS matches NULL-alias rows.
      bindString(0, alias)
    }

    override fun toString(): String = "DID.sq:fetchDIDInfoByAlias"
  }

  /**
   * This query reads only DID, so its listener is registered on that table alone.
   */
  private inner class FetchDIDByMethodIdQuery<out T : Any>(
    public val methodId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("DID", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("DID", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(2_113_931_441, """
    |SELECT DID.did
    |FROM DID
    |WHERE methodId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, methodId)
    }

    override fun toString(): String = "DID.sq:fetchDIDByMethodId"
  }
}
