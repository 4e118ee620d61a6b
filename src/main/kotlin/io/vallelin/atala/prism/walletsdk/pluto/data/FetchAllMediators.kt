/*
 * Immutable holder that pairs a mediator row id with three DID strings.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

data class FetchAllMediators(
    val id: String,
    val MediatorDID: String,
    val HostDID: String,
    val RoutingDID: String
)
