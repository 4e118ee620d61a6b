/*
 * Row holding an id and mediatorDIDId, plus nullable hostDIDId and routingDIDId.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

data class Mediator(
    public val id: String,
    public val mediatorDIDId: String,
    public val hostDIDId: String?,
    public val routingDIDId: String?,
)
