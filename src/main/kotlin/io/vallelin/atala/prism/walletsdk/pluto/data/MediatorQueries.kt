/*
 * Reads and writes Mediator rows through a SQLDelight driver. The generic fetch joins each
 * Mediator to the DID table three times, turning its mediator, host and routing ids into DID
 * strings, and passes them to a caller-supplied mapper. The no-argument overload maps them into
 * FetchAllMediators. The insert method binds a Mediator's four fields, then notifies listeners of
 * the "Mediator" table.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class MediatorQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Because the joins are inner joins, a mediator with any DID id that matches no methodId is left
   * out. Each column is asserted non-null.
   */
  public fun <T : Any> fetchAllMediators(mapper: (
    id: String,
    MediatorDID: String,
    HostDID: String,
    RoutingDID: String,
  ) -> T): Query<T> = Query(418632900, arrayOf("Mediator", "DID"), driver, "Mediator.sq",
      "fetchAllMediators", """
  |SELECT Mediator.id, mediatorDID.did AS MediatorDID, hostDID.did AS HostDID, routingDID.did AS RoutingDID
  |FROM Mediator
  |JOIN DID AS mediatorDID
  |ON Mediator.mediatorDIDId = mediatorDID.methodId
  |JOIN DID AS hostDID
  |ON Mediator.hostDIDId = hostDID.methodId
  |JOIN DID AS routingDID
  |ON Mediator.routingDIDId = routingDID.methodId
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  public fun fetchAllMediators(): Query<FetchAllMediators> = fetchAllMediators { id, MediatorDID,
      HostDID, RoutingDID ->
    FetchAllMediators(
      id,
      MediatorDID,
      HostDID,
      RoutingDID
    )
  }

  public fun insert(Mediator: Mediator) {
    driver.execute(-1772416530, """
        |INSERT INTO Mediator(id, mediatorDIDId, hostDIDId, routingDIDId)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, Mediator.id)
          bindString(1, Mediator.mediatorDIDId)
          bindString(2, Mediator.hostDIDId)
          bindString(3, Mediator.routingDIDId)
        }
    // This signals listeners on "Mediator", so live fetchAllMediators queries, which watch that
    // table, run again.
    notifyQueries(-1772416530) { emit ->
      emit("Mediator")
    }
  }
}
