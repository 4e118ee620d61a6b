/*
 * Reads and writes the LinkSecret table through a SQLDelight driver, with transactions inherited
 * from TransacterImpl. Each insert emits the table name afterwards, so listeners on
 * fetchLinkSecret queries re-execute.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class LinkSecretQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Maps column 0 to a non-null String and throws if that column is SQL NULL.
     */
    public fun fetchLinkSecret(): Query<String> = Query(-134957736, arrayOf("LinkSecret"), driver, "LinkSecret.sq",
            "fetchLinkSecret", """
  |SELECT *
  |FROM LinkSecret
  |LIMIT 1
  """.trimMargin()) { cursor ->
    cursor.getString(0)!!
  }

    public fun insert(LinkSecret: LinkSecret): Unit {
        driver.execute(-1720116091, """
        |INSERT INTO LinkSecret(id)
        |VALUES (?)
        """.trimMargin(), 1) {
            // Index 0 fills the single ? placeholder.
            bindString(0, LinkSecret.id)
        }
        notifyQueries(-1720116091) { emit ->
            emit("LinkSecret")
        }
    }
}
