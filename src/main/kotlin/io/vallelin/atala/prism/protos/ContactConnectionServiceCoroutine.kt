/*
 * Exposes the connection-status RPC as suspend functions, with a Client that forwards each call
 * and close to a GrpcClient.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.Closeable

@PrismSdkInternal
interface ContactConnectionServiceCoroutine : Closeable {
    suspend fun GetConnectionStatus(req: ConnectionsStatusRequest): ConnectionsStatusResponse

    /**
     * authenticated methods
     */
    suspend fun GetConnectionStatusAuth(req: ConnectionsStatusRequest, metadata: PrismMetadata): ConnectionsStatusResponse

    @PrismSdkInternal
    class Client(val client: GrpcClient) : ContactConnectionServiceCoroutine {
        /**
         * Passes the request and response companions so the GrpcClient can encode the request and
         * decode the reply, along with the service and method names.
         */
        override suspend fun GetConnectionStatus(req: ConnectionsStatusRequest) = client.call(req, ConnectionsStatusRequest.Companion, ConnectionsStatusResponse.Companion, "io.vallelin.atala.prism.protos.ContactConnectionService", "GetConnectionStatus")
        /**
         * Calls the same GetConnectionStatus method name and also supplies PrismMetadata.
         */
        override suspend fun GetConnectionStatusAuth(req: ConnectionsStatusRequest, metadata: PrismMetadata) = client.callAuth(req, ConnectionsStatusRequest.Companion, ConnectionsStatusResponse.Companion, "io.vallelin.atala.prism.protos.ContactConnectionService", "GetConnectionStatus", metadata)
        override fun close() = client.close()
    }
}
