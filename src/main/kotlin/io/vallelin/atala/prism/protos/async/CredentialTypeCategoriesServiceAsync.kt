/*
 * Exposes the credential type category operations (get, create, archive and unarchive, each also
 * with an Auth variant that takes metadata) as calls that return CompletableFuture. Each method
 * starts a coroutine in GlobalScope that calls the suspend method of the same name on a coroutine
 * client built over a single GrpcClient. That GrpcClient is the only shared state: it is created
 * with the object and released by close().
 */
package io.vallelin.atala.prism.protos.async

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

import java.io.Closeable
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

@PrismSdkInternal
class CredentialTypeCategoriesServiceAsync(options: GrpcOptions) : Closeable {

    /**
     * One GrpcClient is built from the options when the object is constructed; the coroutine
     * client below uses it, and close() releases it.
     */
    private val grpcClient = GrpcClient(options)
    /**
     * Every public method delegates here, so how requests and metadata are sent is decided by this
     * coroutine client.
     */
    private val internalService = CredentialTypeCategoriesServiceCoroutine.Client(grpcClient)

    /**
     * GlobalScope.future starts the suspend call at once on the default dispatcher. The returned
     * future completes with the response, or completes exceptionally with whatever the call
     * throws. Cancelling the future cancels that coroutine.
     */
    fun GetCredentialTypeCategories(req: GetCredentialTypeCategoriesRequest): CompletableFuture<GetCredentialTypeCategoriesResponse> =
        GlobalScope.future {
            internalService.GetCredentialTypeCategories(req)
        }

    /**
     * The Auth variants differ only in passing the PrismMetadata, along with the request, to the
     * matching coroutine method.
     */
    fun GetCredentialTypeCategoriesAuth(
        req: GetCredentialTypeCategoriesRequest,
        metadata: PrismMetadata
    ): CompletableFuture<GetCredentialTypeCategoriesResponse> =
        GlobalScope.future {
            internalService.GetCredentialTypeCategoriesAuth(req, metadata)
        }

    fun CreateCredentialTypeCategory(req: CreateCredentialTypeCategoryRequest): CompletableFuture<CreateCredentialTypeCategoryResponse> =
        GlobalScope.future {
            internalService.CreateCredentialTypeCategory(req)
        }

    fun CreateCredentialTypeCategoryAuth(
        req: CreateCredentialTypeCategoryRequest,
        metadata: PrismMetadata
    ): CompletableFuture<CreateCredentialTypeCategoryResponse> =
        GlobalScope.future {
            internalService.CreateCredentialTypeCategoryAuth(req, metadata)
        }

    fun ArchiveCredentialTypeCategory(req: ArchiveCredentialTypeCategoryRequest): CompletableFuture<ArchiveCredentialTypeCategoryResponse> =
        GlobalScope.future {
            internalService.ArchiveCredentialTypeCategory(req)
        }

    fun ArchiveCredentialTypeCategoryAuth(
        req: ArchiveCredentialTypeCategoryRequest,
        metadata: PrismMetadata
    ): CompletableFuture<ArchiveCredentialTypeCategoryResponse> =
        GlobalScope.future {
            internalService.ArchiveCredentialTypeCategoryAuth(req, metadata)
        }

    fun UnArchiveCredentialTypeCategory(req: UnArchiveCredentialTypeCategoryRequest): CompletableFuture<UnArchiveCredentialTypeCategoryResponse> =
        GlobalScope.future {
            internalService.UnArchiveCredentialTypeCategory(req)
        }

    fun UnArchiveCredentialTypeCategoryAuth(
        req: UnArchiveCredentialTypeCategoryRequest,
        metadata: PrismMetadata
    ): CompletableFuture<UnArchiveCredentialTypeCategoryResponse> =
        GlobalScope.future {
            internalService.UnArchiveCredentialTypeCategoryAuth(req, metadata)
        }

    /**
     * Only the GrpcClient is closed here; coroutines already started in GlobalScope are not
     * cancelled by this call.
     */
    override fun close() {
        grpcClient.close()
    }
}
