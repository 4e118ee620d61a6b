/*
 * Holds the same six fields as FetchDIDInfoByAlias; only alias and keyPathIndex may be null.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

data class FetchDIDInfoByDID(
    public val did: String,
    public val method: String,
    public val methodId: String,
    public val schema: String,
    public val alias: String?,
    public val keyPathIndex: Int?,
)
