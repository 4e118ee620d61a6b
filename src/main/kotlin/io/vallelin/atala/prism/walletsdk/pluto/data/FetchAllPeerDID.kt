/*
 * Immutable holder for one peer DID row, where alias and keyPathIndex may be null.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

data class FetchAllPeerDID(
    val did: String,
    val alias: String?,
    val id: String,
    val restorationIdentifier: String,
    val data_: String,
    val keyPathIndex: Int?,
    val didId: String
)
