/*
 * Declares the contact-connection status RPC as a suspend interface and a Client that implements
 * it. Each Client method forwards the request to a GrpcClient, together with the request and
 * response companions, which act as codecs, and the fixed service and method names.
 */
package io.vallelin.atala.prism.kotlin.protos

interface ContactConnectionService {
    suspend fun GetConnectionStatus(req: io.vallelin.atala.prism.kotlin.protos.ConnectionsStatusRequest): io.vallelin.atala.prism.kotlin.protos.ConnectionsStatusResponse
    /**
     * Takes the same request and returns the same response as GetConnectionStatus, plus
     * PrismMetadata that the Client passes on to callAuth.
     */
    suspend fun GetConnectionStatusAuth(req: io.vallelin.atala.prism.kotlin.protos.ConnectionsStatusRequest, metadata: io.vallelin.atala.prism.kotlin.protos.PrismMetadata): io.vallelin.atala.prism.kotlin.protos.ConnectionsStatusResponse

    class Client(val client: io.vallelin.atala.prism.kotlin.protos.GrpcClient) : io.vallelin.atala.prism.kotlin.protos.ContactConnectionService {
        /**
         * Service and method strings are protobuf full names in package
         * io.vallelin.atala.prism.protos, not this Kotlin package; they must match the server exactly.
         */
        override suspend fun GetConnectionStatus(req: io.vallelin.atala.prism.kotlin.protos.ConnectionsStatusRequest) = client.call(req, io.vallelin.atala.prism.kotlin.protos.ConnectionsStatusRequest.Companion, io.vallelin.atala.prism.kotlin.protos.ConnectionsStatusResponse.Companion, "io.vallelin.atala.prism.protos.ContactConnectionService", "GetConnectionStatus")

        /**
         * Uses the same remote method name as the plain call, so both reach one RPC and differ
         * only in going through callAuth with the metadata.
         */
        override suspend fun GetConnectionStatusAuth(req: io.vallelin.atala.prism.kotlin.protos.ConnectionsStatusRequest, metadata: io.vallelin.atala.prism.kotlin.protos.PrismMetadata) = client.callAuth(req, io.vallelin.atala.prism.kotlin.protos.ConnectionsStatusRequest.Companion, io.vallelin.atala.prism.kotlin.protos.ConnectionsStatusResponse.Companion, "io.vallelin.atala.prism.protos.ContactConnectionService", "GetConnectionStatus", metadata)
    }
}
