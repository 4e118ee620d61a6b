/*
 * Exposes the coroutine contact-connection client as CompletableFuture methods for callers that
 * cannot suspend. Each call starts a coroutine in GlobalScope that runs the suspending call. The
 * future completes with the response, or completes exceptionally if the call throws. Both methods
 * share one gRPC client built from the options, and close releases it.
 */
package io.vallelin.atala.prism.protos.async

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.ConnectionsStatusRequest
import io.vallelin.atala.prism.protos.ConnectionsStatusResponse
import io.vallelin.atala.prism.protos.ContactConnectionServiceCoroutine
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.PrismMetadata
import java.io.Closeable
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

@PrismSdkInternal
class ContactConnectionServiceAsync(options: GrpcOptions): Closeable {
    /**
     * This must stay above internalService, since properties initialize in order and internalService
     * wraps this client.
     */
    private val grpcClient = GrpcClient(options)
    /**
     * Built from grpcClient, so it shares that client's connection.
     */
    private val internalService = ContactConnectionServiceCoroutine.Client(grpcClient)

    fun GetConnectionStatus(req: ConnectionsStatusRequest): CompletableFuture<ConnectionsStatusResponse> =
            GlobalScope.future {
                internalService.GetConnectionStatus(req)
            }

    fun GetConnectionStatusAuth(req: ConnectionsStatusRequest, metadata: PrismMetadata): CompletableFuture<ConnectionsStatusResponse> =
            GlobalScope.future {
                // Same request as above, but the metadata is passed along with it.
                internalService.GetConnectionStatusAuth(req, metadata)
            }

    override fun close() {
        grpcClient.close()
    }
}
