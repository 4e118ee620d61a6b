/*
 * Offers blocking versions of a node service's remote calls by running each suspending call of
 * NodeServiceCoroutine.Client inside runBlocking. One GrpcClient is built from the given options
 * at construction, and the coroutine client is built on top of it, so all calls go through it.
 * Each call method passes its request to the same-named method of the coroutine client and waits
 * for its result. Each Auth variant also passes the PrismMetadata it receives. Callers should
 * finish all calls before close(), which closes the shared client.
 */
package io.vallelin.atala.prism.protos.sync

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

import java.io.Closeable

import kotlinx.coroutines.runBlocking

/**
 * Implements Closeable so callers can wrap an instance in Kotlin's use block, which calls close()
 * when the block ends, including when it ends by an exception.
 */
@PrismSdkInternal
class NodeServiceSync(options: GrpcOptions) : Closeable {

    /**
     * Must stay declared above internalService, because property initializers run top to bottom
     * and the next line reads this value.
     */
    private val grpcClient: GrpcClient = GrpcClient(options)
    /**
     * Every method of this class calls into this one client, so all of them share grpcClient; none
     * builds its own.
     */
    private val internalService: NodeServiceCoroutine.Client = NodeServiceCoroutine.Client(grpcClient)

    /**
     * runBlocking holds the calling thread until the suspending call returns, then yields its
     * result or rethrows its exception. Calling this from inside a coroutine ties up that
     * coroutine's thread for the whole call.
     */
    fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse = runBlocking { internalService.HealthCheck(req) }

    /**
     * Auth variants differ from the plain ones only in passing metadata along to the matching Auth
     * method of the coroutine client; this class does not read or change it.
     */
    fun HealthCheckAuth(
        req: HealthCheckRequest,
        metadata: PrismMetadata
    ): HealthCheckResponse = runBlocking { internalService.HealthCheckAuth(req, metadata) }

    fun GetDidDocument(req: GetDidDocumentRequest): GetDidDocumentResponse =
        runBlocking { internalService.GetDidDocument(req) }

    fun GetDidDocumentAuth(
        req: GetDidDocumentRequest,
        metadata: PrismMetadata
    ): GetDidDocumentResponse = runBlocking { internalService.GetDidDocumentAuth(req, metadata) }

    fun GetNodeBuildInfo(req: GetNodeBuildInfoRequest): GetNodeBuildInfoResponse =
        runBlocking { internalService.GetNodeBuildInfo(req) }

    fun GetNodeBuildInfoAuth(
        req: GetNodeBuildInfoRequest,
        metadata: PrismMetadata
    ): GetNodeBuildInfoResponse = runBlocking { internalService.GetNodeBuildInfoAuth(req, metadata) }

    /**
     * Same blocking pattern as above: no timeout, retry or error mapping is added at this layer,
     * so any failure of the underlying call reaches the caller as thrown.
     */
    fun GetNodeNetworkProtocolInfo(req: GetNodeNetworkProtocolInfoRequest): GetNodeNetworkProtocolInfoResponse =
        runBlocking { internalService.GetNodeNetworkProtocolInfo(req) }

    fun GetNodeNetworkProtocolInfoAuth(
        req: GetNodeNetworkProtocolInfoRequest,
        metadata: PrismMetadata
    ): GetNodeNetworkProtocolInfoResponse =
        runBlocking { internalService.GetNodeNetworkProtocolInfoAuth(req, metadata) }

    fun GetBatchState(req: GetBatchStateRequest): GetBatchStateResponse =
        runBlocking { internalService.GetBatchState(req) }

    fun GetBatchStateAuth(req: GetBatchStateRequest, metadata: PrismMetadata): GetBatchStateResponse =
        runBlocking { internalService.GetBatchStateAuth(req, metadata) }

    fun GetCredentialRevocationTime(req: GetCredentialRevocationTimeRequest): GetCredentialRevocationTimeResponse =
        runBlocking { internalService.GetCredentialRevocationTime(req) }

    fun GetCredentialRevocationTimeAuth(
        req: GetCredentialRevocationTimeRequest,
        metadata: PrismMetadata
    ): GetCredentialRevocationTimeResponse =
        runBlocking { internalService.GetCredentialRevocationTimeAuth(req, metadata) }

    fun GetOperationInfo(req: GetOperationInfoRequest): GetOperationInfoResponse =
        runBlocking { internalService.GetOperationInfo(req) }

    fun GetOperationInfoAuth(req: GetOperationInfoRequest, metadata: PrismMetadata): GetOperationInfoResponse =
        runBlocking { internalService.GetOperationInfoAuth(req, metadata) }

    fun GetLastSyncedBlockTimestamp(
        req: GetLastSyncedBlockTimestampRequest
    ): GetLastSyncedBlockTimestampResponse =
        runBlocking { internalService.GetLastSyncedBlockTimestamp(req) }

    fun GetLastSyncedBlockTimestampAuth(
        req: GetLastSyncedBlockTimestampRequest,
        metadata: PrismMetadata
    ): GetLastSyncedBlockTimestampResponse =
        runBlocking { internalService.GetLastSyncedBlockTimestampAuth(req, metadata) }

    /**
     * The request goes out unchanged; whatever the node does with the scheduled operations is
     * decided by the coroutine client and the service, not here.
     */
    fun ScheduleOperations(req: ScheduleOperationsRequest): ScheduleOperationsResponse =
        runBlocking { internalService.ScheduleOperations(req) }

    fun ScheduleOperationsAuth(
        req: ScheduleOperationsRequest,
        metadata: PrismMetadata
    ): ScheduleOperationsResponse = runBlocking { internalService.ScheduleOperationsAuth(req, metadata) }

    /**
     * Only grpcClient is closed. internalService is not closed on its own, since it was built on
     * grpcClient, so this is the single release step this class performs.
     */
    override fun close() {
        grpcClient.close()
    }
}
