/*
 * Exposes a node service client to callers that work with CompletableFuture rather than
 * coroutines, by forwarding each request to a coroutine-based client. Every method starts its
 * suspending call in GlobalScope and hands back the future that the call's result completes. Each
 * operation comes in two forms: one sends the request alone, and the Auth form also passes a
 * PrismMetadata value. Both forms share one GrpcClient built from the constructor's options, and
 * close releases it.
 */
package io.vallelin.atala.prism.protos.async

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.GetBatchStateRequest
import io.vallelin.atala.prism.protos.GetBatchStateResponse
import io.vallelin.atala.prism.protos.GetCredentialRevocationTimeRequest
import io.vallelin.atala.prism.protos.GetCredentialRevocationTimeResponse
import io.vallelin.atala.prism.protos.GetDidDocumentRequest
import io.vallelin.atala.prism.protos.GetDidDocumentResponse
import io.vallelin.atala.prism.protos.GetLastSyncedBlockTimestampRequest
import io.vallelin.atala.prism.protos.GetLastSyncedBlockTimestampResponse
import io.vallelin.atala.prism.protos.GetNodeBuildInfoRequest
import io.vallelin.atala.prism.protos.GetNodeBuildInfoResponse
import io.vallelin.atala.prism.protos.GetNodeNetworkProtocolInfoRequest
import io.vallelin.atala.prism.protos.GetNodeNetworkProtocolInfoResponse
import io.vallelin.atala.prism.protos.GetOperationInfoRequest
import io.vallelin.atala.prism.protos.GetOperationInfoResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.HealthCheckRequest
import io.vallelin.atala.prism.protos.HealthCheckResponse
import io.vallelin.atala.prism.protos.NodeServiceCoroutine
import io.vallelin.atala.prism.protos.PrismMetadata
import io.vallelin.atala.prism.protos.ScheduleOperationsRequest
import io.vallelin.atala.prism.protos.ScheduleOperationsResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import java.io.Closeable
import java.util.concurrent.CompletableFuture

/**
 * Construction opens the GrpcClient at once, so each instance should be closed after use.
 * Instances hold no other mutable state, and calls are not ordered against each other.
 */
@PrismSdkInternal
class NodeServiceAsync(options: GrpcOptions) : Closeable {

    /**
     * Owned by this instance and released only through close().
     */
    private val grpcClient = GrpcClient(options)
    /**
     * Built on the same grpcClient, so every call below uses the connection that close() shuts.
     */
    private val internalService = NodeServiceCoroutine.Client(grpcClient)

    /**
     * GlobalScope.future launches the suspending call on the default dispatcher and returns
     * immediately. If the call throws, the future completes exceptionally with that error.
     * Cancelling the future cancels the coroutine.
     */
    fun HealthCheck(req: HealthCheckRequest): CompletableFuture<HealthCheckResponse> {
        return GlobalScope.future { internalService.HealthCheck(req) }
    }

    /**
     * The Auth variants differ only in forwarding metadata unchanged alongside the request. The
     * internal client decides how that metadata is used.
     */
    fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): CompletableFuture<HealthCheckResponse> {
        return GlobalScope.future { internalService.HealthCheckAuth(req, metadata) }
    }

    fun GetDidDocument(req: GetDidDocumentRequest): CompletableFuture<GetDidDocumentResponse> {
        return GlobalScope.future { internalService.GetDidDocument(req) }
    }

    /**
     * Like every other method here, the coroutine runs in GlobalScope rather than a scope tied to
     * this object. Closing this instance does not cancel futures that are still pending.
     */
    fun GetDidDocumentAuth(req: GetDidDocumentRequest, metadata: PrismMetadata): CompletableFuture<GetDidDocumentResponse> {
        return GlobalScope.future { internalService.GetDidDocumentAuth(req, metadata) }
    }

    fun GetNodeBuildInfo(req: GetNodeBuildInfoRequest): CompletableFuture<GetNodeBuildInfoResponse> {
        return GlobalScope.future { internalService.GetNodeBuildInfo(req) }
    }

    fun GetNodeBuildInfoAuth(req: GetNodeBuildInfoRequest, metadata: PrismMetadata): CompletableFuture<GetNodeBuildInfoResponse> {
        return GlobalScope.future { internalService.GetNodeBuildInfoAuth(req, metadata) }
    }

    fun GetNodeNetworkProtocolInfo(req: GetNodeNetworkProtocolInfoRequest): CompletableFuture<GetNodeNetworkProtocolInfoResponse> {
        return GlobalScope.future { internalService.GetNodeNetworkProtocolInfo(req) }
    }

    fun GetNodeNetworkProtocolInfoAuth(req: GetNodeNetworkProtocolInfoRequest, metadata: PrismMetadata): CompletableFuture<GetNodeNetworkProtocolInfoResponse> {
        return GlobalScope.future { internalService.GetNodeNetworkProtocolInfoAuth(req, metadata) }
    }

    /**
     * Each call is independent. Issuing several at once gives separate futures that may complete
     * in any order.
     */
    fun GetBatchState(req: GetBatchStateRequest): CompletableFuture<GetBatchStateResponse> {
        return GlobalScope.future { internalService.GetBatchState(req) }
    }

    fun GetBatchStateAuth(req: GetBatchStateRequest, metadata: PrismMetadata): CompletableFuture<GetBatchStateResponse> {
        return GlobalScope.future { internalService.GetBatchStateAuth(req, metadata) }
    }

    fun GetCredentialRevocationTime(req: GetCredentialRevocationTimeRequest): CompletableFuture<GetCredentialRevocationTimeResponse> {
        return GlobalScope.future { internalService.GetCredentialRevocationTime(req) }
    }

    fun GetCredentialRevocationTimeAuth(req: GetCredentialRevocationTimeRequest, metadata: PrismMetadata): CompletableFuture<GetCredentialRevocationTimeResponse> {
        return GlobalScope.future { internalService.GetCredentialRevocationTimeAuth(req, metadata) }
    }

    fun GetOperationInfo(req: GetOperationInfoRequest): CompletableFuture<GetOperationInfoResponse> {
        return GlobalScope.future { internalService.GetOperationInfo(req) }
    }

    fun GetOperationInfoAuth(req: GetOperationInfoRequest, metadata: PrismMetadata): CompletableFuture<GetOperationInfoResponse> {
        return GlobalScope.future { internalService.GetOperationInfoAuth(req, metadata) }
    }

    fun GetLastSyncedBlockTimestamp(req: GetLastSyncedBlockTimestampRequest): CompletableFuture<GetLastSyncedBlockTimestampResponse> {
        return GlobalScope.future { internalService.GetLastSyncedBlockTimestamp(req) }
    }

    fun GetLastSyncedBlockTimestampAuth(req: GetLastSyncedBlockTimestampRequest, metadata: PrismMetadata): CompletableFuture<GetLastSyncedBlockTimestampResponse> {
        return GlobalScope.future { internalService.GetLastSyncedBlockTimestampAuth(req, metadata) }
    }

    /**
     * Uses the same wrapping as the read operations, so a failed scheduling surfaces only when the
     * returned future is joined or inspected.
     */
    fun ScheduleOperations(req: ScheduleOperationsRequest): CompletableFuture<ScheduleOperationsResponse> {
        return GlobalScope.future { internalService.ScheduleOperations(req) }
    }

    fun ScheduleOperationsAuth(req: ScheduleOperationsRequest, metadata: PrismMetadata): CompletableFuture<ScheduleOperationsResponse> {
        return GlobalScope.future { internalService.ScheduleOperationsAuth(req, metadata) }
    }

    /**
     * Closes only the shared grpcClient. The wrappers hold no other resources, so calls started
     * after this go through a client that has already been closed.
     */
    override fun close() {
        grpcClient.close()
    }
}
