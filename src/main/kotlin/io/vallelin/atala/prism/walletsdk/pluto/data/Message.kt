/*
 * Holds one Message row. Adapter supplies the ColumnAdapter that converts isReceived between a
 * Kotlin Int and a stored Long.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.ColumnAdapter

public data class Message(
  public val id: String,
  public val createdTime: String,
  public val dataJson: String,
  public val from: String,
  public val thid: String?,
  public val to: String,
  public val type: String?,
  public val isReceived: Int?,
) {
  public class Adapter(
    public val isReceivedAdapter: ColumnAdapter<Int, Long>,
  )
}
