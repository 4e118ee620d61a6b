/*
 * Has the same single nullable keyPathIndex shape as FetchKeyPathIndexByDID, as a separate type.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

data class FetchLastkeyPathIndex(
    public val keyPathIndex: Int?,
)
