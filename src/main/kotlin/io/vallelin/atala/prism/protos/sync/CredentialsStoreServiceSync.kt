/*
 * Gives blocking access to a coroutine-based credential store gRPC client: each call runs the
 * matching suspend call inside runBlocking and returns its response once that call completes. All
 * calls go through one GrpcClient built from the given options, which close releases.
 */
package io.vallelin.atala.prism.protos.sync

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
import kotlinx.coroutines.runBlocking
import java.io.Closeable

@PrismSdkInternal
class CredentialsStoreServiceSync(options: GrpcOptions) : Closeable {
    /**
     * Owned by this wrapper; the coroutine client below is built on it, so the two stay tied
     * together until close.
     */
    private val grpcClient = GrpcClient(options)
    private val internalService = CredentialsStoreServiceCoroutine.Client(grpcClient)

    /**
     * runBlocking holds the calling thread until the suspend call returns, and an exception thrown
     * by the call is rethrown to the caller.
     */
    fun StoreCredential(req: StoreCredentialRequest): StoreCredentialResponse = runBlocking {
        internalService.StoreCredential(req)
    }

    /**
     * The Auth variants pass the given metadata along with the request to the coroutine client.
     */
    fun StoreCredentialAuth(req: StoreCredentialRequest, metadata: PrismMetadata): StoreCredentialResponse = runBlocking {
        internalService.StoreCredentialAuth(req, metadata)
    }

    fun GetStoredCredentialsFor(req: GetStoredCredentialsForRequest): GetStoredCredentialsForResponse = runBlocking {
        internalService.GetStoredCredentialsFor(req)
    }

    fun GetStoredCredentialsForAuth(req: GetStoredCredentialsForRequest, metadata: PrismMetadata): GetStoredCredentialsForResponse = runBlocking {
        internalService.GetStoredCredentialsForAuth(req, metadata)
    }

    fun GetLatestCredentialExternalId(req: GetLatestCredentialExternalIdRequest): GetLatestCredentialExternalIdResponse = runBlocking {
        internalService.GetLatestCredentialExternalId(req)
    }

    fun GetLatestCredentialExternalIdAuth(req: GetLatestCredentialExternalIdRequest, metadata: PrismMetadata): GetLatestCredentialExternalIdResponse = runBlocking {
        internalService.GetLatestCredentialExternalIdAuth(req, metadata)
    }

    /**
     * Closes the shared gRPC client that every call goes through.
     */
    override fun close() {
        grpcClient.close()
    }
}
