/*
 * Declares the coroutine calls of the node explorer service, plus a Client that forwards each call
 * to a GrpcClient. A caller builds Client around a GrpcClient, awaits its suspend methods, and
 * closes it when done. Client keeps no state of its own beyond the wrapped client. Plain calls go
 * through client.call and Auth calls through client.callAuth. Each receives the request, the
 * request and response companions, the full service name and the RPC name, and Auth calls add the
 * PrismMetadata as the last argument.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.Closeable

/**
 * Coroutine client interface for the NodeExplorerService RPCs. Each call has a plain form and an
 * Auth form that also takes PrismMetadata, and both reach the same remote method.
 */
@PrismSdkInternal
interface NodeExplorerServiceCoroutine : Closeable {

    /**
     * Reads the scheduled operations without caller metadata; the Auth form below targets the same
     * RPC and differs only by the PrismMetadata it carries.
     */
    suspend fun GetScheduledOperations(req: GetScheduledOperationsRequest): GetScheduledOperationsResponse

    /**
     * Use this form when the call must carry DID, key id, signature and nonce; the request itself
     * is the same type as in the plain form.
     */
    suspend fun GetScheduledOperationsAuth(
        req: GetScheduledOperationsRequest,
        metadata: PrismMetadata
    ): GetScheduledOperationsResponse

    /**
     * The method name keeps the Paginated suffix while its request and response types do not, so
     * callers search by the type names in vain.
     */
    suspend fun GetWalletTransactionsPaginated(req: GetWalletTransactionsRequest): GetWalletTransactionsResponse

    suspend fun GetWalletTransactionsPaginatedAuth(
        req: GetWalletTransactionsRequest,
        metadata: PrismMetadata
    ): GetWalletTransactionsResponse

    /**
     * Same request and response types for the plain and Auth forms, as with every other pair here.
     */
    suspend fun GetWalletBalance(req: GetWalletBalanceRequest): GetWalletBalanceResponse

    suspend fun GetWalletBalanceAuth(
        req: GetWalletBalanceRequest,
        metadata: PrismMetadata
    ): GetWalletBalanceResponse

    suspend fun GetAvailableMetrics(req: GetAvailableMetricsRequest): GetAvailableMetricsResponse

    suspend fun GetAvailableMetricsAuth(
        req: GetAvailableMetricsRequest,
        metadata: PrismMetadata
    ): GetAvailableMetricsResponse

    suspend fun GetNodeStatistics(req: GetNodeStatisticsRequest): GetNodeStatisticsResponse

    suspend fun GetNodeStatisticsAuth(
        req: GetNodeStatisticsRequest,
        metadata: PrismMetadata
    ): GetNodeStatisticsResponse

    /**
     * Maps every interface method to a remote call on the wrapped GrpcClient. The method name
     * string is the RPC name, which GetWalletTransactionsPaginated shows differs from the request
     * type's name.
     */
    @PrismSdkInternal
    class Client(val client: GrpcClient) : NodeExplorerServiceCoroutine {

        /**
         * The two companions fix the message types for this call; the service string must be
         * identical in every method, since all of them address one service.
         */
        override suspend fun GetScheduledOperations(req: GetScheduledOperationsRequest): GetScheduledOperationsResponse = client.call(
            req,
            GetScheduledOperationsRequest.Companion, GetScheduledOperationsResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeExplorerService", "GetScheduledOperations"
        )

        /**
         * callAuth takes metadata after the RPC name, which is the only argument the plain call
         * lacks.
         */
        override suspend fun GetScheduledOperationsAuth(
            req: GetScheduledOperationsRequest,
            metadata: PrismMetadata
        ): GetScheduledOperationsResponse = client.callAuth(
            req,
            GetScheduledOperationsRequest.Companion,
            GetScheduledOperationsResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeExplorerService",
            "GetScheduledOperations",
            metadata
        )

        /**
         * The RPC string here must stay in step with the one in the Auth form below, since both
         * forms are meant to reach the same remote method.
         */
        override suspend fun GetWalletTransactionsPaginated(req: GetWalletTransactionsRequest): GetWalletTransactionsResponse = client.call(
            req,
            GetWalletTransactionsRequest.Companion, GetWalletTransactionsResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeExplorerService", "GetWalletTransactionsPaginated"
        )

        override suspend fun GetWalletTransactionsPaginatedAuth(
            req: GetWalletTransactionsRequest,
            metadata: PrismMetadata
        ): GetWalletTransactionsResponse = client.callAuth(
            req,
            GetWalletTransactionsRequest.Companion,
            GetWalletTransactionsResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeExplorerService",
            "GetWalletTransactionsPaginated",
            metadata
        )

        override suspend fun GetWalletBalance(req: GetWalletBalanceRequest): GetWalletBalanceResponse = client.call(
            req,
            GetWalletBalanceRequest.Companion, GetWalletBalanceResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeExplorerService", "GetWalletBalance"
        )

        /**
         * Written on one line, yet its arguments are in the same order as the other Auth forms:
         * request, two companions, service, RPC name, metadata.
         */
        override suspend fun GetWalletBalanceAuth(req: GetWalletBalanceRequest, metadata: PrismMetadata): GetWalletBalanceResponse = client.callAuth(
            req,
            GetWalletBalanceRequest.Companion, GetWalletBalanceResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeExplorerService", "GetWalletBalance", metadata
        )

        /**
         * Metrics are read with the GetAvailableMetrics RPC; adding a service method means adding
         * a pair like this in the interface and in Client.
         */
        override suspend fun GetAvailableMetrics(req: GetAvailableMetricsRequest): GetAvailableMetricsResponse = client.call(
            req,
            GetAvailableMetricsRequest.Companion, GetAvailableMetricsResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeExplorerService", "GetAvailableMetrics"
        )

        override suspend fun GetAvailableMetricsAuth(
            req: GetAvailableMetricsRequest,
            metadata: PrismMetadata
        ): GetAvailableMetricsResponse = client.callAuth(
            req,
            GetAvailableMetricsRequest.Companion,
            GetAvailableMetricsResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeExplorerService",
            "GetAvailableMetrics",
            metadata
        )

        /**
         * The last pair follows the same pattern; an error thrown by client.call reaches the
         * caller of this suspend function unchanged.
         */
        override suspend fun GetNodeStatistics(req: GetNodeStatisticsRequest): GetNodeStatisticsResponse = client.call(
            req,
            GetNodeStatisticsRequest.Companion, GetNodeStatisticsResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeExplorerService", "GetNodeStatistics"
        )

        override suspend fun GetNodeStatisticsAuth(
            req: GetNodeStatisticsRequest,
            metadata: PrismMetadata
        ): GetNodeStatisticsResponse = client.callAuth(
            req,
            GetNodeStatisticsRequest.Companion,
            GetNodeStatisticsResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeExplorerService",
            "GetNodeStatistics",
            metadata
        )

        /**
         * Closes the GrpcClient passed to the constructor, so any other holder of that same
         * GrpcClient is closed too.
         */
        override fun close() = client.close()
    }
}
