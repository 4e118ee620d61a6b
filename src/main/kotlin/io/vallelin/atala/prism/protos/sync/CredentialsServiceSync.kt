/*
 * Exposes a blocking, synchronous API over a coroutine-based credentials service client. Each
 * instance builds one GrpcClient from the given options and hands it to a
 * CredentialsServiceCoroutine.Client. Every request method wraps a single suspend call in
 * runBlocking, so the calling thread waits for the response, and any exception thrown by the call
 * surfaces directly to the caller. Operations come in pairs: a plain form and an Auth form that
 * also forwards a PrismMetadata argument. Callers should call close when finished, because that is
 * what releases the shared GrpcClient.
 */
package io.vallelin.atala.prism.protos.sync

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
import kotlinx.coroutines.runBlocking
import java.io.Closeable

/**
 * Implementing Closeable lets callers wrap an instance in Kotlin's use block, so the underlying
 * client is closed even if a request throws.
 */
@PrismSdkInternal
class CredentialsServiceSync(options: GrpcOptions) : Closeable {
    /**
     * This instance creates and owns the client at construction time, and it is the only resource
     * that close releases. Both the coroutine client below and every request made through this
     * wrapper go through this one client.
     */
    private val grpcClient = GrpcClient(options)

    /**
     * Built on the same grpcClient, so the coroutine client's lifetime is tied to it; once
     * grpcClient is closed, this wrapper has no other client to fall back on.
     */
    private val internalService = CredentialsServiceCoroutine.Client(grpcClient)

    fun CreateGenericCredential(req: CreateGenericCredentialRequest): CreateGenericCredentialResponse {
        // runBlocking blocks the current thread until the suspend call returns and then hands back
        // its result unchanged. If this is called from inside a coroutine, it blocks that
        // coroutine's thread, so coroutine code should call CredentialsServiceCoroutine.Client
        // directly instead.
        return runBlocking {
            internalService.CreateGenericCredential(req)
        }
    }

    /**
     * This differs from the plain form only in passing metadata through, untouched, to the
     * coroutine client's Auth method; this wrapper neither reads nor checks it.
     */
    fun CreateGenericCredentialAuth(req: CreateGenericCredentialRequest, metadata: PrismMetadata): CreateGenericCredentialResponse {
        return runBlocking {
            internalService.CreateGenericCredentialAuth(req, metadata)
        }
    }

    fun GetGenericCredentials(req: GetGenericCredentialsRequest): GetGenericCredentialsResponse {
        return runBlocking {
            internalService.GetGenericCredentials(req)
        }
    }

    fun GetGenericCredentialsAuth(req: GetGenericCredentialsRequest, metadata: PrismMetadata): GetGenericCredentialsResponse {
        return runBlocking {
            internalService.GetGenericCredentialsAuth(req, metadata)
        }
    }

    fun GetContactCredentials(req: GetContactCredentialsRequest): GetContactCredentialsResponse {
        return runBlocking {
            internalService.GetContactCredentials(req)
        }
    }

    fun GetContactCredentialsAuth(req: GetContactCredentialsRequest, metadata: PrismMetadata): GetContactCredentialsResponse {
        return runBlocking {
            internalService.GetContactCredentialsAuth(req, metadata)
        }
    }

    fun ShareCredential(req: ShareCredentialRequest): ShareCredentialResponse {
        return runBlocking {
            internalService.ShareCredential(req)
        }
    }

    fun ShareCredentialAuth(req: ShareCredentialRequest, metadata: PrismMetadata): ShareCredentialResponse {
        return runBlocking {
            internalService.ShareCredentialAuth(req, metadata)
        }
    }

    fun ShareCredentials(req: ShareCredentialsRequest): ShareCredentialsResponse {
        return runBlocking {
            internalService.ShareCredentials(req)
        }
    }

    fun ShareCredentialsAuth(req: ShareCredentialsRequest, metadata: PrismMetadata): ShareCredentialsResponse {
        return runBlocking {
            internalService.ShareCredentialsAuth(req, metadata)
        }
    }

    /**
     * As with every pair here, the plain and Auth forms take the same request and return the same
     * response type, so switching between them only means adding or removing the metadata
     * argument.
     */
    fun GetBlockchainData(req: GetBlockchainDataRequest): GetBlockchainDataResponse {
        return runBlocking {
            internalService.GetBlockchainData(req)
        }
    }

    fun GetBlockchainDataAuth(req: GetBlockchainDataRequest, metadata: PrismMetadata): GetBlockchainDataResponse {
        return runBlocking {
            internalService.GetBlockchainDataAuth(req, metadata)
        }
    }

    fun GetLedgerData(req: GetLedgerDataRequest): GetLedgerDataResponse {
        return runBlocking {
            internalService.GetLedgerData(req)
        }
    }

    fun GetLedgerDataAuth(req: GetLedgerDataRequest, metadata: PrismMetadata): GetLedgerDataResponse {
        return runBlocking {
            internalService.GetLedgerDataAuth(req, metadata)
        }
    }

    /**
     * Each call, including this one, makes its own runBlocking invocation, so two calls from one
     * thread run one after the other rather than concurrently.
     */
    fun PublishBatch(req: PublishBatchRequest): PublishBatchResponse {
        return runBlocking {
            internalService.PublishBatch(req)
        }
    }

    fun PublishBatchAuth(req: PublishBatchRequest, metadata: PrismMetadata): PublishBatchResponse {
        return runBlocking {
            internalService.PublishBatchAuth(req, metadata)
        }
    }

    fun StorePublishedCredential(req: StorePublishedCredentialRequest): StorePublishedCredentialResponse {
        return runBlocking {
            internalService.StorePublishedCredential(req)
        }
    }

    fun StorePublishedCredentialAuth(req: StorePublishedCredentialRequest, metadata: PrismMetadata): StorePublishedCredentialResponse {
        return runBlocking {
            internalService.StorePublishedCredentialAuth(req, metadata)
        }
    }

    fun RevokePublishedCredential(req: RevokePublishedCredentialRequest): RevokePublishedCredentialResponse {
        return runBlocking {
            internalService.RevokePublishedCredential(req)
        }
    }

    fun RevokePublishedCredentialAuth(req: RevokePublishedCredentialRequest, metadata: PrismMetadata): RevokePublishedCredentialResponse {
        return runBlocking {
            internalService.RevokePublishedCredentialAuth(req, metadata)
        }
    }

    /**
     * Like the other methods, this neither retries nor catches anything, so a failing call throws
     * out of runBlocking to the caller.
     */
    fun DeleteCredentials(req: DeleteCredentialsRequest): DeleteCredentialsResponse {
        return runBlocking {
            internalService.DeleteCredentials(req)
        }
    }

    fun DeleteCredentialsAuth(req: DeleteCredentialsRequest, metadata: PrismMetadata): DeleteCredentialsResponse {
        return runBlocking {
            internalService.DeleteCredentialsAuth(req, metadata)
        }
    }

    /**
     * Closing the shared client is enough, because internalService holds no other resource of its
     * own.
     */
    override fun close() {
        grpcClient.close()
    }
}
