/*
 * Immutable holder for one Prism DID with its method, methodId and schema strings.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

data class FetchAllPrismDID(
    val did: String,
    val method: String,
    val methodId: String,
    val schema: String,
    val alias: String?,
    val keyPathIndex: Int?
)
