/*
 * Blocking wrappers let callers without coroutines use the connector's coroutine client. Each
 * method wraps one suspend call in runBlocking, so the calling thread waits for the result.
 * Streaming calls are collected into lists before returning. A single GrpcClient, built from the
 * constructor options, backs every call and is released by close(). Each operation comes in two
 * forms: a plain one, and an Auth one that also forwards a PrismMetadata value.
 */
package io.vallelin.atala.prism.protos.sync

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

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

// internal sync implementation of coroutine service
@PrismSdkInternal
class ConnectorServiceSync(options: GrpcOptions): Closeable {
    /**
     * Created once, at construction, and shared by every call through internalService. close() is
     * the only place it is released, so it lives as long as this object.
     */
    private val grpcClient = GrpcClient(
        options
    )
    /**
     * The coroutine client is built over the same grpcClient, so every blocking method here goes
     * through one underlying client instead of opening its own.
     */
    private val internalService = ConnectorServiceCoroutine.Client(grpcClient)
    /**
     * runBlocking parks the calling thread until the suspend call finishes, then returns its
     * response. Any exception from the call is rethrown to the caller. Calling this from inside a
     * coroutine ties up that coroutine's thread for the whole round trip.
     */
    fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse = runBlocking {
        internalService.HealthCheck(req)
    }
    /**
     * Same blocking pattern as the plain variant. The metadata is passed through unchanged; this
     * class neither reads nor builds it.
     */
    fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse = runBlocking {
        internalService.HealthCheckAuth(req, metadata)
    }
    /**
     * Registration goes through the same single-call delegation, with no retry or validation added
     * at this layer.
     */
    fun RegisterDID(req: RegisterDIDRequest): RegisterDIDResponse = runBlocking {
        internalService.RegisterDID(req)
    }
    fun RegisterDIDAuth(req: RegisterDIDRequest, metadata: PrismMetadata): RegisterDIDResponse = runBlocking {
        internalService.RegisterDIDAuth(req, metadata)
    }
    /**
     * Token generation is one request and one response, returned exactly as the coroutine client
     * produced it.
     */
    fun GenerateConnectionToken(req: GenerateConnectionTokenRequest): GenerateConnectionTokenResponse = runBlocking {
        internalService.GenerateConnectionToken(req)
    }
    fun GenerateConnectionTokenAuth(
        req: GenerateConnectionTokenRequest,
        metadata: PrismMetadata
    ): GenerateConnectionTokenResponse = runBlocking {
        internalService.GenerateConnectionTokenAuth(req, metadata)
    }
    /**
     * Only delegates. Whatever the service reports about the token is in the returned response,
     * not checked here.
     */
    fun GetConnectionTokenInfo(req: GetConnectionTokenInfoRequest): GetConnectionTokenInfoResponse = runBlocking {
        internalService.GetConnectionTokenInfo(req)
    }
    fun GetConnectionTokenInfoAuth(
        req: GetConnectionTokenInfoRequest,
        metadata: PrismMetadata
    ): GetConnectionTokenInfoResponse = runBlocking {
        internalService.GetConnectionTokenInfoAuth(req, metadata)
    }
    /**
     * If the coroutine call fails, runBlocking rethrows the failure here, so the caller sees the
     * exception directly.
     */
    fun AddConnectionFromToken(req: AddConnectionFromTokenRequest): AddConnectionFromTokenResponse = runBlocking {
        internalService.AddConnectionFromToken(req)
    }
    fun AddConnectionFromTokenAuth(
        req: AddConnectionFromTokenRequest,
        metadata: PrismMetadata
    ): AddConnectionFromTokenResponse = runBlocking {
        internalService.AddConnectionFromTokenAuth(req, metadata)
    }
    fun GetConnectionByToken(req: GetConnectionByTokenRequest): GetConnectionByTokenResponse = runBlocking {
        internalService.GetConnectionByToken(req)
    }
    /**
     * The expression body begins on the next line, but it works like the other methods: one
     * blocking call, with the response returned.
     */
    fun GetConnectionByTokenAuth(req: GetConnectionByTokenRequest, metadata: PrismMetadata): GetConnectionByTokenResponse =
        runBlocking {
            internalService.GetConnectionByTokenAuth(req, metadata)
        }
    /**
     * Lookup by id uses the same one-shot blocking delegation as lookup by token.
     */
    fun GetConnectionById(req: GetConnectionByIdRequest): GetConnectionByIdResponse = runBlocking {
        internalService.GetConnectionById(req)
    }
    fun GetConnectionByIdAuth(req: GetConnectionByIdRequest, metadata: PrismMetadata): GetConnectionByIdResponse =
        runBlocking {
            internalService.GetConnectionByIdAuth(req, metadata)
        }
    /**
     * Returns only the page the service sends for this request. Nothing here loops over pages, so
     * the caller must issue a new request for each further page.
     */
    fun GetConnectionsPaginated(req: GetConnectionsPaginatedRequest): GetConnectionsPaginatedResponse =
        runBlocking {
            internalService.GetConnectionsPaginated(req)
        }
    fun GetConnectionsPaginatedAuth(
        req: GetConnectionsPaginatedRequest,
        metadata: PrismMetadata
    ): GetConnectionsPaginatedResponse = runBlocking {
        internalService.GetConnectionsPaginatedAuth(req, metadata)
    }
    /**
     * Revocation is one blocking call. Its outcome is only what the returned response or a thrown
     * exception conveys.
     */
    fun RevokeConnection(req: RevokeConnectionRequest): RevokeConnectionResponse = runBlocking {
        internalService.RevokeConnection(req)
    }
    fun RevokeConnectionAuth(req: RevokeConnectionRequest, metadata: PrismMetadata): RevokeConnectionResponse =
        runBlocking {
            internalService.RevokeConnectionAuth(req, metadata)
        }
    /**
     * Like GetConnectionsPaginated, this yields a single page per call, with paging left to the
     * caller.
     */
    fun GetMessagesPaginated(req: GetMessagesPaginatedRequest): GetMessagesPaginatedResponse = runBlocking {
        internalService.GetMessagesPaginated(req)
    }
    fun GetMessagesPaginatedAuth(
        req: GetMessagesPaginatedRequest,
        metadata: PrismMetadata
    ): GetMessagesPaginatedResponse = runBlocking {
        internalService.GetMessagesPaginatedAuth(req, metadata)
    }
    /**
     * The coroutine client returns a Flow here. toList collects every element and returns only
     * once the flow completes, so the thread blocks for the stream's whole life and all responses
     * stay in memory. For example, three messages and then completion give a list of size 3. A
     * stream that completes with no messages gives an empty list.
     */
    fun GetMessageStream(req: GetMessageStreamRequest): List<GetMessageStreamResponse> = runBlocking {
        internalService.GetMessageStream(req).toList()
    }
    /**
     * Same collection as GetMessageStream, with metadata attached. If the flow throws partway,
     * runBlocking rethrows, and the elements already collected are never returned.
     */
    fun GetMessageStreamAuth(
        req: GetMessageStreamRequest,
        metadata: PrismMetadata
    ): List<GetMessageStreamResponse> = runBlocking {
        internalService.GetMessageStreamAuth(req, metadata).toList()
    }
    /**
     * Unlike GetMessageStream, this returns one response object rather than a collected stream.
     */
    fun GetMessagesForConnection(req: GetMessagesForConnectionRequest): GetMessagesForConnectionResponse =
        runBlocking {
            internalService.GetMessagesForConnection(req)
        }
    fun GetMessagesForConnectionAuth(
        req: GetMessagesForConnectionRequest,
        metadata: PrismMetadata
    ): GetMessagesForConnectionResponse = runBlocking {
        internalService.GetMessagesForConnectionAuth(req, metadata)
    }
    /**
     * Fetching the communication keys is a single blocking delegation. The keys arrive inside the
     * response untouched.
     */
    fun GetConnectionCommunicationKeys(req: GetConnectionCommunicationKeysRequest): GetConnectionCommunicationKeysResponse =
        runBlocking {
            internalService.GetConnectionCommunicationKeys(req)
        }
    fun GetConnectionCommunicationKeysAuth(req: GetConnectionCommunicationKeysRequest, metadata: PrismMetadata): GetConnectionCommunicationKeysResponse =
        runBlocking {
            internalService.GetConnectionCommunicationKeysAuth(req, metadata)
        }
    /**
     * Sends one message per call. SendMessages below takes a separate request type for its batch.
     */
    fun SendMessage(req: SendMessageRequest): SendMessageResponse = runBlocking {
        internalService.SendMessage(req)
    }
    fun SendMessageAuth(req: SendMessageRequest, metadata: PrismMetadata): SendMessageResponse = runBlocking {
        internalService.SendMessageAuth(req, metadata)
    }
    /**
     * The batch is passed through as one request, so this layer makes a single round trip for it.
     */
    fun SendMessages(req: SendMessagesRequest): SendMessagesResponse = runBlocking {
        internalService.SendMessages(req)
    }
    fun SendMessagesAuth(req: SendMessagesRequest, metadata: PrismMetadata): SendMessagesResponse =
        runBlocking {
            internalService.SendMessagesAuth(req, metadata)
        }
    /**
     * Identifies the current user from whatever the service reads out of this request.
     */
    fun GetCurrentUser(req: GetCurrentUserRequest): GetCurrentUserResponse = runBlocking {
        internalService.GetCurrentUser(req)
    }
    fun GetCurrentUserAuth(req: GetCurrentUserRequest, metadata: PrismMetadata): GetCurrentUserResponse =
        runBlocking {
            internalService.GetCurrentUserAuth(req, metadata)
        }
    /**
     * The method name and the request type differ here, but the delegation is still one to one.
     */
    fun UpdateParticipantProfile(req: UpdateProfileRequest): UpdateProfileResponse = runBlocking {
        internalService.UpdateParticipantProfile(req)
    }
    fun UpdateParticipantProfileAuth(req: UpdateProfileRequest, metadata: PrismMetadata): UpdateProfileResponse =
        runBlocking {
            internalService.UpdateParticipantProfileAuth(req, metadata)
        }
    /**
     * Build info goes through the same blocking wrapper as every other call and shares the one
     * client.
     */
    fun GetBuildInfo(req: GetBuildInfoRequest): GetBuildInfoResponse = runBlocking {
        internalService.GetBuildInfo(req)
    }
    fun GetBuildInfoAuth(req: GetBuildInfoRequest, metadata: PrismMetadata): GetBuildInfoResponse = runBlocking {
        internalService.GetBuildInfoAuth(req, metadata)
    }

    /**
     * Closes the shared grpcClient that every method reaches through internalService. Call it only
     * after the last call has returned, since all calls depend on that client.
     */
    override fun close() {
        grpcClient.close()
    }
}
