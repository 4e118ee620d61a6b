/*
 * Exposes the coroutine gRPC client for credential issuance as methods that return
 * CompletableFuture, for callers that cannot call suspend functions. One GrpcClient is built from
 * the options and shared by the coroutine client, and every method forwards to that client. close
 * releases the shared GrpcClient.
 */
package io.vallelin.atala.prism.protos.async

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.CreateCredentialIssuanceRequest
import io.vallelin.atala.prism.protos.CreateCredentialIssuanceResponse
import io.vallelin.atala.prism.protos.CreateGenericCredentialBulkRequest
import io.vallelin.atala.prism.protos.CreateGenericCredentialBulkResponse
import io.vallelin.atala.prism.protos.CredentialIssuanceServiceCoroutine
import io.vallelin.atala.prism.protos.GetCredentialIssuanceRequest
import io.vallelin.atala.prism.protos.GetCredentialIssuanceResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.PrismMetadata

import java.io.Closeable
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

@PrismSdkInternal
class CredentialIssuanceServiceAsync(options: GrpcOptions) : Closeable {
    /**
     * Owned by this instance and closed in close, so the coroutine client below must not outlive
     * it.
     */
    private val grpcClient = GrpcClient(options)
    private val internalService = CredentialIssuanceServiceCoroutine.Client(grpcClient)

    /**
     * GlobalScope.future starts the suspend call at once and returns its future; an exception
     * thrown by the call completes the future exceptionally. GlobalScope ties the call to no
     * lifecycle, so closing this object does not cancel calls still pending.
     */
    fun CreateCredentialIssuance(req: CreateCredentialIssuanceRequest): CompletableFuture<CreateCredentialIssuanceResponse> = GlobalScope.future { this@CredentialIssuanceServiceAsync.internalService.CreateCredentialIssuance(req) }


    /**
     * Same as the plain variant, except the PrismMetadata is handed to the coroutine client along
     * with the request.
     */
    fun CreateCredentialIssuanceAuth(req: CreateCredentialIssuanceRequest, metadata: PrismMetadata): CompletableFuture<CreateCredentialIssuanceResponse> = GlobalScope.future { this@CredentialIssuanceServiceAsync.internalService.CreateCredentialIssuanceAuth(req, metadata) }


    fun CreateGenericCredentialBulk(req: CreateGenericCredentialBulkRequest): CompletableFuture<CreateGenericCredentialBulkResponse> = GlobalScope.future { this@CredentialIssuanceServiceAsync.internalService.CreateGenericCredentialBulk(req) }


    fun CreateGenericCredentialBulkAuth(req: CreateGenericCredentialBulkRequest, metadata: PrismMetadata): CompletableFuture<CreateGenericCredentialBulkResponse> = GlobalScope.future { this@CredentialIssuanceServiceAsync.internalService.CreateGenericCredentialBulkAuth(req, metadata) }


    fun GetCredentialIssuance(req: GetCredentialIssuanceRequest): CompletableFuture<GetCredentialIssuanceResponse> = GlobalScope.future { this@CredentialIssuanceServiceAsync.internalService.GetCredentialIssuance(req) }


    fun GetCredentialIssuanceAuth(req: GetCredentialIssuanceRequest, metadata: PrismMetadata): CompletableFuture<GetCredentialIssuanceResponse> = GlobalScope.future { this@CredentialIssuanceServiceAsync.internalService.GetCredentialIssuanceAuth(req, metadata) }


    /**
     * Closes only the GrpcClient; futures already returned are not cancelled here.
     */
    override fun close() = this.grpcClient.close()
}
