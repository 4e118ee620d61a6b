/*
 * Wraps a coroutine-based credentials service client so that callers who cannot use suspend
 * functions get CompletableFuture results instead. The constructor builds one GrpcClient from the
 * given options and hands it to a CredentialsServiceCoroutine.Client. Every method starts a
 * coroutine in GlobalScope that makes the matching suspend call on that client, and the call's
 * outcome completes the returned future. Each operation has a plain form that takes only the
 * request and an Auth form that also forwards a PrismMetadata value unchanged. The shared
 * GrpcClient is the only state, and close() releases it, so it should be called once the caller
 * has no more requests to make.
 */
package io.vallelin.atala.prism.protos.async

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.CreateGenericCredentialRequest
import io.vallelin.atala.prism.protos.CreateGenericCredentialResponse
import io.vallelin.atala.prism.protos.CredentialsServiceCoroutine
import io.vallelin.atala.prism.protos.DeleteCredentialsRequest
import io.vallelin.atala.prism.protos.DeleteCredentialsResponse
import io.vallelin.atala.prism.protos.GetBlockchainDataRequest
import io.vallelin.atala.prism.protos.GetBlockchainDataResponse
import io.vallelin.atala.prism.protos.GetContactCredentialsRequest
import io.vallelin.atala.prism.protos.GetContactCredentialsResponse
import io.vallelin.atala.prism.protos.GetGenericCredentialsRequest
import io.vallelin.atala.prism.protos.GetGenericCredentialsResponse
import io.vallelin.atala.prism.protos.GetLedgerDataRequest
import io.vallelin.atala.prism.protos.GetLedgerDataResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.PrismMetadata
import io.vallelin.atala.prism.protos.PublishBatchRequest
import io.vallelin.atala.prism.protos.PublishBatchResponse
import io.vallelin.atala.prism.protos.RevokePublishedCredentialRequest
import io.vallelin.atala.prism.protos.RevokePublishedCredentialResponse
import io.vallelin.atala.prism.protos.ShareCredentialRequest
import io.vallelin.atala.prism.protos.ShareCredentialResponse
import io.vallelin.atala.prism.protos.ShareCredentialsRequest
import io.vallelin.atala.prism.protos.ShareCredentialsResponse
import io.vallelin.atala.prism.protos.StorePublishedCredentialRequest
import io.vallelin.atala.prism.protos.StorePublishedCredentialResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import java.io.Closeable
import java.util.concurrent.CompletableFuture

// ktlint-disable

@PrismSdkInternal
class CredentialsServiceAsync(options: GrpcOptions): Closeable {
    /**
     * Built once per instance from the options and shared by every request; it is the only
     * resource that close() releases.
     */
    private val grpcClient = GrpcClient(options)
    /**
     * Coroutine client bound to grpcClient; each method below delegates to its same-named suspend
     * function here, so all of them depend on grpcClient staying open.
     */
    private val internalService = CredentialsServiceCoroutine.Client(grpcClient)

    /**
     * GlobalScope.future starts the coroutine at once on Dispatchers.Default, since no dispatcher
     * is given, and returns a CompletableFuture. The suspend call's return value completes the
     * future normally, a thrown exception completes it exceptionally, and cancelling the future
     * cancels the coroutine. Because the scope is GlobalScope, the coroutine is not tied to this
     * object and close() does not cancel it.
     */
    fun CreateGenericCredential(req: CreateGenericCredentialRequest): CompletableFuture<CreateGenericCredentialResponse> = GlobalScope.future {
        internalService.CreateGenericCredential(req)
    }

    /**
     * Works the same way as the plain form, except that the PrismMetadata is passed to the Auth
     * call along with the request; the coroutine client decides what the metadata carries and how
     * it is sent.
     */
    fun CreateGenericCredentialAuth(req: CreateGenericCredentialRequest, metadata: PrismMetadata): CompletableFuture<CreateGenericCredentialResponse> = GlobalScope.future {
        internalService.CreateGenericCredentialAuth(req, metadata)
    }

    fun GetGenericCredentials(req: GetGenericCredentialsRequest): CompletableFuture<GetGenericCredentialsResponse> = GlobalScope.future {
        internalService.GetGenericCredentials(req)
    }

    fun GetGenericCredentialsAuth(req: GetGenericCredentialsRequest, metadata: PrismMetadata): CompletableFuture<GetGenericCredentialsResponse> = GlobalScope.future {
        internalService.GetGenericCredentialsAuth(req, metadata)
    }

    fun GetContactCredentials(req: GetContactCredentialsRequest): CompletableFuture<GetContactCredentialsResponse> = GlobalScope.future {
        internalService.GetContactCredentials(req)
    }

    fun GetContactCredentialsAuth(req: GetContactCredentialsRequest, metadata: PrismMetadata): CompletableFuture<GetContactCredentialsResponse> = GlobalScope.future {
        internalService.GetContactCredentialsAuth(req, metadata)
    }

    fun ShareCredential(req: ShareCredentialRequest): CompletableFuture<ShareCredentialResponse> = GlobalScope.future {
        internalService.ShareCredential(req)
    }

    fun ShareCredentialAuth(req: ShareCredentialRequest, metadata: PrismMetadata): CompletableFuture<ShareCredentialResponse> = GlobalScope.future {
        internalService.ShareCredentialAuth(req, metadata)
    }

    fun ShareCredentials(req: ShareCredentialsRequest): CompletableFuture<ShareCredentialsResponse> = GlobalScope.future {
        internalService.ShareCredentials(req)
    }

    fun ShareCredentialsAuth(req: ShareCredentialsRequest, metadata: PrismMetadata): CompletableFuture<ShareCredentialsResponse> = GlobalScope.future {
        internalService.ShareCredentialsAuth(req, metadata)
    }

    fun GetBlockchainData(req: GetBlockchainDataRequest): CompletableFuture<GetBlockchainDataResponse> = GlobalScope.future {
        internalService.GetBlockchainData(req)
    }

    fun GetBlockchainDataAuth(req: GetBlockchainDataRequest, metadata: PrismMetadata): CompletableFuture<GetBlockchainDataResponse> = GlobalScope.future {
        internalService.GetBlockchainDataAuth(req, metadata)
    }

    fun GetLedgerData(req: GetLedgerDataRequest): CompletableFuture<GetLedgerDataResponse> = GlobalScope.future {
        internalService.GetLedgerData(req)
    }

    fun GetLedgerDataAuth(req: GetLedgerDataRequest, metadata: PrismMetadata): CompletableFuture<GetLedgerDataResponse> = GlobalScope.future {
        internalService.GetLedgerDataAuth(req, metadata)
    }

    fun PublishBatch(req: PublishBatchRequest): CompletableFuture<PublishBatchResponse> = GlobalScope.future {
        internalService.PublishBatch(req)
    }

    fun PublishBatchAuth(req: PublishBatchRequest, metadata: PrismMetadata): CompletableFuture<PublishBatchResponse> = GlobalScope.future {
        internalService.PublishBatchAuth(req, metadata)
    }

    fun StorePublishedCredential(req: StorePublishedCredentialRequest): CompletableFuture<StorePublishedCredentialResponse> = GlobalScope.future {
        internalService.StorePublishedCredential(req)
    }

    fun StorePublishedCredentialAuth(req: StorePublishedCredentialRequest, metadata: PrismMetadata): CompletableFuture<StorePublishedCredentialResponse> = GlobalScope.future {
        internalService.StorePublishedCredentialAuth(req, metadata)
    }

    fun RevokePublishedCredential(req: RevokePublishedCredentialRequest): CompletableFuture<RevokePublishedCredentialResponse> = GlobalScope.future {
        internalService.RevokePublishedCredential(req)
    }

    fun RevokePublishedCredentialAuth(req: RevokePublishedCredentialRequest, metadata: PrismMetadata): CompletableFuture<RevokePublishedCredentialResponse> = GlobalScope.future {
        internalService.RevokePublishedCredentialAuth(req, metadata)
    }

    /**
     * Like the other operations, this adds no retry, timeout or argument check at this layer, so
     * any such behaviour has to come from the coroutine client.
     */
    fun DeleteCredentials(req: DeleteCredentialsRequest): CompletableFuture<DeleteCredentialsResponse> = GlobalScope.future {
        internalService.DeleteCredentials(req)
    }

    fun DeleteCredentialsAuth(req: DeleteCredentialsRequest, metadata: PrismMetadata): CompletableFuture<DeleteCredentialsResponse> = GlobalScope.future {
        internalService.DeleteCredentialsAuth(req, metadata)
    }

    /**
     * Closes only the shared grpcClient. Futures already handed out are not tracked, so close()
     * neither awaits nor cancels pending ones; their outcome then depends on how the client
     * behaves once closed. Methods called after close() still start coroutines against the same
     * closed client.
     */
    override fun close() {
        grpcClient.close()
    }
}
