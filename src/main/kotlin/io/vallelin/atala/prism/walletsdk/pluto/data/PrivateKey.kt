/*
 * Holds one PrivateKey row, tied to a DID by didId. Adapter converts keyPathIndex between a Kotlin
 * Int and a stored Long.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.ColumnAdapter

public data class PrivateKey(
  public val id: String,
  public val restorationIdentifier: String,
  public val data_: String,
  public val keyPathIndex: Int?,
  public val didId: String,
) {
  public class Adapter(
    public val keyPathIndexAdapter: ColumnAdapter<Int, Long>,
  )
}
