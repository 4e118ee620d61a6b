/*
 * Exposes the console service's suspend-based gRPC client to callers that expect
 * CompletableFuture. Each method starts a coroutine that makes the matching call on the shared
 * coroutine client and returns its future. Both the client and its coroutine wrapper are built
 * from the GrpcOptions when the object is created. Closing the object closes the underlying
 * GrpcClient that every call goes through.
 */
package io.vallelin.atala.prism.protos.async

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
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

@PrismSdkInternal
class ConsoleServiceAsync(options: GrpcOptions) : Closeable {

    /**
     * Declared before internalService because property initializers run in declaration order, and
     * the coroutine client is built from this instance.
     */
    private val grpcClient = GrpcClient(options)

    /**
     * Every method below delegates to this client, so all calls share one GrpcClient.
     */
    private val internalService = ConsoleServiceCoroutine.Client(grpcClient)

    /**
     * GlobalScope.future starts the coroutine at once on Dispatchers.Default, because no
     * dispatcher is given. An exception from the suspend call completes the future exceptionally.
     * Cancelling the future cancels the coroutine.
     */
    fun HealthCheck(req: HealthCheckRequest): CompletableFuture<HealthCheckResponse> {
        return GlobalScope.future { internalService.HealthCheck(req) }
    }

    /**
     * Same as the plain variant, but the PrismMetadata is passed along with the request to the
     * coroutine client's Auth method.
     */
    fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): CompletableFuture<HealthCheckResponse> {
        return GlobalScope.future { internalService.HealthCheckAuth(req, metadata) }
    }

    fun GetStatistics(req: GetStatisticsRequest): CompletableFuture<GetStatisticsResponse> {
        return GlobalScope.future { internalService.GetStatistics(req) }
    }

    fun GetStatisticsAuth(req: GetStatisticsRequest, metadata: PrismMetadata): CompletableFuture<GetStatisticsResponse> {
        return GlobalScope.future { internalService.GetStatisticsAuth(req, metadata) }
    }

    fun RegisterDID(req: RegisterConsoleDIDRequest): CompletableFuture<RegisterConsoleDIDResponse> {
        return GlobalScope.future { internalService.RegisterDID(req) }
    }

    fun RegisterDIDAuth(req: RegisterConsoleDIDRequest, metadata: PrismMetadata): CompletableFuture<RegisterConsoleDIDResponse> {
        return GlobalScope.future { internalService.RegisterDIDAuth(req, metadata) }
    }

    fun GetCurrentUser(req: GetConsoleCurrentUserRequest): CompletableFuture<GetConsoleCurrentUserResponse> {
        return GlobalScope.future { internalService.GetCurrentUser(req) }
    }

    fun GetCurrentUserAuth(req: GetConsoleCurrentUserRequest, metadata: PrismMetadata): CompletableFuture<GetConsoleCurrentUserResponse> {
        return GlobalScope.future { internalService.GetCurrentUserAuth(req, metadata) }
    }

    fun UpdateParticipantProfile(req: ConsoleUpdateProfileRequest): CompletableFuture<ConsoleUpdateProfileResponse> {
        return GlobalScope.future { internalService.UpdateParticipantProfile(req) }
    }

    fun UpdateParticipantProfileAuth(req: ConsoleUpdateProfileRequest, metadata: PrismMetadata): CompletableFuture<ConsoleUpdateProfileResponse> {
        return GlobalScope.future { internalService.UpdateParticipantProfileAuth(req, metadata) }
    }

    /**
     * Closes the client that backs internalService, so close this object only after its pending
     * futures have finished.
     */
    override fun close() {
        grpcClient.close()
    }
}
