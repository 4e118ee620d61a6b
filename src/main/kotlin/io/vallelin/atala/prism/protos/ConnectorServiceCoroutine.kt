/*
 * Declares a coroutine client for the remote service
 * io.vallelin.atala.prism.protos.ConnectorService, together with Client, which forwards every call
 * to a GrpcClient. Each RPC comes in a pair: a plain form that takes only the request, and an Auth
 * form that also takes PrismMetadata. Plain forms go through client.call and Auth forms through
 * client.callAuth. GetMessageStream is the exception: its pair goes through client.stream and
 * client.streamAuth and returns a Flow. Each forwarding call passes the request, both companion
 * objects, the service name and the RPC name as strings, so routing rests on those strings.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.Closeable
import kotlinx.coroutines.flow.Flow

// Coroutine Client for service io.vallelin.atala.prism.protos.ConnectorService
@PrismSdkInternal
interface ConnectorServiceCoroutine : Closeable {
    /**
     * A suspending unary call that takes no PrismMetadata. HealthCheckAuth below targets the same
     * RPC, and the two differ only in that argument.
     */
    suspend fun HealthCheck(req: io.vallelin.atala.prism.protos.HealthCheckRequest):
            io.vallelin.atala.prism.protos.HealthCheckResponse

    /**
     * Client forwards this to the RPC name "HealthCheck", the same name as the plain form. The
     * Auth suffix exists only on the Kotlin side and is never part of the name sent to the
     * service.
     */
    suspend fun HealthCheckAuth(req: io.vallelin.atala.prism.protos.HealthCheckRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.HealthCheckResponse

    suspend fun RegisterDID(req: io.vallelin.atala.prism.protos.RegisterDIDRequest):
            io.vallelin.atala.prism.protos.RegisterDIDResponse

    suspend fun RegisterDIDAuth(req: io.vallelin.atala.prism.protos.RegisterDIDRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.RegisterDIDResponse

    suspend fun GenerateConnectionToken(req: io.vallelin.atala.prism.protos.GenerateConnectionTokenRequest):
            io.vallelin.atala.prism.protos.GenerateConnectionTokenResponse

    suspend fun GenerateConnectionTokenAuth(req: io.vallelin.atala.prism.protos.GenerateConnectionTokenRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.GenerateConnectionTokenResponse

    suspend fun GetConnectionTokenInfo(req: io.vallelin.atala.prism.protos.GetConnectionTokenInfoRequest):
            io.vallelin.atala.prism.protos.GetConnectionTokenInfoResponse

    suspend fun GetConnectionTokenInfoAuth(req: io.vallelin.atala.prism.protos.GetConnectionTokenInfoRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.GetConnectionTokenInfoResponse

    suspend fun AddConnectionFromToken(req: io.vallelin.atala.prism.protos.AddConnectionFromTokenRequest):
            io.vallelin.atala.prism.protos.AddConnectionFromTokenResponse

    suspend fun AddConnectionFromTokenAuth(req: io.vallelin.atala.prism.protos.AddConnectionFromTokenRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.AddConnectionFromTokenResponse

    suspend fun GetConnectionByToken(req: io.vallelin.atala.prism.protos.GetConnectionByTokenRequest):
            io.vallelin.atala.prism.protos.GetConnectionByTokenResponse

    suspend fun GetConnectionByTokenAuth(req: io.vallelin.atala.prism.protos.GetConnectionByTokenRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.GetConnectionByTokenResponse

    suspend fun GetConnectionById(req: io.vallelin.atala.prism.protos.GetConnectionByIdRequest):
            io.vallelin.atala.prism.protos.GetConnectionByIdResponse

    suspend fun GetConnectionByIdAuth(req: io.vallelin.atala.prism.protos.GetConnectionByIdRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.GetConnectionByIdResponse

    /**
     * Whatever paging fields the request and response carry are opaque here. Each call fetches one
     * response, and looping over pages is left to the caller.
     */
    suspend fun GetConnectionsPaginated(req: io.vallelin.atala.prism.protos.GetConnectionsPaginatedRequest):
            io.vallelin.atala.prism.protos.GetConnectionsPaginatedResponse

    suspend fun GetConnectionsPaginatedAuth(req: io.vallelin.atala.prism.protos.GetConnectionsPaginatedRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.GetConnectionsPaginatedResponse

    suspend fun RevokeConnection(req: io.vallelin.atala.prism.protos.RevokeConnectionRequest):
            io.vallelin.atala.prism.protos.RevokeConnectionResponse

    suspend fun RevokeConnectionAuth(req: io.vallelin.atala.prism.protos.RevokeConnectionRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.RevokeConnectionResponse

    suspend fun GetMessagesPaginated(req: io.vallelin.atala.prism.protos.GetMessagesPaginatedRequest):
            io.vallelin.atala.prism.protos.GetMessagesPaginatedResponse

    suspend fun GetMessagesPaginatedAuth(req: io.vallelin.atala.prism.protos.GetMessagesPaginatedRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.GetMessagesPaginatedResponse

    /**
     * This function is not marked suspend, so it can be called outside a coroutine. Its results
     * arrive only by collecting the returned Flow, which may yield many GetMessageStreamResponse
     * values for a single request.
     */
    fun GetMessageStream(req: io.vallelin.atala.prism.protos.GetMessageStreamRequest): Flow<io.vallelin.atala.prism.protos.GetMessageStreamResponse>

    /**
     * This is the metadata-carrying twin of GetMessageStream. It also returns a Flow, and Client
     * backs it with client.streamAuth rather than client.callAuth.
     */
    fun GetMessageStreamAuth(req: io.vallelin.atala.prism.protos.GetMessageStreamRequest, metadata: PrismMetadata):
            Flow<io.vallelin.atala.prism.protos.GetMessageStreamResponse>

    suspend fun GetMessagesForConnection(req: io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest):
            io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse

    suspend fun GetMessagesForConnectionAuth(req: io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse

    suspend fun GetConnectionCommunicationKeys(req: io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysRequest):
            io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysResponse

    suspend fun GetConnectionCommunicationKeysAuth(req: io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysResponse

    suspend fun SendMessage(req: io.vallelin.atala.prism.protos.SendMessageRequest):
            io.vallelin.atala.prism.protos.SendMessageResponse

    suspend fun SendMessageAuth(req: io.vallelin.atala.prism.protos.SendMessageRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.SendMessageResponse

    suspend fun SendMessages(req: io.vallelin.atala.prism.protos.SendMessagesRequest):
            io.vallelin.atala.prism.protos.SendMessagesResponse

    suspend fun SendMessagesAuth(req: io.vallelin.atala.prism.protos.SendMessagesRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.SendMessagesResponse

    suspend fun GetCurrentUser(req: io.vallelin.atala.prism.protos.GetCurrentUserRequest):
            io.vallelin.atala.prism.protos.GetCurrentUserResponse

    suspend fun GetCurrentUserAuth(req: io.vallelin.atala.prism.protos.GetCurrentUserRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.GetCurrentUserResponse

    /**
     * The Kotlin name and the RPC string are UpdateParticipantProfile, but the message types are
     * UpdateProfileRequest and UpdateProfileResponse. Renaming either side must keep that pairing
     * intact.
     */
    suspend fun UpdateParticipantProfile(req: io.vallelin.atala.prism.protos.UpdateProfileRequest):
            io.vallelin.atala.prism.protos.UpdateProfileResponse

    suspend fun UpdateParticipantProfileAuth(req: io.vallelin.atala.prism.protos.UpdateProfileRequest, metadata: PrismMetadata):
            io.vallelin.atala.prism.protos.UpdateProfileResponse

    /**
     * The request and response types are written unqualified here, unlike every other method in
     * the interface. They resolve through the package declaration to the same package as the
     * qualified names.
     */
    suspend fun GetBuildInfo(req: GetBuildInfoRequest):
            GetBuildInfoResponse

    suspend fun GetBuildInfoAuth(req: GetBuildInfoRequest, metadata: PrismMetadata):
            GetBuildInfoResponse

    /**
     * Client wraps an existing GrpcClient and holds no other state, so several Client instances
     * can share one GrpcClient. Every override is an expression body whose return type Kotlin
     * infers from the forwarding call. If GrpcClient's generic call, callAuth, stream or
     * streamAuth stopped producing the response type named in the interface, the override would
     * fail to compile rather than misbehave at runtime.
     */
    @PrismSdkInternal
    class Client(val client: GrpcClient) : ConnectorServiceCoroutine {
        /**
         * The arguments follow a fixed order: the request, the request companion, the response
         * companion, the fully qualified service name, and the RPC name. Swapping the two
         * companions or the two strings would still compile, because the strings share a type.
         */
        override suspend fun HealthCheck(req: io.vallelin.atala.prism.protos.HealthCheckRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.HealthCheckRequest.Companion,
                io.vallelin.atala.prism.protos.HealthCheckResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "HealthCheck"
            )

        /**
         * callAuth takes the same five leading arguments as call, followed by the metadata. The
         * RPC name stays "HealthCheck", so plain and Auth requests reach the same remote method
         * and differ only in the metadata passed along.
         */
        override suspend fun HealthCheckAuth(req: io.vallelin.atala.prism.protos.HealthCheckRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.HealthCheckRequest.Companion,
                io.vallelin.atala.prism.protos.HealthCheckResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "HealthCheck",
                metadata
                )

        override suspend fun RegisterDID(req: io.vallelin.atala.prism.protos.RegisterDIDRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.RegisterDIDRequest.Companion,
                io.vallelin.atala.prism.protos.RegisterDIDResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "RegisterDID"
            )

        override suspend fun RegisterDIDAuth(req: io.vallelin.atala.prism.protos.RegisterDIDRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.RegisterDIDRequest.Companion,
                io.vallelin.atala.prism.protos.RegisterDIDResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "RegisterDID",
                metadata
                )

        /**
         * The string "GenerateConnectionToken" must match the RPC name exactly. A typo here would
         * still compile and would misroute only this method, because each method builds its own
         * name.
         */
        override suspend fun GenerateConnectionToken(req: io.vallelin.atala.prism.protos.GenerateConnectionTokenRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.GenerateConnectionTokenRequest.Companion,
                io.vallelin.atala.prism.protos.GenerateConnectionTokenResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GenerateConnectionToken"
            )

        override suspend fun GenerateConnectionTokenAuth(req: io.vallelin.atala.prism.protos.GenerateConnectionTokenRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.GenerateConnectionTokenRequest.Companion,
                io.vallelin.atala.prism.protos.GenerateConnectionTokenResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GenerateConnectionToken",
                metadata
                )

        override suspend fun GetConnectionTokenInfo(req: io.vallelin.atala.prism.protos.GetConnectionTokenInfoRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.GetConnectionTokenInfoRequest.Companion,
                io.vallelin.atala.prism.protos.GetConnectionTokenInfoResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetConnectionTokenInfo"
            )

        override suspend fun GetConnectionTokenInfoAuth(req: io.vallelin.atala.prism.protos.GetConnectionTokenInfoRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.GetConnectionTokenInfoRequest.Companion,
                io.vallelin.atala.prism.protos.GetConnectionTokenInfoResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetConnectionTokenInfo",
                metadata
                )

        /**
         * The Kotlin method names and the string names agree for the plain forms in this file. The
         * Auth forms are the only place where the two diverge.
         */
        override suspend fun AddConnectionFromToken(req: io.vallelin.atala.prism.protos.AddConnectionFromTokenRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.AddConnectionFromTokenRequest.Companion,
                io.vallelin.atala.prism.protos.AddConnectionFromTokenResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "AddConnectionFromToken"
            )

        override suspend fun AddConnectionFromTokenAuth(req: io.vallelin.atala.prism.protos.AddConnectionFromTokenRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.AddConnectionFromTokenRequest.Companion,
                io.vallelin.atala.prism.protos.AddConnectionFromTokenResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "AddConnectionFromToken",
                metadata
                )

        override suspend fun GetConnectionByToken(req: io.vallelin.atala.prism.protos.GetConnectionByTokenRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.GetConnectionByTokenRequest.Companion,
                io.vallelin.atala.prism.protos.GetConnectionByTokenResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetConnectionByToken"
            )

        override suspend fun GetConnectionByTokenAuth(req: io.vallelin.atala.prism.protos.GetConnectionByTokenRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.GetConnectionByTokenRequest.Companion,
                io.vallelin.atala.prism.protos.GetConnectionByTokenResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetConnectionByToken",
                metadata
                )

        override suspend fun GetConnectionById(req: io.vallelin.atala.prism.protos.GetConnectionByIdRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.GetConnectionByIdRequest.Companion,
                io.vallelin.atala.prism.protos.GetConnectionByIdResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetConnectionById"
            )

        override suspend fun GetConnectionByIdAuth(req: io.vallelin.atala.prism.protos.GetConnectionByIdRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.GetConnectionByIdRequest.Companion,
                io.vallelin.atala.prism.protos.GetConnectionByIdResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetConnectionById",
                metadata
                )

        /**
         * The service name string is repeated verbatim in every method instead of being kept in
         * one constant. Changing the service path therefore means editing each occurrence, and any
         * one left behind still compiles.
         */
        override suspend fun GetConnectionsPaginated(req: io.vallelin.atala.prism.protos.GetConnectionsPaginatedRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.GetConnectionsPaginatedRequest.Companion,
                io.vallelin.atala.prism.protos.GetConnectionsPaginatedResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetConnectionsPaginated"
            )

        override suspend fun GetConnectionsPaginatedAuth(req: io.vallelin.atala.prism.protos.GetConnectionsPaginatedRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.GetConnectionsPaginatedRequest.Companion,
                io.vallelin.atala.prism.protos.GetConnectionsPaginatedResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetConnectionsPaginated",
                metadata
                )

        override suspend fun RevokeConnection(req: io.vallelin.atala.prism.protos.RevokeConnectionRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.RevokeConnectionRequest.Companion,
                io.vallelin.atala.prism.protos.RevokeConnectionResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "RevokeConnection"
            )

        override suspend fun RevokeConnectionAuth(req: io.vallelin.atala.prism.protos.RevokeConnectionRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.RevokeConnectionRequest.Companion,
                io.vallelin.atala.prism.protos.RevokeConnectionResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "RevokeConnection",
                metadata
                )

        override suspend fun GetMessagesPaginated(req: io.vallelin.atala.prism.protos.GetMessagesPaginatedRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.GetMessagesPaginatedRequest.Companion,
                io.vallelin.atala.prism.protos.GetMessagesPaginatedResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetMessagesPaginated"
            )

        override suspend fun GetMessagesPaginatedAuth(req: io.vallelin.atala.prism.protos.GetMessagesPaginatedRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.GetMessagesPaginatedRequest.Companion,
                io.vallelin.atala.prism.protos.GetMessagesPaginatedResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetMessagesPaginated",
                metadata
                )

        /**
         * This uses client.stream instead of client.call, which is why the override returns a Flow
         * and is not suspend. Whether any request goes out before collection begins depends on
         * client.stream.
         */
        override fun GetMessageStream(req: io.vallelin.atala.prism.protos.GetMessageStreamRequest) =
            client.stream(req,
                io.vallelin.atala.prism.protos.GetMessageStreamRequest.Companion,
                io.vallelin.atala.prism.protos.GetMessageStreamResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetMessageStream"
            )

        /**
         * This mirrors GetMessageStream, with the metadata appended last as in callAuth. The
         * string "GetMessageStream" is shared with the plain form.
         */
        override fun GetMessageStreamAuth(req: io.vallelin.atala.prism.protos.GetMessageStreamRequest, metadata: PrismMetadata) =
            client.streamAuth(req,
                io.vallelin.atala.prism.protos.GetMessageStreamRequest.Companion,
                io.vallelin.atala.prism.protos.GetMessageStreamResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetMessageStream",
                metadata
                )

        override suspend fun GetMessagesForConnection(req: io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest.Companion,
                io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetMessagesForConnection"
            )

        override suspend fun GetMessagesForConnectionAuth(req: io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.GetMessagesForConnectionRequest.Companion,
                io.vallelin.atala.prism.protos.GetMessagesForConnectionResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetMessagesForConnection",
                metadata
                )

        override suspend fun GetConnectionCommunicationKeys(req: io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysRequest.Companion,
                io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetConnectionCommunicationKeys"
            )

        override suspend fun GetConnectionCommunicationKeysAuth(req: io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysRequest.Companion,
                io.vallelin.atala.prism.protos.GetConnectionCommunicationKeysResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetConnectionCommunicationKeys",
                metadata
                )

        /**
         * SendMessage and SendMessages below are separate RPCs with their own request and response
         * types. The trailing s in the string picks which remote method is reached.
         */
        override suspend fun SendMessage(req: io.vallelin.atala.prism.protos.SendMessageRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.SendMessageRequest.Companion,
                io.vallelin.atala.prism.protos.SendMessageResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "SendMessage"
            )

        override suspend fun SendMessageAuth(req: io.vallelin.atala.prism.protos.SendMessageRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.SendMessageRequest.Companion,
                io.vallelin.atala.prism.protos.SendMessageResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "SendMessage",
                metadata
                )

        override suspend fun SendMessages(req: io.vallelin.atala.prism.protos.SendMessagesRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.SendMessagesRequest.Companion,
                io.vallelin.atala.prism.protos.SendMessagesResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "SendMessages"
            )

        override suspend fun SendMessagesAuth(req: io.vallelin.atala.prism.protos.SendMessagesRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.SendMessagesRequest.Companion,
                io.vallelin.atala.prism.protos.SendMessagesResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "SendMessages",
                metadata
                )

        override suspend fun GetCurrentUser(req: io.vallelin.atala.prism.protos.GetCurrentUserRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.GetCurrentUserRequest.Companion,
                io.vallelin.atala.prism.protos.GetCurrentUserResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetCurrentUser"
            )

        override suspend fun GetCurrentUserAuth(req: io.vallelin.atala.prism.protos.GetCurrentUserRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.GetCurrentUserRequest.Companion,
                io.vallelin.atala.prism.protos.GetCurrentUserResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetCurrentUser",
                metadata
                )

        /**
         * The string stays "UpdateParticipantProfile" even though the companions come from the
         * UpdateProfile message types. The string picks the RPC, and the companions are handed
         * over for the request and response types.
         */
        override suspend fun UpdateParticipantProfile(req: io.vallelin.atala.prism.protos.UpdateProfileRequest) =
            client.call(req,
                io.vallelin.atala.prism.protos.UpdateProfileRequest.Companion,
                io.vallelin.atala.prism.protos.UpdateProfileResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "UpdateParticipantProfile"
            )

        /**
         * Passes the same companions and RPC string as the plain form, adding the metadata last.
         */
        override suspend fun UpdateParticipantProfileAuth(req: io.vallelin.atala.prism.protos.UpdateProfileRequest, metadata: PrismMetadata) =
            client.callAuth(req,
                io.vallelin.atala.prism.protos.UpdateProfileRequest.Companion,
                io.vallelin.atala.prism.protos.UpdateProfileResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "UpdateParticipantProfile",
                metadata
                )

        /**
         * These names are unqualified, unlike the rest. The file sits in
         * io.vallelin.atala.prism.protos and imports no other GetBuildInfoRequest, so they resolve to
         * the same package as the fully qualified types elsewhere.
         */
        override suspend fun GetBuildInfo(req: GetBuildInfoRequest) =
            client.call(req,
                GetBuildInfoRequest.Companion,
                GetBuildInfoResponse.Companion,
                "io.vallelin.atala.prism.protos.ConnectorService",
                "GetBuildInfo"
            )

        /**
         * The unqualified names resolve as in GetBuildInfo above. The string "GetBuildInfo" is
         * used for both forms, with the metadata supplied last to callAuth.
         */
        override suspend fun GetBuildInfoAuth(req: GetBuildInfoRequest, metadata: PrismMetadata) =
        client.callAuth(req,
            GetBuildInfoRequest.Companion,
            GetBuildInfoResponse.Companion,
            "io.vallelin.atala.prism.protos.ConnectorService",
            "GetBuildInfo",
            metadata
        )

        /**
         * Client satisfies Closeable by closing the wrapped GrpcClient. Any other Client or caller
         * sharing that instance is affected, and calls made after close depend on how GrpcClient
         * behaves once closed.
         */
        override fun close() {
            // Nothing else is released here, because Client owns no resources besides the wrapped
            // client.
            client.close()
        }
    }
}
