/*
 * Exposes the credentials-store coroutine client to callers that expect CompletableFuture results.
 * Each method starts the matching suspend call in GlobalScope through future, which completes the
 * returned future with the response or exceptionally with whatever the call throws. Every call
 * goes through the one GrpcClient built from the constructor's options.
 */
package io.vallelin.atala.prism.protos.async

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.CredentialsStoreServiceCoroutine
import io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdRequest
import io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdResponse
import io.vallelin.atala.prism.protos.GetStoredCredentialsForRequest
import io.vallelin.atala.prism.protos.GetStoredCredentialsForResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.PrismMetadata
import io.vallelin.atala.prism.protos.StoreCredentialRequest
import io.vallelin.atala.prism.protos.StoreCredentialResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import java.io.Closeable
import java.util.concurrent.CompletableFuture

@PrismSdkInternal
class CredentialsStoreServiceAsync(options: GrpcOptions) : Closeable {
    /**
     * This instance owns the client it creates, and internalService calls through it.
     */
    private val grpcClient = GrpcClient(options)
    /**
     * Built from grpcClient, so it must be declared after it, because property initializers run in
     * source order.
     */
    private val internalService = CredentialsStoreServiceCoroutine.Client(grpcClient)

    /**
     * The coroutine starts at once on the default dispatcher and is not tied to this object;
     * cancelling the returned future cancels it.
     */
    fun StoreCredential(req: StoreCredentialRequest): CompletableFuture<StoreCredentialResponse> = GlobalScope.future { internalService.StoreCredential(req) }

    /**
     * The Auth variants pass the metadata unchanged to the same-named coroutine method.
     */
    fun StoreCredentialAuth(req: StoreCredentialRequest, metadata: PrismMetadata): CompletableFuture<StoreCredentialResponse> = GlobalScope.future { internalService.StoreCredentialAuth(req, metadata) }

    fun GetStoredCredentialsFor(req: GetStoredCredentialsForRequest): CompletableFuture<GetStoredCredentialsForResponse> = GlobalScope.future { internalService.GetStoredCredentialsFor(req) }

    fun GetStoredCredentialsForAuth(req: GetStoredCredentialsForRequest, metadata: PrismMetadata): CompletableFuture<GetStoredCredentialsForResponse> = GlobalScope.future { internalService.GetStoredCredentialsForAuth(req, metadata) }

    fun GetLatestCredentialExternalId(req: GetLatestCredentialExternalIdRequest): CompletableFuture<GetLatestCredentialExternalIdResponse> = GlobalScope.future { internalService.GetLatestCredentialExternalId(req) }

    fun GetLatestCredentialExternalIdAuth(req: GetLatestCredentialExternalIdRequest, metadata: PrismMetadata): CompletableFuture<GetLatestCredentialExternalIdResponse> = GlobalScope.future { internalService.GetLatestCredentialExternalIdAuth(req, metadata) }

    /**
     * Closing the client also affects internalService, since it holds no other connection.
     */
    override fun close() {
        grpcClient.close()
    }
}
