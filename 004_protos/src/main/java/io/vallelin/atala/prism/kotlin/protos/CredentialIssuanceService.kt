/*
 * Declares a coroutine-based gRPC client contract for three credential issuance calls, each
 * offered with and without PrismMetadata. Client implements every method by handing the request,
 * the request and response companions, and the remote service and method names to a GrpcClient. It
 * uses call for the plain form and callAuth for the Auth form. Each Auth variant targets the same
 * remote method as its plain twin and differs only by also passing the metadata.
 */
package io.vallelin.atala.prism.kotlin.protos

interface CredentialIssuanceService {
    suspend fun CreateCredentialIssuance(req: CreateCredentialIssuanceRequest): CreateCredentialIssuanceResponse

    suspend fun CreateCredentialIssuanceAuth(
        req: CreateCredentialIssuanceRequest,
        metadata: PrismMetadata
    ): CreateCredentialIssuanceResponse

    suspend fun CreateGenericCredentialBulk(
        req: CreateGenericCredentialBulkRequest
    ): CreateGenericCredentialBulkResponse

    suspend fun CreateGenericCredentialBulkAuth(
        req: CreateGenericCredentialBulkRequest,
        metadata: PrismMetadata
    ): CreateGenericCredentialBulkResponse

    suspend fun GetCredentialIssuance(
        req: GetCredentialIssuanceRequest
    ): GetCredentialIssuanceResponse

    suspend fun GetCredentialIssuanceAuth(
        req: GetCredentialIssuanceRequest,
        metadata: PrismMetadata
    ): GetCredentialIssuanceResponse
    /**
     * Holds no state of its own; every call goes through the supplied GrpcClient, so sharing one
     * Client across coroutines shares that client.
     */
    class Client(val client: GrpcClient) : CredentialIssuanceService {
        override suspend fun CreateCredentialIssuance(req: CreateCredentialIssuanceRequest): CreateCredentialIssuanceResponse {
            // The service name is the remote protobuf service path, which differs from this Kotlin
            // package. Together with the method name, it must match the server's service and
            // method exactly.
            return client.call(
                req = req,
                reqCompanion = CreateCredentialIssuanceRequest.Companion,
                resCompanion = CreateCredentialIssuanceResponse.Companion,
                serviceName = "io.vallelin.atala.prism.protos.CredentialIssuanceService",
                methodName = "CreateCredentialIssuance"
            )
        }
        override suspend fun CreateCredentialIssuanceAuth(
            req: CreateCredentialIssuanceRequest,
            metadata: PrismMetadata
        ): CreateCredentialIssuanceResponse {
            // The methodName is CreateCredentialIssuance, not an Auth-suffixed name, because the
            // Auth suffix exists only on the Kotlin side. The metadata handed to callAuth is the
            // only argument that differs from the plain call.
            return client.callAuth(
                req = req,
                reqCompanion = CreateCredentialIssuanceRequest.Companion,
                resCompanion = CreateCredentialIssuanceResponse.Companion,
                serviceName = "io.vallelin.atala.prism.protos.CredentialIssuanceService",
                methodName = "CreateCredentialIssuance",
                prismMetadata = metadata
            )
        }
        override suspend fun CreateGenericCredentialBulk(
            req: CreateGenericCredentialBulkRequest
        ): CreateGenericCredentialBulkResponse {
            // The whole bulk request goes out as one message in a single call, and these strings
            // must stay in step with the Auth version below.
            return client.call(
                req = req,
                reqCompanion = CreateGenericCredentialBulkRequest.Companion,
                resCompanion = CreateGenericCredentialBulkResponse.Companion,
                serviceName = "io.vallelin.atala.prism.protos.CredentialIssuanceService",
                methodName = "CreateGenericCredentialBulk"
            )
        }
        override suspend fun CreateGenericCredentialBulkAuth(
            req: CreateGenericCredentialBulkRequest,
            metadata: PrismMetadata
        ): CreateGenericCredentialBulkResponse {
            return client.callAuth(
                req = req,
                reqCompanion = CreateGenericCredentialBulkRequest.Companion,
                resCompanion = CreateGenericCredentialBulkResponse.Companion,
                serviceName = "io.vallelin.atala.prism.protos.CredentialIssuanceService",
                methodName = "CreateGenericCredentialBulk",
                prismMetadata = metadata
            )
        }
        override suspend fun GetCredentialIssuance(
            req: GetCredentialIssuanceRequest
        ): GetCredentialIssuanceResponse {
            // This is a lookup by request; like the other methods, it suspends until the
            // GrpcClient call returns the response.
            return client.call(
                req = req,
                reqCompanion = GetCredentialIssuanceRequest.Companion,
                resCompanion = GetCredentialIssuanceResponse.Companion,
                serviceName = "io.vallelin.atala.prism.protos.CredentialIssuanceService",
                methodName = "GetCredentialIssuance"
            )
        }
        override suspend fun GetCredentialIssuanceAuth(
            req: GetCredentialIssuanceRequest,
            metadata: PrismMetadata
        ): GetCredentialIssuanceResponse {
            // This targets the same remote method as GetCredentialIssuance above, so renaming
            // either string without the other would send the plain and metadata paths to different
            // server methods.
            return client.callAuth(
                req = req,
                reqCompanion = GetCredentialIssuanceRequest.Companion,
                resCompanion = GetCredentialIssuanceResponse.Companion,
                serviceName = "io.vallelin.atala.prism.protos.CredentialIssuanceService",
                methodName = "GetCredentialIssuance",
                prismMetadata = metadata
            )
        }
    }
}
