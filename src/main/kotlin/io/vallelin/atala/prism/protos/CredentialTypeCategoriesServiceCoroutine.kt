/*
 * Declares a coroutine client for a credential type categories service with four operations (get,
 * create, archive, unarchive), each offered as a plain call and as an Auth call that also takes
 * PrismMetadata. The nested Client class implements every operation by forwarding to a GrpcClient.
 * It passes the request, the request and response companions, the fully qualified service name and
 * the method name. Plain methods go through call and Auth methods through callAuth. Because the
 * interface extends Closeable, callers are expected to close an instance once they are done with
 * it.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.Closeable

@PrismSdkInternal
interface CredentialTypeCategoriesServiceCoroutine : Closeable {
    /**
     * Each suspending method returns the response type that pairs with its request type, and every
     * Auth sibling keeps the same request and response pair.
     */
    suspend fun  GetCredentialTypeCategories(req : GetCredentialTypeCategoriesRequest) : GetCredentialTypeCategoriesResponse

    suspend fun  GetCredentialTypeCategoriesAuth(req : GetCredentialTypeCategoriesRequest, metadata: PrismMetadata) : GetCredentialTypeCategoriesResponse

    suspend fun  CreateCredentialTypeCategory(req : CreateCredentialTypeCategoryRequest) : CreateCredentialTypeCategoryResponse

    suspend fun  CreateCredentialTypeCategoryAuth(req : CreateCredentialTypeCategoryRequest, metadata: PrismMetadata) : CreateCredentialTypeCategoryResponse

    suspend fun  ArchiveCredentialTypeCategory(req : ArchiveCredentialTypeCategoryRequest) : ArchiveCredentialTypeCategoryResponse

    suspend fun  ArchiveCredentialTypeCategoryAuth(req : ArchiveCredentialTypeCategoryRequest, metadata: PrismMetadata) : ArchiveCredentialTypeCategoryResponse

    suspend fun  UnArchiveCredentialTypeCategory(req : UnArchiveCredentialTypeCategoryRequest) : UnArchiveCredentialTypeCategoryResponse

    suspend fun  UnArchiveCredentialTypeCategoryAuth(req : UnArchiveCredentialTypeCategoryRequest, metadata: PrismMetadata) : UnArchiveCredentialTypeCategoryResponse

    /**
     * Keeps no state of its own beyond the wrapped GrpcClient, so every method is a single
     * delegation and the class can be shared wherever that client can be.
     */
    @PrismSdkInternal
    class Client(val client: GrpcClient) : CredentialTypeCategoriesServiceCoroutine {
        /**
         * The service name string is repeated verbatim in all eight methods, so renaming the
         * service means editing every one of them consistently.
         */
        override suspend fun  GetCredentialTypeCategories(req : GetCredentialTypeCategoriesRequest) = client.call(req, GetCredentialTypeCategoriesRequest.Companion, GetCredentialTypeCategoriesResponse.Companion, "io.vallelin.atala.prism.protos.CredentialTypeCategoriesService", "GetCredentialTypeCategories")

        /**
         * Sends the same method name as the plain variant, "GetCredentialTypeCategories" rather
         * than a name ending in Auth; the only difference is callAuth plus the metadata argument.
         */
        override suspend fun  GetCredentialTypeCategoriesAuth(req : GetCredentialTypeCategoriesRequest, metadata: PrismMetadata) = client.callAuth(req, GetCredentialTypeCategoriesRequest.Companion, GetCredentialTypeCategoriesResponse.Companion, "io.vallelin.atala.prism.protos.CredentialTypeCategoriesService", "GetCredentialTypeCategories", metadata)

        override suspend fun  CreateCredentialTypeCategory(req : CreateCredentialTypeCategoryRequest) = client.call(req, CreateCredentialTypeCategoryRequest.Companion, CreateCredentialTypeCategoryResponse.Companion, "io.vallelin.atala.prism.protos.CredentialTypeCategoriesService", "CreateCredentialTypeCategory")

        override suspend fun  CreateCredentialTypeCategoryAuth(req : CreateCredentialTypeCategoryRequest, metadata: PrismMetadata) = client.callAuth(req, CreateCredentialTypeCategoryRequest.Companion, CreateCredentialTypeCategoryResponse.Companion, "io.vallelin.atala.prism.protos.CredentialTypeCategoriesService", "CreateCredentialTypeCategory", metadata)

        override suspend fun  ArchiveCredentialTypeCategory(req : ArchiveCredentialTypeCategoryRequest) = client.call(req, ArchiveCredentialTypeCategoryRequest.Companion, ArchiveCredentialTypeCategoryResponse.Companion, "io.vallelin.atala.prism.protos.CredentialTypeCategoriesService", "ArchiveCredentialTypeCategory")

        override suspend fun  ArchiveCredentialTypeCategoryAuth(req : ArchiveCredentialTypeCategoryRequest, metadata: PrismMetadata) = client.callAuth(req, ArchiveCredentialTypeCategoryRequest.Companion, ArchiveCredentialTypeCategoryResponse.Companion, "io.vallelin.atala.prism.protos.CredentialTypeCategoriesService", "ArchiveCredentialTypeCategory", metadata)

        /**
         * The method name string must match the operation exactly, including the capital A in
         * UnArchive, for both this method and its Auth sibling.
         */
        override suspend fun  UnArchiveCredentialTypeCategory(req : UnArchiveCredentialTypeCategoryRequest) = client.call(req, UnArchiveCredentialTypeCategoryRequest.Companion, UnArchiveCredentialTypeCategoryResponse.Companion, "io.vallelin.atala.prism.protos.CredentialTypeCategoriesService", "UnArchiveCredentialTypeCategory")

        override suspend fun  UnArchiveCredentialTypeCategoryAuth(req : UnArchiveCredentialTypeCategoryRequest, metadata: PrismMetadata) = client.callAuth(req, UnArchiveCredentialTypeCategoryRequest.Companion, UnArchiveCredentialTypeCategoryResponse.Companion, "io.vallelin.atala.prism.protos.CredentialTypeCategoriesService", "UnArchiveCredentialTypeCategory", metadata)

        /**
         * Closing the Client closes the GrpcClient it was constructed with, so that client should
         * not be reused by other code afterwards.
         */
        override fun close() = client.close()
    }
}
