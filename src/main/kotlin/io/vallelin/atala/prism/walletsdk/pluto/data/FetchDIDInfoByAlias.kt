/*
 * Immutable row carrying a DID with its method, methodId, schema, optional alias and keyPathIndex.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

data class FetchDIDInfoByAlias(
    public val did: String,
    public val method: String,
    public val methodId: String,
    public val schema: String,
    public val alias: String?,
    public val keyPathIndex: Int?,
)
