/*
 * Offers a blocking version of the coroutine-based console gRPC client, where each request method
 * runs the matching suspend call inside runBlocking and returns its response. One GrpcClient built
 * from the given options serves every call, and close releases it. Each request comes in a plain
 * form and an Auth form that also passes PrismMetadata on to the underlying client.
 */
package io.vallelin.atala.prism.protos.sync

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.ConsoleServiceCoroutine
import io.vallelin.atala.prism.protos.ConsoleUpdateProfileRequest
import io.vallelin.atala.prism.protos.ConsoleUpdateProfileResponse
import io.vallelin.atala.prism.protos.GetConsoleCurrentUserRequest
import io.vallelin.atala.prism.protos.GetConsoleCurrentUserResponse
import io.vallelin.atala.prism.protos.GetStatisticsRequest
import io.vallelin.atala.prism.protos.GetStatisticsResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.HealthCheckRequest
import io.vallelin.atala.prism.protos.HealthCheckResponse
import io.vallelin.atala.prism.protos.PrismMetadata
import io.vallelin.atala.prism.protos.RegisterConsoleDIDRequest
import io.vallelin.atala.prism.protos.RegisterConsoleDIDResponse

import java.io.Closeable

import kotlinx.coroutines.runBlocking

/**
 * Synchronous wrapper of [ConsoleServiceCoroutine]
 */
@PrismSdkInternal
class ConsoleServiceSync(options: GrpcOptions) : Closeable {

    /**
     * Created once per instance, so every request below shares this connection until close is
     * called.
     */
    private val grpcClient = GrpcClient(options)
    /**
     * Built on the shared grpcClient; the methods below only delegate to it and add no logic of
     * their own.
     */
    private val internalService = ConsoleServiceCoroutine.Client(grpcClient)

    /**
     * runBlocking holds the calling thread until the suspend call completes, and any exception it
     * throws is rethrown here; calling this from inside a coroutine blocks that coroutine's thread
     * as well.
     */
    fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse =
        runBlocking { internalService.HealthCheck(req) }

    /**
     * Same as HealthCheck, but the metadata is handed to the client's authenticated variant.
     */
    fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse =
        runBlocking { internalService.HealthCheckAuth(req, metadata) }

    fun GetStatistics(req: GetStatisticsRequest): GetStatisticsResponse =
        runBlocking { internalService.GetStatistics(req) }

    fun GetStatisticsAuth(req: GetStatisticsRequest, metadata: PrismMetadata): GetStatisticsResponse =
        runBlocking { internalService.GetStatisticsAuth(req, metadata) }

    /**
     * Register a DID as the current participant's one.
     */
    fun RegisterDID(req: RegisterConsoleDIDRequest): RegisterConsoleDIDResponse =
        runBlocking { internalService.RegisterDID(req) }

    /**
     * Register a DID as the current participant's one.
     */
    fun RegisterDIDAuth(req: RegisterConsoleDIDRequest, metadata: PrismMetadata): RegisterConsoleDIDResponse =
        runBlocking { internalService.RegisterDIDAuth(req, metadata) }

    /**
     * Fetch basic information about the current user logged in.
     */
    fun GetCurrentUser(req: GetConsoleCurrentUserRequest): GetConsoleCurrentUserResponse =
        runBlocking { internalService.GetCurrentUser(req) }

    /**
     * Fetch basic information about the current user logged in.
     */
    fun GetCurrentUserAuth(req: GetConsoleCurrentUserRequest, metadata: PrismMetadata): GetConsoleCurrentUserResponse =
        runBlocking { internalService.GetCurrentUserAuth(req, metadata) }

    /**
     * Allows to change profile.
     */
    fun UpdateParticipantProfile(req: ConsoleUpdateProfileRequest): ConsoleUpdateProfileResponse =
        runBlocking { internalService.UpdateParticipantProfile(req) }

    /**
     * Allows to change profile.
     */
    fun UpdateParticipantProfileAuth(req: ConsoleUpdateProfileRequest, metadata: PrismMetadata): ConsoleUpdateProfileResponse =
        runBlocking { internalService.UpdateParticipantProfileAuth(req, metadata) }

    override fun close() {
        // internalService was built from this same client, so closing it here affects every
        // request method above.
        grpcClient.close()
    }
}
