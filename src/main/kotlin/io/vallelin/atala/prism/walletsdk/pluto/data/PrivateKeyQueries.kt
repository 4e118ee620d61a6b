/*
 * Maps rows of the PrivateKey table to caller-chosen values and inserts new rows, on top of a
 * SQLDelight driver. Each fetch returns a lazy Query whose cursor mapper reads columns by position
 * and turns the stored Long keyPathIndex into Int through the adapter, leaving null as null. Every
 * query listens on the "PrivateKey" table, and insert notifies that table after writing, so
 * observers of any fetch here are told to re-run once a key is added. The typed overloads only
 * wrap the generic ones with a constructor.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class PrivateKeyQueries(
  driver: SqlDriver,
  private val PrivateKeyAdapter: PrivateKey.Adapter,
) : TransacterImpl(driver) {
  /**
   * Column positions 0 to 4 follow the table's column order, since the SQL is SELECT *; a null in
   * any column but keyPathIndex makes the !! throw a NullPointerException.
   */
  public fun <T : Any> fetchPrivateKeyByDID(didId: String, mapper: (
    id: String,
    restorationIdentifier: String,
    `data`: String,
    keyPathIndex: Int?,
    didId: String,
  ) -> T): Query<T> = FetchPrivateKeyByDIDQuery(didId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)?.let { PrivateKeyAdapter.keyPathIndexAdapter.decode(it) },
      cursor.getString(4)!!
    )
  }

  /**
   * Hands each row to PrivateKey's constructor in the same positional order as the mapper receives
   * it.
   */
  public fun fetchPrivateKeyByDID(didId: String): Query<PrivateKey> = fetchPrivateKeyByDID(didId) { id, restorationIdentifier, data_, keyPathIndex, didId_ ->
    PrivateKey(
      id,
      restorationIdentifier,
      data_,
      keyPathIndex,
      didId_
    )
  }

  /**
   * Same positional mapping as fetchPrivateKeyByDID, but rows are filtered on id instead of didId.
   */
  public fun <T : Any> fetchPrivateKeyByID(id: String, mapper: (
    id: String,
    restorationIdentifier: String,
    `data`: String,
    keyPathIndex: Int?,
    didId: String,
  ) -> T): Query<T> = FetchPrivateKeyByIDQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)?.let { PrivateKeyAdapter.keyPathIndexAdapter.decode(it) },
      cursor.getString(4)!!
    )
  }

  public fun fetchPrivateKeyByID(id: String): Query<PrivateKey> = fetchPrivateKeyByID(id) { id_, restorationIdentifier, data_, keyPathIndex, didId ->
    PrivateKey(
      id_,
      restorationIdentifier,
      data_,
      keyPathIndex,
      didId
    )
  }

  /**
   * Reads only column 0, so the mapper sees one nullable Int per row that matches didId.
   */
  public fun <T : Any> fetchKeyPathIndexByDID(didId: String, mapper: (keyPathIndex: Int?) -> T): Query<T> = FetchKeyPathIndexByDIDQuery(didId) { cursor ->
    mapper(
      cursor.getLong(0)?.let { PrivateKeyAdapter.keyPathIndexAdapter.decode(it) }
    )
  }

  public fun fetchKeyPathIndexByDID(didId: String): Query<FetchKeyPathIndexByDID> = fetchKeyPathIndexByDID(didId) { keyPathIndex -> 
    FetchKeyPathIndexByDID(
      keyPathIndex
    )
  }

  /**
   * Sorting descending and taking one row yields the highest keyPathIndex. An empty table yields
   * no row at all, rather than a row holding null.
   */
  public fun <T : Any> fetchLastkeyPathIndex(mapper: (keyPathIndex: Int?) -> T): Query<T> = Query(1113222880, arrayOf("PrivateKey"), driver, "PrivateKey.sq", "fetchLastkeyPathIndex", """
  |SELECT keyPathIndex FROM PrivateKey
  |ORDER BY keyPathIndex DESC
  |LIMIT 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)?.let { PrivateKeyAdapter.keyPathIndexAdapter.decode(it) }
    )
  }

  public fun fetchLastkeyPathIndex(): Query<FetchLastkeyPathIndex> = fetchLastkeyPathIndex { keyPathIndex -> 
    FetchLastkeyPathIndex(
      keyPathIndex
    )
  }

  /**
   * The five bind indexes 0 to 4 match the column list order. A null keyPathIndex is bound as SQL
   * NULL without calling the adapter's encode.
   */
  public fun insert(PrivateKey: PrivateKey) {
    driver.execute(58946711, """
    |INSERT INTO PrivateKey(id, restorationIdentifier, data, keyPathIndex, didId)
    |VALUES (?, ?, ?, ?, ?)
    """.trimMargin(), 5) {
      bindString(0, PrivateKey.id)
      bindString(1, PrivateKey.restorationIdentifier)
      bindString(2, PrivateKey.data_)
      bindLong(3, PrivateKey.keyPathIndex?.let { PrivateKeyAdapter.keyPathIndexAdapter.encode(it) })
      bindString(4, PrivateKey.didId)
    }
    // Runs after the write, so listeners that the fetch queries registered on "PrivateKey"
    // re-query and see the new row.
    notifyQueries(58946711) { emit ->
      emit("PrivateKey")
    }
  }

  /**
   * Keeps didId so that execute binds it each time the query runs, including re-runs after a
   * notification.
   */
  private inner class FetchPrivateKeyByDIDQuery<out T : Any>(
    public val didId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registration covers the whole table, so any insert here notifies this query, whatever didId
     * it was built for.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PrivateKey", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PrivateKey", listener = listener)
    }

    /**
     * The mapper here comes from the Query machinery and produces a QueryResult; it is not the row
     * mapper given to the constructor.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-48877712, """
    |SELECT * FROM PrivateKey
    |WHERE didId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, didId)
    }

    /**
     * Labels the query as file name and statement name when it is printed.
     */
    override fun toString(): String = "PrivateKey.sq:fetchPrivateKeyByDID"
  }

  /**
   * Same listener handling as FetchPrivateKeyByDIDQuery; only the bound column differs.
   */
  private inner class FetchPrivateKeyByIDQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PrivateKey", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PrivateKey", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1525597206, """
    |SELECT * FROM PrivateKey
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, id)
    }

    override fun toString(): String = "PrivateKey.sq:fetchPrivateKeyByID"
  }

  /**
   * Selects a single column, so its cursor mapper reads position 0 rather than 3.
   */
  private inner class FetchKeyPathIndexByDIDQuery<out T : Any>(
    public val didId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PrivateKey", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PrivateKey", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-534606978, """
    |SELECT keyPathIndex FROM PrivateKey
    |WHERE didId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, didId)
    }

    override fun toString(): String = "PrivateKey.sq:fetchKeyPathIndexByDID"
  }
}
