/*
 * Holds only a String id, so equality and hashing compare just that id.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

data class LinkSecret(
    public val id: String,
)
