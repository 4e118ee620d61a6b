/*
 * Declares the client side of a remote connector service as suspend functions, with every RPC
 * offered twice: once with only the request, and once with a PrismMetadata as well. The nested
 * Client implements each function by forwarding to a GrpcClient. Plain variants go to call, and
 * metadata variants go to callAuth. Each forward names the service and RPC by string and passes
 * the companion objects of the request and response types next to the request. Client holds no
 * state beyond the GrpcClient it wraps, and it catches nothing, so call order is free and any
 * failure surfaces from that client unchanged.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Each function is suspend, so callers must invoke it from a coroutine or another suspend
 * function. Every operation comes as a pair, X and XAuth, taking the same request and returning
 * the same response type. Adding an RPC therefore means adding both signatures here and both
 * overrides in Client.
 */
interface ConnectorService {
    suspend fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse
    /**
     * The Auth form differs from its plain twin only by the trailing PrismMetadata argument.
     * Request and response types are identical, so a caller can switch between the two forms
     * without changing how it builds the request or reads the result.
     */
    suspend fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse
    suspend fun GetConnectionByToken(req: GetConnectionByTokenRequest): GetConnectionByTokenResponse
    suspend fun GetConnectionByTokenAuth(req: GetConnectionByTokenRequest, metadata: PrismMetadata): GetConnectionByTokenResponse
    suspend fun GetConnectionsPaginated(req: GetConnectionsPaginatedRequest): GetConnectionsPaginatedResponse
    suspend fun GetConnectionsPaginatedAuth(req: GetConnectionsPaginatedRequest, metadata: PrismMetadata): GetConnectionsPaginatedResponse
    suspend fun GetConnectionTokenInfo(req: GetConnectionTokenInfoRequest): GetConnectionTokenInfoResponse
    suspend fun GetConnectionTokenInfoAuth(req: GetConnectionTokenInfoRequest, metadata: PrismMetadata): GetConnectionTokenInfoResponse
    suspend fun AddConnectionFromToken(req: AddConnectionFromTokenRequest): AddConnectionFromTokenResponse
    suspend fun AddConnectionFromTokenAuth(req: AddConnectionFromTokenRequest, metadata: PrismMetadata): AddConnectionFromTokenResponse
    suspend fun RevokeConnection(req: RevokeConnectionRequest): RevokeConnectionResponse
    suspend fun RevokeConnectionAuth(req: RevokeConnectionRequest, metadata: PrismMetadata): RevokeConnectionResponse
    suspend fun RegisterDID(req: RegisterDIDRequest): RegisterDIDResponse
    suspend fun RegisterDIDAuth(req: RegisterDIDRequest, metadata: PrismMetadata): RegisterDIDResponse
    suspend fun GenerateConnectionToken(req: GenerateConnectionTokenRequest): GenerateConnectionTokenResponse
    suspend fun GenerateConnectionTokenAuth(req: GenerateConnectionTokenRequest, metadata: PrismMetadata): GenerateConnectionTokenResponse
    suspend fun GetMessagesPaginated(req: GetMessagesPaginatedRequest): GetMessagesPaginatedResponse
    suspend fun GetMessagesPaginatedAuth(req: GetMessagesPaginatedRequest, metadata: PrismMetadata): GetMessagesPaginatedResponse
    suspend fun GetMessageStream(req: GetMessageStreamRequest): GetMessageStreamResponse
    suspend fun GetMessageStreamAuth(req: GetMessageStreamRequest, metadata: PrismMetadata): GetMessageStreamResponse
    suspend fun GetMessagesForConnection(req: GetMessagesForConnectionRequest): GetMessagesForConnectionResponse
    suspend fun GetMessagesForConnectionAuth(req: GetMessagesForConnectionRequest, metadata: PrismMetadata): GetMessagesForConnectionResponse
    suspend fun GetConnectionCommunicationKeys(req: GetConnectionCommunicationKeysRequest): GetConnectionCommunicationKeysResponse
    suspend fun GetConnectionCommunicationKeysAuth(req: GetConnectionCommunicationKeysRequest, metadata: PrismMetadata): GetConnectionCommunicationKeysResponse
    suspend fun SendMessage(req: SendMessageRequest): SendMessageResponse
    suspend fun SendMessageAuth(req: SendMessageRequest, metadata: PrismMetadata): SendMessageResponse
    suspend fun SendMessages(req: SendMessagesRequest): SendMessagesResponse
    suspend fun SendMessagesAuth(req: SendMessagesRequest, metadata: PrismMetadata): SendMessagesResponse
    suspend fun GetBuildInfo(req: GetBuildInfoRequest): GetBuildInfoResponse
    suspend fun GetBuildInfoAuth(req: GetBuildInfoRequest, metadata: PrismMetadata): GetBuildInfoResponse
    suspend fun GetCurrentUser(req: GetCurrentUserRequest): GetCurrentUserResponse
    suspend fun GetCurrentUserAuth(req: GetCurrentUserRequest, metadata: PrismMetadata): GetCurrentUserResponse
    /**
     * This is the only pair whose Kotlin name starts in lower case, and its message types are
     * named UpdateProfile rather than after the function. Renaming it here forces the same rename
     * in Client, while the RPC string there must stay as the remote service spells it.
     */
    suspend fun updateParticipantProfile(req: UpdateProfileRequest): UpdateProfileResponse
    suspend fun updateParticipantProfileAuth(req: UpdateProfileRequest, metadata: PrismMetadata): UpdateProfileResponse

    /**
     * Client is a thin adapter: each override is a single call on the wrapped GrpcClient, with no
     * validation, caching or error handling of its own. The wrapped client is exposed as a public
     * val, so callers can reach the same GrpcClient directly.
     */
    class Client(val client: GrpcClient) : ConnectorService {
        override suspend fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse {
            // The service string is "io.vallelin.atala.prism.protos.ConnectorService", not this file's
            // Kotlin package (which adds "kotlin"). It names the remote service, so moving or
            // renaming this file must not change it. The same string is repeated in every method
            // below, and a typo in one of them breaks just that RPC.
            return client.call(req, HealthCheckRequest, HealthCheckResponse, "io.vallelin.atala.prism.protos.ConnectorService", "HealthCheck")
        }
        /**
         * The RPC name passed here is "HealthCheck", without the Auth suffix. Both Kotlin
         * functions therefore reach the same remote method and differ only in using callAuth with
         * the metadata. The metadata is the last argument, after the service and method strings.
         */
        override suspend fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse {
            return client.callAuth(req, HealthCheckRequest, HealthCheckResponse, "io.vallelin.atala.prism.protos.ConnectorService", "HealthCheck", metadata)
        }
        /**
         * A type name used as a value, such as GetConnectionByTokenRequest below, resolves in
         * Kotlin to that type's companion object. Each request and response type must therefore
         * keep a companion object of whatever type GrpcClient.call accepts, or this line stops
         * compiling.
         */
        override suspend fun GetConnectionByToken(req: GetConnectionByTokenRequest): GetConnectionByTokenResponse {
            return client.call(req, GetConnectionByTokenRequest, GetConnectionByTokenResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetConnectionByToken")
        }
        override suspend fun GetConnectionByTokenAuth(req: GetConnectionByTokenRequest, metadata: PrismMetadata): GetConnectionByTokenResponse {
            return client.callAuth(req, GetConnectionByTokenRequest, GetConnectionByTokenResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetConnectionByToken", metadata)
        }
        /**
         * Pagination is not handled here. Each call sends one request and yields exactly one
         * GetConnectionsPaginatedResponse, so any paging across several calls belongs to the
         * caller.
         */
        override suspend fun GetConnectionsPaginated(req: GetConnectionsPaginatedRequest): GetConnectionsPaginatedResponse {
            return client.call(req, GetConnectionsPaginatedRequest, GetConnectionsPaginatedResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetConnectionsPaginated")
        }
        override suspend fun GetConnectionsPaginatedAuth(req: GetConnectionsPaginatedRequest, metadata: PrismMetadata): GetConnectionsPaginatedResponse {
            return client.callAuth(req, GetConnectionsPaginatedRequest, GetConnectionsPaginatedResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetConnectionsPaginated", metadata)
        }
        /**
         * The RPC string repeats the Kotlin function name exactly, and this holds for every
         * override in Client. Renaming a Kotlin function does not rename the remote method, so the
         * string must be left as it is.
         */
        override suspend fun GetConnectionTokenInfo(req: GetConnectionTokenInfoRequest): GetConnectionTokenInfoResponse {
            return client.call(req, GetConnectionTokenInfoRequest, GetConnectionTokenInfoResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetConnectionTokenInfo")
        }
        override suspend fun GetConnectionTokenInfoAuth(req: GetConnectionTokenInfoRequest, metadata: PrismMetadata): GetConnectionTokenInfoResponse {
            return client.callAuth(req, GetConnectionTokenInfoRequest, GetConnectionTokenInfoResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetConnectionTokenInfo", metadata)
        }
        /**
         * The plain and Auth versions of AddConnectionFromToken share the same request object.
         * Whatever the request already carries goes out in both cases, and only the Auth version
         * adds the metadata through callAuth.
         */
        override suspend fun AddConnectionFromToken(req: AddConnectionFromTokenRequest): AddConnectionFromTokenResponse {
            return client.call(req, AddConnectionFromTokenRequest, AddConnectionFromTokenResponse, "io.vallelin.atala.prism.protos.ConnectorService", "AddConnectionFromToken")
        }
        override suspend fun AddConnectionFromTokenAuth(req: AddConnectionFromTokenRequest, metadata: PrismMetadata): AddConnectionFromTokenResponse {
            return client.callAuth(req, AddConnectionFromTokenRequest, AddConnectionFromTokenResponse, "io.vallelin.atala.prism.protos.ConnectorService", "AddConnectionFromToken", metadata)
        }
        /**
         * RevokeConnection pairs RevokeConnectionRequest with RevokeConnectionResponse. If these
         * two arguments were swapped, or taken from another RPC, the client would encode and
         * decode with the wrong message types while still naming this method.
         */
        override suspend fun RevokeConnection(req: RevokeConnectionRequest): RevokeConnectionResponse {
            return client.call(req, RevokeConnectionRequest, RevokeConnectionResponse, "io.vallelin.atala.prism.protos.ConnectorService", "RevokeConnection")
        }
        override suspend fun RevokeConnectionAuth(req: RevokeConnectionRequest, metadata: PrismMetadata): RevokeConnectionResponse {
            return client.callAuth(req, RevokeConnectionRequest, RevokeConnectionResponse, "io.vallelin.atala.prism.protos.ConnectorService", "RevokeConnection", metadata)
        }
        override suspend fun RegisterDID(req: RegisterDIDRequest): RegisterDIDResponse {
            return client.call(req, RegisterDIDRequest, RegisterDIDResponse, "io.vallelin.atala.prism.protos.ConnectorService", "RegisterDID")
        }
        override suspend fun RegisterDIDAuth(req: RegisterDIDRequest, metadata: PrismMetadata): RegisterDIDResponse {
            return client.callAuth(req, RegisterDIDRequest, RegisterDIDResponse, "io.vallelin.atala.prism.protos.ConnectorService", "RegisterDID", metadata)
        }
        /**
         * GenerateConnectionToken goes through call, like every other plain variant. The choice
         * between call and callAuth is made only by which Kotlin function the caller picks, never
         * by the content of the request.
         */
        override suspend fun GenerateConnectionToken(req: GenerateConnectionTokenRequest): GenerateConnectionTokenResponse {
            return client.call(req, GenerateConnectionTokenRequest, GenerateConnectionTokenResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GenerateConnectionToken")
        }
        override suspend fun GenerateConnectionTokenAuth(req: GenerateConnectionTokenRequest, metadata: PrismMetadata): GenerateConnectionTokenResponse {
            return client.callAuth(req, GenerateConnectionTokenRequest, GenerateConnectionTokenResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GenerateConnectionToken", metadata)
        }
        /**
         * GetMessagesPaginated and GetMessagesForConnection are separate remote methods with their
         * own message types. Like the connection paging above, this returns one response per
         * invocation and leaves further page requests to the caller.
         */
        override suspend fun GetMessagesPaginated(req: GetMessagesPaginatedRequest): GetMessagesPaginatedResponse {
            return client.call(req, GetMessagesPaginatedRequest, GetMessagesPaginatedResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetMessagesPaginated")
        }
        override suspend fun GetMessagesPaginatedAuth(req: GetMessagesPaginatedRequest, metadata: PrismMetadata): GetMessagesPaginatedResponse {
            return client.callAuth(req, GetMessagesPaginatedRequest, GetMessagesPaginatedResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetMessagesPaginated", metadata)
        }
        /**
         * Like every other override, this awaits call and returns a single
         * GetMessageStreamResponse once the suspend call completes.
         */
        override suspend fun GetMessageStream(req: GetMessageStreamRequest): GetMessageStreamResponse {
            return client.call(req, GetMessageStreamRequest, GetMessageStreamResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetMessageStream")
        }
        override suspend fun GetMessageStreamAuth(req: GetMessageStreamRequest, metadata: PrismMetadata): GetMessageStreamResponse {
            return client.callAuth(req, GetMessageStreamRequest, GetMessageStreamResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetMessageStream", metadata)
        }
        override suspend fun GetMessagesForConnection(req: GetMessagesForConnectionRequest): GetMessagesForConnectionResponse {
            return client.call(req, GetMessagesForConnectionRequest, GetMessagesForConnectionResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetMessagesForConnection")
        }
        override suspend fun GetMessagesForConnectionAuth(req: GetMessagesForConnectionRequest, metadata: PrismMetadata): GetMessagesForConnectionResponse {
            return client.callAuth(req, GetMessagesForConnectionRequest, GetMessagesForConnectionResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetMessagesForConnection", metadata)
        }
        /**
         * The companion objects passed here belong to GetConnectionCommunicationKeys. They are the
         * only link between this RPC name and the types the client uses to read and write its
         * messages.
         */
        override suspend fun GetConnectionCommunicationKeys(req: GetConnectionCommunicationKeysRequest): GetConnectionCommunicationKeysResponse {
            return client.call(req, GetConnectionCommunicationKeysRequest, GetConnectionCommunicationKeysResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetConnectionCommunicationKeys")
        }
        override suspend fun GetConnectionCommunicationKeysAuth(req: GetConnectionCommunicationKeysRequest, metadata: PrismMetadata): GetConnectionCommunicationKeysResponse {
            return client.callAuth(req, GetConnectionCommunicationKeysRequest, GetConnectionCommunicationKeysResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetConnectionCommunicationKeys", metadata)
        }
        /**
         * SendMessage and SendMessages below differ by one letter in both the Kotlin name and the
         * RPC string. Swapping the strings would route each request to the other remote method,
         * which uses a different message type.
         */
        override suspend fun SendMessage(req: SendMessageRequest): SendMessageResponse {
            return client.call(req, SendMessageRequest, SendMessageResponse, "io.vallelin.atala.prism.protos.ConnectorService", "SendMessage")
        }
        override suspend fun SendMessageAuth(req: SendMessageRequest, metadata: PrismMetadata): SendMessageResponse {
            return client.callAuth(req, SendMessageRequest, SendMessageResponse, "io.vallelin.atala.prism.protos.ConnectorService", "SendMessage", metadata)
        }
        /**
         * SendMessages takes one SendMessagesRequest and returns one SendMessagesResponse.
         * Whatever batching the name suggests is carried inside that single request, not by making
         * several calls here.
         */
        override suspend fun SendMessages(req: SendMessagesRequest): SendMessagesResponse {
            return client.call(req, SendMessagesRequest, SendMessagesResponse, "io.vallelin.atala.prism.protos.ConnectorService", "SendMessages")
        }
        override suspend fun SendMessagesAuth(req: SendMessagesRequest, metadata: PrismMetadata): SendMessagesResponse {
            return client.callAuth(req, SendMessagesRequest, SendMessagesResponse, "io.vallelin.atala.prism.protos.ConnectorService", "SendMessages", metadata)
        }
        /**
         * GetBuildInfo follows the same pattern as HealthCheck. Its Auth form sends the identical
         * RPC name and only adds metadata.
         */
        override suspend fun GetBuildInfo(req: GetBuildInfoRequest): GetBuildInfoResponse {
            return client.call(req, GetBuildInfoRequest, GetBuildInfoResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetBuildInfo")
        }
        override suspend fun GetBuildInfoAuth(req: GetBuildInfoRequest, metadata: PrismMetadata): GetBuildInfoResponse {
            return client.callAuth(req, GetBuildInfoRequest, GetBuildInfoResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetBuildInfo", metadata)
        }
        /**
         * GetCurrentUser's plain and Auth forms target the same remote method. Which one returns a
         * useful result depends on the server and on the metadata given, none of which is decided
         * here.
         */
        override suspend fun GetCurrentUser(req: GetCurrentUserRequest): GetCurrentUserResponse {
            return client.call(req, GetCurrentUserRequest, GetCurrentUserResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetCurrentUser")
        }
        override suspend fun GetCurrentUserAuth(req: GetCurrentUserRequest, metadata: PrismMetadata): GetCurrentUserResponse {
            return client.callAuth(req, GetCurrentUserRequest, GetCurrentUserResponse, "io.vallelin.atala.prism.protos.ConnectorService", "GetCurrentUser", metadata)
        }
        /**
         * The RPC string "updateParticipantProfile" matches the Kotlin function name, not the
         * UpdateProfileRequest type name. Renaming the message types leaves the string unchanged,
         * and the lower-case first letter must be kept in all three places where it appears.
         */
        override suspend fun updateParticipantProfile(req: UpdateProfileRequest): UpdateProfileResponse {
            return client.call(req, UpdateProfileRequest, UpdateProfileResponse, "io.vallelin.atala.prism.protos.ConnectorService", "updateParticipantProfile")
        }
        /**
         * This is the last Auth override, and it follows the same rule as the others: callAuth
         * with the plain RPC name and the metadata appended last.
         */
        override suspend fun updateParticipantProfileAuth(req: UpdateProfileRequest, metadata: PrismMetadata): UpdateProfileResponse {
            return client.callAuth(req, UpdateProfileRequest, UpdateProfileResponse, "io.vallelin.atala.prism.protos.ConnectorService", "updateParticipantProfile", metadata)
        }
    }
}
