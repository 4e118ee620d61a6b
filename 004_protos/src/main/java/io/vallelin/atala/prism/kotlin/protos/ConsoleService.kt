/*
 * Declares a console RPC service as suspend functions and a client that forwards each one to a
 * GrpcClient. Every RPC comes in a plain form and an Auth form that also takes PrismMetadata. The
 * Client sends the plain form through client.call and the Auth form through client.callAuth. Each
 * call hands over the request, the request and response companion objects, the service name and
 * the method name, and returns whatever the GrpcClient gives back. No state is kept besides the
 * wrapped client.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Each Auth method mirrors the plain method above it with the same request and response types,
 * adding only the metadata argument.
 */
interface ConsoleService {
    suspend fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse
    suspend fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse
    suspend fun GetStatistics(req: GetStatisticsRequest): GetStatisticsResponse
    suspend fun GetStatisticsAuth(req: GetStatisticsRequest, metadata: PrismMetadata): GetStatisticsResponse
    suspend fun RegisterDID(req: RegisterConsoleDIDRequest): RegisterConsoleDIDResponse
    suspend fun RegisterDIDAuth(req: RegisterConsoleDIDRequest, metadata: PrismMetadata): RegisterConsoleDIDResponse
    suspend fun GetCurrentUser(req: GetConsoleCurrentUserRequest): GetConsoleCurrentUserResponse
    suspend fun GetCurrentUserAuth(req: GetConsoleCurrentUserRequest, metadata: PrismMetadata): GetConsoleCurrentUserResponse
    suspend fun updateParticipantProfile(req: ConsoleUpdateProfileRequest): ConsoleUpdateProfileResponse
    suspend fun updateParticipantProfileAuth(req: ConsoleUpdateProfileRequest, metadata: PrismMetadata): ConsoleUpdateProfileResponse

    /**
     * Stateless apart from the wrapped client; every override is a single delegating call.
     */
    class Client(val client: GrpcClient): ConsoleService {

        /**
         * The remote procedure is identified by the literal service and method strings, not by the
         * Kotlin function name, so renaming this function leaves the name passed to the client
         * unchanged.
         */
        override suspend fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse {
            return client.call(req, HealthCheckRequest.Companion, HealthCheckResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService", "HealthCheck")
        }

        /**
         * Passes the same method name "HealthCheck" as the plain variant; the two calls differ
         * only in using callAuth and in the added metadata.
         */
        override suspend fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse {
            return client.callAuth(req, HealthCheckRequest.Companion, HealthCheckResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService", "HealthCheck", metadata)
        }

        override suspend fun GetStatistics(req: GetStatisticsRequest): GetStatisticsResponse {
            return client.call(req, GetStatisticsRequest.Companion, GetStatisticsResponse.Companion, "io.vallelin.atala.prism.protos.ConsoleService", "GetStatistics")
        }

        override suspend fun GetStatisticsAuth(req: GetStatisticsRequest, metadata: PrismMetadata): GetStatisticsResponse {
            return client.callAuth(req, GetStatisticsRequest.Companion, GetStatisticsResponse.Companion, "io.vallelin.atala.prism.protos.ConsoleService", "GetStatistics", metadata)
        }

        override suspend fun RegisterDID(req: RegisterConsoleDIDRequest): RegisterConsoleDIDResponse {
            return client.call(req, RegisterConsoleDIDRequest.Companion, RegisterConsoleDIDResponse.Companion, "io.vallelin.atala.prism.protos.ConsoleService", "RegisterDID")
        }

        override suspend fun RegisterDIDAuth(req: RegisterConsoleDIDRequest, metadata: PrismMetadata): RegisterConsoleDIDResponse {
            return client.callAuth(req, RegisterConsoleDIDRequest.Companion, RegisterConsoleDIDResponse.Companion, "io.vallelin.atala.prism.protos.ConsoleService", "RegisterDID", metadata)
        }

        override suspend fun GetCurrentUser(req: GetConsoleCurrentUserRequest): GetConsoleCurrentUserResponse {
            return client.call(req, GetConsoleCurrentUserRequest.Companion, GetConsoleCurrentUserResponse.Companion, "io.vallelin.atala.prism.protos.ConsoleService", "GetCurrentUser")
        }

        override suspend fun GetCurrentUserAuth(req: GetConsoleCurrentUserRequest, metadata: PrismMetadata): GetConsoleCurrentUserResponse {
            return client.callAuth(req, GetConsoleCurrentUserRequest.Companion, GetConsoleCurrentUserResponse.Companion, "io.vallelin.atala.prism.protos.ConsoleService", "GetCurrentUser", metadata)
        }

        /**
         * The method string here starts in lowercase, like the function name; the string, not the
         * function name, is what goes to the client.
         */
        override suspend fun updateParticipantProfile(req: ConsoleUpdateProfileRequest): ConsoleUpdateProfileResponse {
            return client.call(req, ConsoleUpdateProfileRequest.Companion, ConsoleUpdateProfileResponse.Companion, "io.vallelin.atala.prism.protos.ConsoleService", "updateParticipantProfile")
        }

        override suspend fun updateParticipantProfileAuth(req: ConsoleUpdateProfileRequest, metadata: PrismMetadata): ConsoleUpdateProfileResponse {
            // Like every Auth variant, reuses the plain method name and appends metadata as the
            // last argument.
            return client.callAuth(req, ConsoleUpdateProfileRequest.Companion, ConsoleUpdateProfileResponse.Companion, "io.vallelin.atala.prism.protos.ConsoleService", "updateParticipantProfile", metadata)
        }
    }
}
