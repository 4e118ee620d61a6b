/*
 * Lets callers that use CompletableFuture instead of coroutines reach the connector gRPC service.
 * Each method starts a coroutine in GlobalScope that calls the suspending method of the same name
 * on a ConnectorServiceCoroutine.Client, and the returned future completes with that call's result
 * or its exception. One GrpcClient is built from the GrpcOptions, and every call shares it through
 * the wrapped client; close releases it. Most RPCs come in pairs, where the Auth form also passes
 * a PrismMetadata along. The two message-stream methods push each element into a StreamObserver
 * instead of returning a response.
 */
package io.vallelin.atala.prism.protos.async

import io.grpc.stub.StreamObserver
import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.AddConnectionFromTokenRequest
import io.vallelin.atala.prism.protos.AddConnectionFromTokenResponse
import io.vallelin.atala.prism.protos.ConnectorServiceCoroutine
import io.vallelin.atala.prism.protos.GenerateConnectionTokenRequest
import io.vallelin.atala.prism.protos.GenerateConnectionTokenResponse
import io.vallelin.atala.prism.protos.GetBuildInfoRequest
import io.vallelin.atala.prism.protos.GetBuildInfoResponse
import io.vallelin.atala.prism.protos.GetConnectionByIdRequest
import io.vallelin.atala.prism.protos.GetConnectionByIdResponse
import io.vallelin.atala.prism.protos.GetConnectionByTokenRequest
import io.vallelin.atala.prism.protos.GetConnectionByTokenResponse
import io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysRequest
import io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysResponse
import io.vallelin.atala.prism.protos.GetConnectionTokenInfoRequest
import io.vallelin.atala.prism.protos.GetConnectionTokenInfoResponse
import io.vallelin.atala.prism.protos.GetConnectionsPaginatedRequest
import io.vallelin.atala.prism.protos.GetConnectionsPaginatedResponse
import io.vallelin.atala.prism.protos.GetCurrentUserRequest
import io.vallelin.atala.prism.protos.GetCurrentUserResponse
import io.vallelin.atala.prism.protos.GetMessageStreamRequest
import io.vallelin.atala.prism.protos.GetMessageStreamResponse
import io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest
import io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse
import io.vallelin.atala.prism.protos.GetMessagesPaginatedRequest
import io.vallelin.atala.prism.protos.GetMessagesPaginatedResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.HealthCheckRequest
import io.vallelin.atala.prism.protos.HealthCheckResponse
import io.vallelin.atala.prism.protos.PrismMetadata
import io.vallelin.atala.prism.protos.RegisterDIDRequest
import io.vallelin.atala.prism.protos.RegisterDIDResponse
import io.vallelin.atala.prism.protos.RevokeConnectionRequest
import io.vallelin.atala.prism.protos.RevokeConnectionResponse
import io.vallelin.atala.prism.protos.SendMessageRequest
import io.vallelin.atala.prism.protos.SendMessageResponse
import io.vallelin.atala.prism.protos.SendMessagesRequest
import io.vallelin.atala.prism.protos.SendMessagesResponse
import io.vallelin.atala.prism.protos.UpdateProfileRequest
import io.vallelin.atala.prism.protos.UpdateProfileResponse

import java.io.Closeable
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.future.future

/**
 * A blocking-free facade whose instance owns one gRPC connection, so it should be closed once no
 * more calls will be made on it.
 */
@PrismSdkInternal
class ConnectorServiceAsync(options: GrpcOptions) : Closeable {

    /**
     * Created from the constructor options and closed only by close; every method below reaches
     * the network through this one client.
     */
    private val grpcClient = GrpcClient(options)
    /**
     * The suspending client that every public method delegates to, bound to grpcClient so that all
     * calls share its connection.
     */
    private val internalService = ConnectorServiceCoroutine.Client(grpcClient)

    /**
     * Returns at once. The call runs on GlobalScope's default dispatcher rather than the caller's
     * thread, and an exception from the suspending call completes the future exceptionally instead
     * of being thrown here.
     */
    fun HealthCheck(req: HealthCheckRequest): CompletableFuture<HealthCheckResponse> {
        return GlobalScope.future { internalService.HealthCheck(req) }
    }

    /**
     * Same as HealthCheck, except that metadata is handed to the client's Auth variant; this class
     * neither reads nor changes it.
     */
    fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): CompletableFuture<HealthCheckResponse> {
        return GlobalScope.future { internalService.HealthCheckAuth(req, metadata) }
    }

    fun RegisterDID(req: RegisterDIDRequest): CompletableFuture<RegisterDIDResponse> {
        return GlobalScope.future { internalService.RegisterDID(req) }
    }

    fun RegisterDIDAuth(req: RegisterDIDRequest, metadata: PrismMetadata): CompletableFuture<RegisterDIDResponse> {
        return GlobalScope.future { internalService.RegisterDIDAuth(req, metadata) }
    }

    fun GenerateConnectionToken(req: GenerateConnectionTokenRequest): CompletableFuture<GenerateConnectionTokenResponse> {
        return GlobalScope.future { internalService.GenerateConnectionToken(req) }
    }

    fun GenerateConnectionTokenAuth(req: GenerateConnectionTokenRequest, metadata: PrismMetadata): CompletableFuture<GenerateConnectionTokenResponse> {
        return GlobalScope.future { internalService.GenerateConnectionTokenAuth(req, metadata) }
    }

    fun GetConnectionTokenInfo(req: GetConnectionTokenInfoRequest): CompletableFuture<GetConnectionTokenInfoResponse> {
        return GlobalScope.future { internalService.GetConnectionTokenInfo(req) }
    }

    fun GetConnectionTokenInfoAuth(req: GetConnectionTokenInfoRequest, metadata: PrismMetadata): CompletableFuture<GetConnectionTokenInfoResponse> {
        return GlobalScope.future { internalService.GetConnectionTokenInfoAuth(req, metadata) }
    }

    /**
     * The request object is passed to the client as given, with no checks in this layer, so
     * invalid input shows up only as a failed future.
     */
    fun AddConnectionFromToken(req: AddConnectionFromTokenRequest): CompletableFuture<AddConnectionFromTokenResponse> {
        return GlobalScope.future { internalService.AddConnectionFromToken(req) }
    }

    fun AddConnectionFromTokenAuth(req: AddConnectionFromTokenRequest, metadata: PrismMetadata): CompletableFuture<AddConnectionFromTokenResponse> {
        return GlobalScope.future { internalService.AddConnectionFromTokenAuth(req, metadata) }
    }

    fun GetConnectionByToken(req: GetConnectionByTokenRequest): CompletableFuture<GetConnectionByTokenResponse> {
        return GlobalScope.future { internalService.GetConnectionByToken(req) }
    }

    fun GetConnectionByTokenAuth(req: GetConnectionByTokenRequest, metadata: PrismMetadata): CompletableFuture<GetConnectionByTokenResponse> {
        return GlobalScope.future { internalService.GetConnectionByTokenAuth(req, metadata) }
    }

    fun GetConnectionById(req: GetConnectionByIdRequest): CompletableFuture<GetConnectionByIdResponse> {
        return GlobalScope.future { internalService.GetConnectionById(req) }
    }

    fun GetConnectionByIdAuth(req: GetConnectionByIdRequest, metadata: PrismMetadata): CompletableFuture<GetConnectionByIdResponse> {
        return GlobalScope.future { internalService.GetConnectionByIdAuth(req, metadata) }
    }

    /**
     * Only one page comes back per call; to walk all connections, issue further calls from the
     * caller's side.
     */
    fun GetConnectionsPaginated(req: GetConnectionsPaginatedRequest): CompletableFuture<GetConnectionsPaginatedResponse> {
        return GlobalScope.future { internalService.GetConnectionsPaginated(req) }
    }

    fun GetConnectionsPaginatedAuth(req: GetConnectionsPaginatedRequest, metadata: PrismMetadata): CompletableFuture<GetConnectionsPaginatedResponse> {
        return GlobalScope.future { internalService.GetConnectionsPaginatedAuth(req, metadata) }
    }

    /**
     * Like every method here, the coroutine lives in GlobalScope, so it keeps running even if this
     * instance is closed before the future completes.
     */
    fun RevokeConnection(req: RevokeConnectionRequest): CompletableFuture<RevokeConnectionResponse> {
        return GlobalScope.future { internalService.RevokeConnection(req) }
    }

    fun RevokeConnectionAuth(req: RevokeConnectionRequest, metadata: PrismMetadata): CompletableFuture<RevokeConnectionResponse> {
        return GlobalScope.future { internalService.RevokeConnectionAuth(req, metadata) }
    }

    fun GetMessagesPaginated(req: GetMessagesPaginatedRequest): CompletableFuture<GetMessagesPaginatedResponse> {
        return GlobalScope.future { internalService.GetMessagesPaginated(req) }
    }

    fun GetMessagesPaginatedAuth(req: GetMessagesPaginatedRequest, metadata: PrismMetadata): CompletableFuture<GetMessagesPaginatedResponse> {
        return GlobalScope.future { internalService.GetMessagesPaginatedAuth(req, metadata) }
    }

    // Forwards each streamed message to the observer; the future completes when the stream ends
    fun GetMessageStream(req: GetMessageStreamRequest, observer: StreamObserver<GetMessageStreamResponse>): CompletableFuture<Unit> {
        // The future completes normally only after the flow has been fully collected. If the
        // stream fails, the future fails, and the observer gets no onError or onCompleted from
        // this code, so callers must watch the future for the end of the stream.
        return GlobalScope.future {
            // Inside the future block the receiver is a CoroutineScope, so the property is named
            // through the outer class to make clear which object supplies the client.
            this@ConnectorServiceAsync.internalService.GetMessageStream(req)
                .collect { observer.onNext(it) }
        }
    }

    /**
     * Auth form of GetMessageStream with the same contract: elements go to observer.onNext one at
     * a time, and the end or failure of the stream is signalled only through the returned future.
     */
    fun GetMessageStreamAuth(req: GetMessageStreamRequest, metadata: PrismMetadata, observer: StreamObserver<GetMessageStreamResponse>): CompletableFuture<Unit> {
        return GlobalScope.future {
            // collect calls onNext sequentially and waits for each call to return before taking
            // the next element, so a slow observer slows consumption of the stream.
            this@ConnectorServiceAsync.internalService.GetMessageStreamAuth(req, metadata)
                .collect { observer.onNext(it) }
        }
    }

    fun GetMessagesForConnection(req: GetMessagesForConnectionRequest): CompletableFuture<GetMessagesForConnectionResponse> {
        return GlobalScope.future { internalService.GetMessagesForConnection(req) }
    }

    fun GetMessagesForConnectionAuth(req: GetMessagesForConnectionRequest, metadata: PrismMetadata): CompletableFuture<GetMessagesForConnectionResponse> {
        return GlobalScope.future { internalService.GetMessagesForConnectionAuth(req, metadata) }
    }

    fun GetConnectionCommunicationKeys(req: GetConnectionCommunicationKeysRequest): CompletableFuture<GetConnectionCommunicationKeysResponse> {
        return GlobalScope.future { internalService.GetConnectionCommunicationKeys(req) }
    }

    fun GetConnectionCommunicationKeysAuth(req: GetConnectionCommunicationKeysRequest, metadata: PrismMetadata): CompletableFuture<GetConnectionCommunicationKeysResponse> {
        return GlobalScope.future { internalService.GetConnectionCommunicationKeysAuth(req, metadata) }
    }

    /**
     * Single-message send, passed straight to the client like the unary calls above.
     */
    fun SendMessage(req: SendMessageRequest): CompletableFuture<SendMessageResponse> {
        return GlobalScope.future { internalService.SendMessage(req) }
    }

    fun SendMessageAuth(req: SendMessageRequest, metadata: PrismMetadata): CompletableFuture<SendMessageResponse> {
        return GlobalScope.future { internalService.SendMessageAuth(req, metadata) }
    }

    /**
     * Batch counterpart of SendMessage, forwarded the same way; any partial-failure handling comes
     * from the service response, not from this class.
     */
    fun SendMessages(req: SendMessagesRequest): CompletableFuture<SendMessagesResponse> {
        return GlobalScope.future { internalService.SendMessages(req) }
    }

    fun SendMessagesAuth(req: SendMessagesRequest, metadata: PrismMetadata): CompletableFuture<SendMessagesResponse> {
        return GlobalScope.future { internalService.SendMessagesAuth(req, metadata) }
    }

    fun GetCurrentUser(req: GetCurrentUserRequest): CompletableFuture<GetCurrentUserResponse> {
        return GlobalScope.future { internalService.GetCurrentUser(req) }
    }

    fun GetCurrentUserAuth(req: GetCurrentUserRequest, metadata: PrismMetadata): CompletableFuture<GetCurrentUserResponse> {
        return GlobalScope.future { internalService.GetCurrentUserAuth(req, metadata) }
    }

    /**
     * The public name matches the client method it calls, UpdateParticipantProfile, while its
     * request and response types are UpdateProfileRequest and UpdateProfileResponse.
     */
    fun UpdateParticipantProfile(req: UpdateProfileRequest): CompletableFuture<UpdateProfileResponse> {
        return GlobalScope.future { internalService.UpdateParticipantProfile(req) }
    }

    fun UpdateParticipantProfileAuth(req: UpdateProfileRequest, metadata: PrismMetadata): CompletableFuture<UpdateProfileResponse> {
        return GlobalScope.future { internalService.UpdateParticipantProfileAuth(req, metadata) }
    }

    /**
     * Forwarded like every other unary call; each unary method follows this pattern, so a new RPC
     * needs a plain and an Auth wrapper of the same shape.
     */
    fun GetBuildInfo(req: GetBuildInfoRequest): CompletableFuture<GetBuildInfoResponse> {
        return GlobalScope.future { internalService.GetBuildInfo(req) }
    }

    fun GetBuildInfoAuth(req: GetBuildInfoRequest, metadata: PrismMetadata): CompletableFuture<GetBuildInfoResponse> {
        return GlobalScope.future { internalService.GetBuildInfoAuth(req, metadata) }
    }

    /**
     * Closes only the shared gRPC client. It does not cancel futures already returned, because
     * their coroutines run in GlobalScope rather than in a scope owned by this instance.
     */
    override fun close() {
        // After this, the wrapped client and every method of this instance depend on a closed
        // GrpcClient, so the instance should not be used again.
        grpcClient.close()
    }
}
