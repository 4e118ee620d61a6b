/*
 * Exposes a credential types service as suspend functions and supplies one implementation that
 * forwards every call to a shared GrpcClient. Each of the six operations comes in two forms, a
 * plain one and an Auth one that also takes a PrismMetadata. Client turns each method into a
 * single call or callAuth on the wrapped GrpcClient. It passes the request, the request and
 * response type objects, the fully qualified service name and the remote method name. The
 * GrpcClient is the only state, and closing the Client closes it, so any later call goes to a
 * closed client.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.Closeable

@PrismSdkInternal
interface CredentialTypesServiceCoroutine : Closeable {
    suspend fun GetCredentialTypes(req: GetCredentialTypesRequest): GetCredentialTypesResponse
    /**
     * Every Auth method takes the same request and returns the same response as its plain twin;
     * the PrismMetadata argument is the only addition.
     */
    suspend fun GetCredentialTypesAuth(req: GetCredentialTypesRequest, metadata: PrismMetadata): GetCredentialTypesResponse
    suspend fun GetCredentialType(req: GetCredentialTypeRequest): GetCredentialTypeResponse
    suspend fun GetCredentialTypeAuth(req: GetCredentialTypeRequest, metadata: PrismMetadata): GetCredentialTypeResponse
    suspend fun CreateCredentialType(req: CreateCredentialTypeRequest): CreateCredentialTypeResponse
    suspend fun CreateCredentialTypeAuth(req: CreateCredentialTypeRequest, metadata: PrismMetadata): CreateCredentialTypeResponse
    suspend fun UpdateCredentialType(req: UpdateCredentialTypeRequest): UpdateCredentialTypeResponse
    suspend fun UpdateCredentialTypeAuth(req: UpdateCredentialTypeRequest, metadata: PrismMetadata): UpdateCredentialTypeResponse
    suspend fun MarkAsReadyCredentialType(req: MarkAsReadyCredentialTypeRequest): MarkAsReadyCredentialTypeResponse
    suspend fun MarkAsReadyCredentialTypeAuth(req: MarkAsReadyCredentialTypeRequest, metadata: PrismMetadata): MarkAsReadyCredentialTypeResponse
    suspend fun MarkAsArchivedCredentialType(req: MarkAsArchivedCredentialTypeRequest): MarkAsArchivedCredentialTypeResponse
    suspend fun MarkAsArchivedCredentialTypeAuth(req: MarkAsArchivedCredentialTypeRequest, metadata: PrismMetadata): MarkAsArchivedCredentialTypeResponse

    /**
     * Holds no state of its own beyond the given GrpcClient, which it does not create, and which
     * it closes in close.
     */
    @PrismSdkInternal
    class Client constructor(val client: GrpcClient) : CredentialTypesServiceCoroutine {
        /**
         * The request and response type names appear as values, so their companion objects are
         * passed, presumably to encode the request and decode the reply. The service string must
         * match the server's full service name exactly.
         */
        override suspend fun GetCredentialTypes(req: GetCredentialTypesRequest) = client.call(req, GetCredentialTypesRequest, GetCredentialTypesResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "GetCredentialTypes")

        /**
         * The method name passed is GetCredentialTypes, without the Auth suffix, so both forms
         * reach the same remote method. Only callAuth with the extra metadata separates them.
         */
        override suspend fun GetCredentialTypesAuth(req: GetCredentialTypesRequest, metadata: PrismMetadata) = client.callAuth(req, GetCredentialTypesRequest, GetCredentialTypesResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "GetCredentialTypes", metadata)

        override suspend fun GetCredentialType(req: GetCredentialTypeRequest) = client.call(req, GetCredentialTypeRequest, GetCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "GetCredentialType")

        override suspend fun GetCredentialTypeAuth(req: GetCredentialTypeRequest, metadata: PrismMetadata) = client.callAuth(req, GetCredentialTypeRequest, GetCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "GetCredentialType", metadata)

        override suspend fun CreateCredentialType(req: CreateCredentialTypeRequest) = client.call(req, CreateCredentialTypeRequest, CreateCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "CreateCredentialType")

        /**
         * The same pattern holds for each pair: for example, CreateCredentialTypeAuth sends
         * "CreateCredentialType" plus the metadata through callAuth.
         */
        override suspend fun CreateCredentialTypeAuth(req: CreateCredentialTypeRequest, metadata: PrismMetadata) = client.callAuth(req, CreateCredentialTypeRequest, CreateCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "CreateCredentialType", metadata)

        override suspend fun UpdateCredentialType(req: UpdateCredentialTypeRequest) = client.call(req, UpdateCredentialTypeRequest, UpdateCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "UpdateCredentialType")

        override suspend fun UpdateCredentialTypeAuth(req: UpdateCredentialTypeRequest, metadata: PrismMetadata) = client.callAuth(req, UpdateCredentialTypeRequest, UpdateCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "UpdateCredentialType", metadata)

        override suspend fun MarkAsReadyCredentialType(req: MarkAsReadyCredentialTypeRequest) = client.call(req, MarkAsReadyCredentialTypeRequest, MarkAsReadyCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "MarkAsReadyCredentialType")

        override suspend fun MarkAsReadyCredentialTypeAuth(req: MarkAsReadyCredentialTypeRequest, metadata: PrismMetadata) = client.callAuth(req, MarkAsReadyCredentialTypeRequest, MarkAsReadyCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "MarkAsReadyCredentialType", metadata)

        override suspend fun MarkAsArchivedCredentialType(req: MarkAsArchivedCredentialTypeRequest) = client.call(req, MarkAsArchivedCredentialTypeRequest, MarkAsArchivedCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "MarkAsArchivedCredentialType")

        override suspend fun MarkAsArchivedCredentialTypeAuth(req: MarkAsArchivedCredentialTypeRequest, metadata: PrismMetadata) = client.callAuth(req, MarkAsArchivedCredentialTypeRequest, MarkAsArchivedCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService", "MarkAsArchivedCredentialType", metadata)

        /**
         * Closing one Client closes the GrpcClient it wraps, which affects any other holder of
         * that same GrpcClient instance.
         */
        override fun close() {
            client.close()
        }
    }
}
