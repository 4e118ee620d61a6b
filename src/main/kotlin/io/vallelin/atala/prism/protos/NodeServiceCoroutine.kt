/*
 * Declares a suspending client contract for a remote node service and one implementation, Client,
 * that forwards each request to a wrapped GrpcClient. Every RPC appears twice: a plain method
 * routed through client.call and an Auth method routed through client.callAuth with a
 * PrismMetadata appended, and both pass the same service and method strings. The request and
 * response Companion objects travel with each call so the GrpcClient can encode the outgoing
 * message and decode the reply. Client keeps no state of its own beyond that GrpcClient, and
 * closing it closes the GrpcClient.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.Closeable

/**
 * Coroutine client interface for the NodeService RPCs. Each call has a plain form and an Auth form
 * that also takes PrismMetadata, and both reach the same remote method.
 */
@PrismSdkInternal
interface NodeServiceCoroutine : Closeable {

    /**
     * Callable only from a coroutine or another suspend function. Client sets no dispatcher or
     * timeout itself, so any such behaviour comes from the GrpcClient.
     */
    suspend fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse

    /**
     * Same request and response as HealthCheck. The only difference is the extra metadata sent
     * with the call.
     */
    suspend fun HealthCheckAuth(
        req: HealthCheckRequest,
        metadata: PrismMetadata
    ): HealthCheckResponse

    /**
     * Plain form: Client builds no metadata for it, so only what the GrpcClient adds by itself is
     * sent with the request.
     */
    suspend fun GetDidDocument(req: GetDidDocumentRequest): GetDidDocumentResponse

    /**
     * As with every Auth method here, the pair shares request and response types, so a caller can
     * switch between the two forms without converting messages.
     */
    suspend fun GetDidDocumentAuth(
        req: GetDidDocumentRequest,
        metadata: PrismMetadata
    ): GetDidDocumentResponse

    /**
     * Takes a request object even where the caller may have nothing to set, because every method
     * in this interface has the same one-request, one-response shape.
     */
    suspend fun GetNodeBuildInfo(req: GetNodeBuildInfoRequest): GetNodeBuildInfoResponse

    suspend fun GetNodeBuildInfoAuth(
        req: GetNodeBuildInfoRequest,
        metadata: PrismMetadata
    ): GetNodeBuildInfoResponse

    /**
     * Method names use upper camel case to mirror the remote RPC names that Client passes as
     * strings. Renaming a method in Kotlin does not rename that string.
     */
    suspend fun GetNodeNetworkProtocolInfo(req: GetNodeNetworkProtocolInfoRequest): GetNodeNetworkProtocolInfoResponse

    suspend fun GetNodeNetworkProtocolInfoAuth(
        req: GetNodeNetworkProtocolInfoRequest,
        metadata: PrismMetadata
    ): GetNodeNetworkProtocolInfoResponse

    /**
     * Each declaration is abstract, so every implementation, Client included, must supply both
     * this method and its Auth twin.
     */
    suspend fun GetBatchState(req: GetBatchStateRequest): GetBatchStateResponse

    suspend fun GetBatchStateAuth(
        req: GetBatchStateRequest,
        metadata: PrismMetadata
    ): GetBatchStateResponse

    /**
     * Only the signature is fixed here. Whether the remote side accepts a given request is decided
     * by the server, not by this interface.
     */
    suspend fun GetCredentialRevocationTime(req: GetCredentialRevocationTimeRequest): GetCredentialRevocationTimeResponse

    suspend fun GetCredentialRevocationTimeAuth(
        req: GetCredentialRevocationTimeRequest,
        metadata: PrismMetadata
    ): GetCredentialRevocationTimeResponse

    suspend fun GetOperationInfo(req: GetOperationInfoRequest): GetOperationInfoResponse

    suspend fun GetOperationInfoAuth(
        req: GetOperationInfoRequest,
        metadata: PrismMetadata
    ): GetOperationInfoResponse

    /**
     * As with the other methods, the response type is not wrapped in a Result or nullable type, so
     * failures can only surface as exceptions from the implementation.
     */
    suspend fun GetLastSyncedBlockTimestamp(req: GetLastSyncedBlockTimestampRequest): GetLastSyncedBlockTimestampResponse

    suspend fun GetLastSyncedBlockTimestampAuth(
        req: GetLastSyncedBlockTimestampRequest,
        metadata: PrismMetadata
    ): GetLastSyncedBlockTimestampResponse

    /**
     * Adding an RPC means adding a plain and an Auth declaration here and two overrides in Client.
     * Otherwise Client stops compiling, because it must implement every abstract member.
     */
    suspend fun ScheduleOperations(req: ScheduleOperationsRequest): ScheduleOperationsResponse

    suspend fun ScheduleOperationsAuth(
        req: ScheduleOperationsRequest,
        metadata: PrismMetadata
    ): ScheduleOperationsResponse

    /**
     * Maps every interface method to a remote call on the wrapped GrpcClient. The service name
     * string is repeated in each method and must stay identical in all of them; a typo still
     * compiles.
     */
    @PrismSdkInternal
    class Client(val client: GrpcClient) : NodeServiceCoroutine {

        /**
         * The request and response Companion objects tell the client how to encode req and decode
         * the reply. The last string must match the server's RPC name exactly.
         */
        override suspend fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse = client.call(
            req,
            HealthCheckRequest.Companion, HealthCheckResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "HealthCheck"
        )

        /**
         * Targets the same "HealthCheck" method as the plain variant. It goes through callAuth
         * instead of call, with metadata as the final argument.
         */
        override suspend fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse = client.callAuth(
            req,
            HealthCheckRequest.Companion, HealthCheckResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "HealthCheck", metadata
        )

        /**
         * Returns whatever client.call yields, as is. Client does no mapping, validation or retry
         * around it.
         */
        override suspend fun GetDidDocument(req: GetDidDocumentRequest): GetDidDocumentResponse = client.call(
            req,
            GetDidDocumentRequest.Companion, GetDidDocumentResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "GetDidDocument"
        )

        /**
         * The metadata is passed through untouched. Client neither reads nor merges it with
         * anything.
         */
        override suspend fun GetDidDocumentAuth(req: GetDidDocumentRequest, metadata: PrismMetadata): GetDidDocumentResponse = client.callAuth(
            req,
            GetDidDocumentRequest.Companion, GetDidDocumentResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "GetDidDocument", metadata
        )

        override suspend fun GetNodeBuildInfo(req: GetNodeBuildInfoRequest): GetNodeBuildInfoResponse = client.call(
            req,
            GetNodeBuildInfoRequest.Companion, GetNodeBuildInfoResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "GetNodeBuildInfo"
        )

        override suspend fun GetNodeBuildInfoAuth(req: GetNodeBuildInfoRequest, metadata: PrismMetadata): GetNodeBuildInfoResponse = client.callAuth(
            req,
            GetNodeBuildInfoRequest.Companion, GetNodeBuildInfoResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "GetNodeBuildInfo", metadata
        )

        /**
         * Split across lines only for length. The argument order stays request, request Companion,
         * response Companion, service name, method name, matching every other call here.
         */
        override suspend fun GetNodeNetworkProtocolInfo(
            req: GetNodeNetworkProtocolInfoRequest
        ): GetNodeNetworkProtocolInfoResponse = client.call(
            req,
            GetNodeNetworkProtocolInfoRequest.Companion,
            GetNodeNetworkProtocolInfoResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService",
            "GetNodeNetworkProtocolInfo"
        )

        /**
         * For callAuth, metadata is always the sixth and final argument, after the method name.
         */
        override suspend fun GetNodeNetworkProtocolInfoAuth(
            req: GetNodeNetworkProtocolInfoRequest,
            metadata: PrismMetadata
        ): GetNodeNetworkProtocolInfoResponse = client.callAuth(
            req,
            GetNodeNetworkProtocolInfoRequest.Companion,
            GetNodeNetworkProtocolInfoResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService",
            "GetNodeNetworkProtocolInfo",
            metadata
        )

        /**
         * Every method passes the identical service string. Only the last string and the Companion
         * pair change from one RPC to the next.
         */
        override suspend fun GetBatchState(req: GetBatchStateRequest): GetBatchStateResponse = client.call(
            req,
            GetBatchStateRequest.Companion, GetBatchStateResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "GetBatchState"
        )

        /**
         * Nothing here catches errors, so whatever callAuth throws reaches the caller of this
         * method unchanged.
         */
        override suspend fun GetBatchStateAuth(req: GetBatchStateRequest, metadata: PrismMetadata): GetBatchStateResponse = client.callAuth(
            req,
            GetBatchStateRequest.Companion, GetBatchStateResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "GetBatchState", metadata
        )

        /**
         * The Companion pair must name the same request and response types as this signature.
         * Otherwise the GrpcClient would encode or decode with the wrong message type.
         */
        override suspend fun GetCredentialRevocationTime(
            req: GetCredentialRevocationTimeRequest
        ): GetCredentialRevocationTimeResponse = client.call(
            req,
            GetCredentialRevocationTimeRequest.Companion,
            GetCredentialRevocationTimeResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService",
            "GetCredentialRevocationTime"
        )

        override suspend fun GetCredentialRevocationTimeAuth(
            req: GetCredentialRevocationTimeRequest,
            metadata: PrismMetadata
        ): GetCredentialRevocationTimeResponse = client.callAuth(
            req,
            GetCredentialRevocationTimeRequest.Companion,
            GetCredentialRevocationTimeResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService",
            "GetCredentialRevocationTime",
            metadata
        )

        /**
         * A method string that differs from the Kotlin method name would still compile and reach a
         * different RPC. Here each string equals the method name it sits in.
         */
        override suspend fun GetOperationInfo(req: GetOperationInfoRequest): GetOperationInfoResponse = client.call(
            req,
            GetOperationInfoRequest.Companion, GetOperationInfoResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "GetOperationInfo"
        )

        override suspend fun GetOperationInfoAuth(req: GetOperationInfoRequest, metadata: PrismMetadata): GetOperationInfoResponse = client.callAuth(
            req,
            GetOperationInfoRequest.Companion, GetOperationInfoResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "GetOperationInfo", metadata
        )

        /**
         * Suspends until client.call returns. Cancelling the calling coroutine affects the call
         * only as far as the GrpcClient reacts to cancellation.
         */
        override suspend fun GetLastSyncedBlockTimestamp(
            req: GetLastSyncedBlockTimestampRequest
        ): GetLastSyncedBlockTimestampResponse = client.call(
            req,
            GetLastSyncedBlockTimestampRequest.Companion,
            GetLastSyncedBlockTimestampResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService",
            "GetLastSyncedBlockTimestamp"
        )

        /**
         * Same target as the plain form above. Only the route, callAuth instead of call, and the
         * trailing metadata differ.
         */
        override suspend fun GetLastSyncedBlockTimestampAuth(
            req: GetLastSyncedBlockTimestampRequest,
            metadata: PrismMetadata
        ): GetLastSyncedBlockTimestampResponse = client.callAuth(
            req,
            GetLastSyncedBlockTimestampRequest.Companion,
            GetLastSyncedBlockTimestampResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService",
            "GetLastSyncedBlockTimestamp",
            metadata
        )

        /**
         * Uses the same shape as the other plain calls: two positional Companions, then the
         * service and method strings on one line.
         */
        override suspend fun ScheduleOperations(req: ScheduleOperationsRequest): ScheduleOperationsResponse = client.call(
            req,
            ScheduleOperationsRequest.Companion, ScheduleOperationsResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "ScheduleOperations"
        )

        /**
         * Any call made after close goes to a closed GrpcClient, and what happens then depends on
         * that client.
         */
        override suspend fun ScheduleOperationsAuth(req: ScheduleOperationsRequest, metadata: PrismMetadata): ScheduleOperationsResponse = client.callAuth(
            req,
            ScheduleOperationsRequest.Companion, ScheduleOperationsResponse.Companion,
            "io.vallelin.atala.prism.protos.NodeService", "ScheduleOperations", metadata
        )

        /**
         * Closes the GrpcClient passed to the constructor, so any other holder of that same
         * GrpcClient is closed too.
         */
        override fun close() = client.close()
    }
}
