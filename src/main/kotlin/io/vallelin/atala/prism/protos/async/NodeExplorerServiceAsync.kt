package io.vallelin.atala.prism.protos.async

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
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

/**
 * Exposes the coroutine client as CompletableFuture calls for callers that cannot use suspend
 * functions. Each call starts its own coroutine in GlobalScope, so that call is not tied to this
 * object's lifetime.
 */
@PrismSdkInternal
class NodeExplorerServiceAsync(options: GrpcOptions) : Closeable {

    /**
     * One client is created per instance and shared by every call. close() releases it.
     */
    private val grpcClient = GrpcClient(options)

    /**
     * Every method delegates here. The Auth variants pass their metadata through alongside the
     * request.
     */
    private val internalService = NodeExplorerServiceCoroutine.Client(grpcClient)

    /**
     * Gets all operations that are scheduled
     */
    fun GetScheduledOperations(req: GetScheduledOperationsRequest):
            CompletableFuture<GetScheduledOperationsResponse> = GlobalScope.future {
        // With no context given, GlobalScope.future runs this on Dispatchers.Default. An exception
        // thrown here completes the returned future exceptionally, and cancelling that future
        // cancels this coroutine. The same holds for every method below.
        internalService.GetScheduledOperations(req)
    }

    /**
     * Gets all operations that are scheduled - WITH AUTHENTICATION
     *
     * The metadata parameter is sent along with the request
     */
    fun GetScheduledOperationsAuth(
        req: GetScheduledOperationsRequest,
        metadata: PrismMetadata
    ): CompletableFuture<GetScheduledOperationsResponse> = GlobalScope.future {
        internalService.GetScheduledOperationsAuth(req, metadata)
    }

    /**
     * Gets paginated transactions from the wallet
     */
    fun GetWalletTransactionsPaginated(req: GetWalletTransactionsRequest):
            CompletableFuture<GetWalletTransactionsResponse> = GlobalScope.future {
        internalService.GetWalletTransactionsPaginated(req)
    }

    /**
     * Gets paginated transactions from the wallet - WITH AUTHENTICATION
     *
     * The metadata parameter is sent along with the request
     */
    fun GetWalletTransactionsPaginatedAuth(
        req: GetWalletTransactionsRequest,
        metadata: PrismMetadata
    ): CompletableFuture<GetWalletTransactionsResponse> = GlobalScope.future {
        internalService.GetWalletTransactionsPaginatedAuth(req, metadata)
    }

    /**
     * Gets the balance of wallets
     */
    fun GetWalletBalance(req: GetWalletBalanceRequest): CompletableFuture<GetWalletBalanceResponse> =
        GlobalScope.future {
            internalService.GetWalletBalance(req)
        }

    /**
     * Gets the balance of wallets - WITH AUTHENTICATION
     *
     * The metadata parameter is sent along with the request
     */
    fun GetWalletBalanceAuth(
        req: GetWalletBalanceRequest,
        metadata: PrismMetadata
    ): CompletableFuture<GetWalletBalanceResponse> = GlobalScope.future {
        internalService.GetWalletBalanceAuth(req, metadata)
    }

    /**
     * Gets available metrics
     */
    fun GetAvailableMetrics(req: GetAvailableMetricsRequest):
            CompletableFuture<GetAvailableMetricsResponse> = GlobalScope.future {
        internalService.GetAvailableMetrics(req)
    }

    /**
     * Gets available metrics - WITH AUTHENTICATION
     *
     * The metadata parameter is sent along with the request
     */
    fun GetAvailableMetricsAuth(
        req: GetAvailableMetricsRequest,
        metadata: PrismMetadata
    ): CompletableFuture<GetAvailableMetricsResponse> = GlobalScope.future {
        internalService.GetAvailableMetricsAuth(req, metadata)
    }

    /**
     * Gets node statistics
     */
    fun GetNodeStatistics(req: GetNodeStatisticsRequest):
            CompletableFuture<GetNodeStatisticsResponse> = GlobalScope.future {
        internalService.GetNodeStatistics(req)
    }

    /**
     * Gets node statistics - WITH AUTHENTICATION
     *
     * The metadata parameter is sent along with the request
     */
    fun GetNodeStatisticsAuth(
        req: GetNodeStatisticsRequest,
        metadata: PrismMetadata
    ): CompletableFuture<GetNodeStatisticsResponse> = GlobalScope.future {
        internalService.GetNodeStatisticsAuth(req, metadata)
    }

    /**
     * Futures started earlier are not cancelled here, because they run in GlobalScope rather than
     * in a scope owned by this object.
     */
    override fun close() {
        grpcClient.close()
    }
}
