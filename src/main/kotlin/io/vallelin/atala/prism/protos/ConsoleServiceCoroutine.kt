/*
 * Declares coroutine-based calls to the console service and a client that carries them out. Each
 * of the five operations has two forms: a plain one, and an Auth one that also takes
 * PrismMetadata. Client implements every form by handing the GrpcClient five things: the request,
 * the request and response companions, the fully qualified service name, and the method name. The
 * Auth forms go through callAuth instead of call, with the metadata as the last argument. Closing
 * a Client closes the GrpcClient it wraps.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.Closeable

@PrismSdkInternal
interface ConsoleServiceCoroutine : Closeable {
    /**
     * Plain form: the request is sent with no PrismMetadata.
     */
    suspend fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse

    /**
     * Takes the same request and response types as HealthCheck, plus metadata for an authenticated
     * call.
     */
    suspend fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse

    suspend fun GetStatistics(req: GetStatisticsRequest): GetStatisticsResponse

    suspend fun GetStatisticsAuth(req: GetStatisticsRequest, metadata: PrismMetadata): GetStatisticsResponse

    suspend fun RegisterDID(req: RegisterConsoleDIDRequest): RegisterConsoleDIDResponse

    suspend fun RegisterDIDAuth(req: RegisterConsoleDIDRequest, metadata: PrismMetadata): RegisterConsoleDIDResponse

    suspend fun GetCurrentUser(req: GetConsoleCurrentUserRequest): GetConsoleCurrentUserResponse

    suspend fun GetCurrentUserAuth(req: GetConsoleCurrentUserRequest, metadata: PrismMetadata): GetConsoleCurrentUserResponse

    suspend fun UpdateParticipantProfile(req: ConsoleUpdateProfileRequest): ConsoleUpdateProfileResponse

    suspend fun UpdateParticipantProfileAuth(req: ConsoleUpdateProfileRequest, metadata: PrismMetadata): ConsoleUpdateProfileResponse

    @PrismSdkInternal
    class Client(val client: GrpcClient) : ConsoleServiceCoroutine {
        /**
         * Every method in Client uses the same service string. The method string is the interface
         * method name with any Auth suffix removed. A typo in either string is not caught at
         * compile time.
         */
        override suspend fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse = client.call(
                req,
                HealthCheckRequest.Companion,
                HealthCheckResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService",
                "HealthCheck"
        )

        /**
         * Uses the same service and method strings as HealthCheck. The two differ only in calling
         * callAuth and passing metadata as the last argument.
         */
        override suspend fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse = client.callAuth(
                req,
                HealthCheckRequest.Companion,
                HealthCheckResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService",
                "HealthCheck",
                metadata
        )

        override suspend fun GetStatistics(req: GetStatisticsRequest): GetStatisticsResponse = client.call(
                req,
                GetStatisticsRequest.Companion,
                GetStatisticsResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService",
                "GetStatistics"
        )

        override suspend fun GetStatisticsAuth(req: GetStatisticsRequest, metadata: PrismMetadata): GetStatisticsResponse = client.callAuth(
                req,
                GetStatisticsRequest.Companion,
                GetStatisticsResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService",
                "GetStatistics",
                metadata
        )

        /**
         * The companions must belong to the request and response types in the signature. Here that
         * means the Console-prefixed DID types, not generic ones.
         */
        override suspend fun RegisterDID(req: RegisterConsoleDIDRequest): RegisterConsoleDIDResponse = client.call(
                req,
                RegisterConsoleDIDRequest.Companion,
                RegisterConsoleDIDResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService",
                "RegisterDID"
        )

        override suspend fun RegisterDIDAuth(req: RegisterConsoleDIDRequest, metadata: PrismMetadata): RegisterConsoleDIDResponse = client.callAuth(
                req,
                RegisterConsoleDIDRequest.Companion,
                RegisterConsoleDIDResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService",
                "RegisterDID",
                metadata
        )

        override suspend fun GetCurrentUser(req: GetConsoleCurrentUserRequest): GetConsoleCurrentUserResponse = client.call(
                req,
                GetConsoleCurrentUserRequest.Companion,
                GetConsoleCurrentUserResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService",
                "GetCurrentUser"
        )

        override suspend fun GetCurrentUserAuth(req: GetConsoleCurrentUserRequest, metadata: PrismMetadata): GetConsoleCurrentUserResponse = client.callAuth(
                req,
                GetConsoleCurrentUserRequest.Companion,
                GetConsoleCurrentUserResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService",
                "GetCurrentUser",
                metadata
        )

        override suspend fun UpdateParticipantProfile(req: ConsoleUpdateProfileRequest): ConsoleUpdateProfileResponse = client.call(
                req,
                ConsoleUpdateProfileRequest.Companion,
                ConsoleUpdateProfileResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService",
                "UpdateParticipantProfile"
        )

        /**
         * Same method string as UpdateParticipantProfile, so both forms address the same remote
         * method.
         */
        override suspend fun UpdateParticipantProfileAuth(req: ConsoleUpdateProfileRequest, metadata: PrismMetadata): ConsoleUpdateProfileResponse = client.callAuth(
                req,
                ConsoleUpdateProfileRequest.Companion,
                ConsoleUpdateProfileResponse.Companion,
                "io.vallelin.atala.prism.protos.ConsoleService",
                "UpdateParticipantProfile",
                metadata
        )

        /**
         * Closes the GrpcClient that was passed in. If several Client instances share one
         * GrpcClient, a single close call closes it for all of them.
         */
        override fun close() {
            client.close()
        }
    }
}
