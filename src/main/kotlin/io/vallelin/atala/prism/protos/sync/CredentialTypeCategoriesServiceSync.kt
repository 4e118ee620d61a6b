package io.vallelin.atala.prism.protos.sync

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.ArchiveCredentialTypeCategoryRequest
import io.vallelin.atala.prism.protos.ArchiveCredentialTypeCategoryResponse
import io.vallelin.atala.prism.protos.CreateCredentialTypeCategoryRequest
import io.vallelin.atala.prism.protos.CreateCredentialTypeCategoryResponse
import io.vallelin.atala.prism.protos.CredentialTypeCategoriesServiceCoroutine
import io.vallelin.atala.prism.protos.GetCredentialTypeCategoriesRequest
import io.vallelin.atala.prism.protos.GetCredentialTypeCategoriesResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.PrismMetadata
import io.vallelin.atala.prism.protos.UnArchiveCredentialTypeCategoryRequest
import io.vallelin.atala.prism.protos.UnArchiveCredentialTypeCategoryResponse
import kotlinx.coroutines.runBlocking
import java.io.Closeable

/** This service contains methods related to credentials types categories. */
@PrismSdkInternal
class CredentialTypeCategoriesServiceSync(options: GrpcOptions) : Closeable {
    /**
     * This instance creates and owns the client, so close() is the only place it is released.
     */
    private val grpcClient: GrpcClient = GrpcClient(options)
    /**
     * Wraps the same grpcClient, so it needs no close of its own.
     */
    private val internalService: CredentialTypeCategoriesServiceCoroutine.Client =
        CredentialTypeCategoriesServiceCoroutine.Client(grpcClient)

    /**
     * Retrieves credential types categories from the underlying
     * service, blocking until the call completes.
     */
    fun GetCredentialTypeCategories(req: GetCredentialTypeCategoriesRequest): GetCredentialTypeCategoriesResponse {
        // runBlocking holds the calling thread until the suspend call returns, and any exception
        // the call throws is rethrown here. Calling this from inside a coroutine ties up that
        // coroutine's thread for the whole call. The other methods follow the same pattern.
        return runBlocking {
            internalService.GetCredentialTypeCategories(req)
        }
    }

    /**
     * Retrieves credential types categories from the underlying
     * service, blocking until the call completes.
     */
    fun GetCredentialTypeCategoriesAuth(req: GetCredentialTypeCategoriesRequest, metadata: PrismMetadata): GetCredentialTypeCategoriesResponse {
        // Unlike the plain variant, this passes the caller's metadata along with the request,
        // unchanged.
        return runBlocking {
            internalService.GetCredentialTypeCategoriesAuth(req, metadata)
        }
    }

    /**
     * Creates a new credential type category using the underlying
     * service, blocking until the call completes.
     */
    fun CreateCredentialTypeCategory(req: CreateCredentialTypeCategoryRequest): CreateCredentialTypeCategoryResponse {
        return runBlocking {
            internalService.CreateCredentialTypeCategory(req)
        }
    }

    /**
     * Creates a new credential type category using the underlying
     * service, blocking until the call completes.
     */
    fun CreateCredentialTypeCategoryAuth(req: CreateCredentialTypeCategoryRequest, metadata: PrismMetadata): CreateCredentialTypeCategoryResponse {
        return runBlocking {
            internalService.CreateCredentialTypeCategoryAuth(req, metadata)
        }
    }

    /**
     * Archives an existing credential type category using the underlying
     * service, blocking until the call completes.
     */
    fun ArchiveCredentialTypeCategory(req: ArchiveCredentialTypeCategoryRequest): ArchiveCredentialTypeCategoryResponse {
        return runBlocking {
            internalService.ArchiveCredentialTypeCategory(req)
        }
    }

    /**
     * Archives an existing credential type category using the underlying
     * service, blocking until the call completes.
     */
    fun ArchiveCredentialTypeCategoryAuth(req: ArchiveCredentialTypeCategoryRequest, metadata: PrismMetadata): ArchiveCredentialTypeCategoryResponse {
        return runBlocking {
            internalService.ArchiveCredentialTypeCategoryAuth(req, metadata)
        }
    }

    /**
     * Un-Archives an existing credential type category using the underlying
     * service, blocking until the call completes.
     */
    fun UnArchiveCredentialTypeCategory(req: UnArchiveCredentialTypeCategoryRequest): UnArchiveCredentialTypeCategoryResponse {
        return runBlocking {
            internalService.UnArchiveCredentialTypeCategory(req)
        }
    }

    /**
     * Un-Archives an existing credential type category using the underlying
     * service, blocking until the call completes.
     */
    fun UnArchiveCredentialTypeCategoryAuth(req: UnArchiveCredentialTypeCategoryRequest, metadata: PrismMetadata): UnArchiveCredentialTypeCategoryResponse {
        return runBlocking {
            internalService.UnArchiveCredentialTypeCategoryAuth(req, metadata)
        }
    }

    /**
     * Closes the shared client that every method here calls through. Call it once the service is
     * no longer needed.
     */
    override fun close() {
        grpcClient.close()
    }
}
