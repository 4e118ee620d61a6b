/*
 * Offers blocking versions of the node explorer gRPC calls for callers that do not use coroutines.
 * Each method runs the matching suspend call of the coroutine client inside runBlocking and
 * returns its response or rethrows its exception. One GrpcClient, built from the options at
 * construction, serves every call and is released by close.
 */
package io.vallelin.atala.prism.protos.sync

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.GetAvailableMetricsRequest
import io.vallelin.atala.prism.protos.GetAvailableMetricsResponse
import io.vallelin.atala.prism.protos.GetNodeStatisticsRequest
import io.vallelin.atala.prism.protos.GetNodeStatisticsResponse
import io.vallelin.atala.prism.protos.GetScheduledOperationsRequest
import io.vallelin.atala.prism.protos.GetScheduledOperationsResponse
import io.vallelin.atala.prism.protos.GetWalletBalanceRequest
import io.vallelin.atala.prism.protos.GetWalletBalanceResponse
import io.vallelin.atala.prism.protos.GetWalletTransactionsRequest
import io.vallelin.atala.prism.protos.GetWalletTransactionsResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.NodeExplorerServiceCoroutine
import io.vallelin.atala.prism.protos.PrismMetadata
import java.io.Closeable
import kotlinx.coroutines.runBlocking

@PrismSdkInternal
class NodeExplorerServiceSync(options: GrpcOptions) : Closeable {

    /**
     * Created eagerly in the constructor and owned by this instance, so the connection exists
     * before any call is made.
     */
    private val grpcClient = GrpcClient(options)
    /**
     * Wraps the same grpcClient, so closing that client also ends this service's ability to make
     * calls.
     */
    private val internalService = NodeExplorerServiceCoroutine.Client(grpcClient)

    /**
     * runBlocking holds the calling thread until the remote call finishes; calling this from
     * inside a coroutine stalls that coroutine's thread as well.
     */
    fun GetScheduledOperations(
        req: GetScheduledOperationsRequest
    ): GetScheduledOperationsResponse = runBlocking { internalService.GetScheduledOperations(req) }

    /**
     * The Auth variants differ only in passing PrismMetadata through to the coroutine client,
     * which decides how it is attached to the call.
     */
    fun GetScheduledOperationsAuth(
        req: GetScheduledOperationsRequest,
        metadata: PrismMetadata
    ): GetScheduledOperationsResponse =
        runBlocking { internalService.GetScheduledOperationsAuth(req, metadata) }

    fun GetWalletTransactionsPaginated(
        req: GetWalletTransactionsRequest
    ): GetWalletTransactionsResponse =
        runBlocking { internalService.GetWalletTransactionsPaginated(req) }

    fun GetWalletTransactionsPaginatedAuth(
        req: GetWalletTransactionsRequest,
        metadata: PrismMetadata
    ): GetWalletTransactionsResponse =
        runBlocking { internalService.GetWalletTransactionsPaginatedAuth(req, metadata) }

    fun GetWalletBalance(
        req: GetWalletBalanceRequest
    ): GetWalletBalanceResponse =
        runBlocking { internalService.GetWalletBalance(req) }

    fun GetWalletBalanceAuth(
        req: GetWalletBalanceRequest,
        metadata: PrismMetadata
    ): GetWalletBalanceResponse =
        runBlocking { internalService.GetWalletBalanceAuth(req, metadata) }

    fun GetAvailableMetrics(
        req: GetAvailableMetricsRequest
    ): GetAvailableMetricsResponse =
        runBlocking { internalService.GetAvailableMetrics(req) }

    fun GetAvailableMetricsAuth(
        req: GetAvailableMetricsRequest,
        metadata: PrismMetadata
    ): GetAvailableMetricsResponse =
        runBlocking { internalService.GetAvailableMetricsAuth(req, metadata) }

    fun GetNodeStatistics(
        req: GetNodeStatisticsRequest
    ): GetNodeStatisticsResponse =
        runBlocking { internalService.GetNodeStatistics(req) }

    fun GetNodeStatisticsAuth(
        req: GetNodeStatisticsRequest,
        metadata: PrismMetadata
    ): GetNodeStatisticsResponse =
        runBlocking { internalService.GetNodeStatisticsAuth(req, metadata) }

    /**
     * Every method of this instance depends on the client closed here, so none should be called
     * after close.
     */
    override fun close() {
        grpcClient.close()
    }
}
