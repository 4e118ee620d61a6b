/*
 * Turns the connection-status calls of a coroutine-based client into ordinary blocking functions
 * for callers that are not in a coroutine. Each method passes its request to the internal client
 * inside runBlocking and returns that call's response. Both methods use one GrpcClient built from
 * the options, and close releases it.
 */
package io.vallelin.atala.prism.protos.sync

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.ConnectionsStatusRequest
import io.vallelin.atala.prism.protos.ConnectionsStatusResponse
import io.vallelin.atala.prism.protos.ContactConnectionServiceCoroutine
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.PrismMetadata

import java.io.Closeable

import kotlinx.coroutines.runBlocking

@PrismSdkInternal
class ContactConnectionServiceSync(options: GrpcOptions) : Closeable {
    private val grpcClient = GrpcClient(options)

    @Suppress("PrivatePropertyName")
    private val internalService = ContactConnectionServiceCoroutine.Client(grpcClient)

    /**
     * runBlocking holds the calling thread until the suspend call finishes, and any exception from
     * that call is rethrown here.
     */
    fun GetConnectionStatus(req: ConnectionsStatusRequest): ConnectionsStatusResponse = runBlocking {
        return@runBlocking internalService.GetConnectionStatus(req)
    }

    fun GetConnectionStatusAuth(req: ConnectionsStatusRequest, metadata: PrismMetadata): ConnectionsStatusResponse = runBlocking {
        return@runBlocking internalService.GetConnectionStatusAuth(req, metadata)
    }

    /**
     * Owns the client's lifetime, so it should be called once all calls are done.
     */
    override fun close() {
        grpcClient.close()
    }
}
