/*
 * Declares a client contract for a second remote service that stores credentials and looks them
 * up, with a Client that forwards each request over a GrpcClient. It follows the same pattern as
 * CredentialsService: each remote method has a plain form routed through client.call and an Auth
 * form routed through client.callAuth with PrismMetadata. Both forms of a pair name the same
 * remote method.
 */
package io.vallelin.atala.prism.kotlin.protos

interface CredentialsStoreService {
    suspend fun StoreCredential(req: StoreCredentialRequest): StoreCredentialResponse
    suspend fun StoreCredentialAuth(req: StoreCredentialRequest, metadata: PrismMetadata): StoreCredentialResponse
    suspend fun GetStoredCredentialsFor(req: GetStoredCredentialsForRequest): GetStoredCredentialsForResponse
    suspend fun GetStoredCredentialsForAuth(req: GetStoredCredentialsForRequest, metadata: PrismMetadata): GetStoredCredentialsForResponse
    suspend fun GetLatestCredentialExternalId(req: GetLatestCredentialExternalIdRequest): GetLatestCredentialExternalIdResponse
    suspend fun GetLatestCredentialExternalIdAuth(req: GetLatestCredentialExternalIdRequest, metadata: PrismMetadata): GetLatestCredentialExternalIdResponse

    /**
     * Each call passes this interface's own SERVICE_NAME, so one GrpcClient instance can be shared
     * with a CredentialsService.Client while requests still target the right service.
     */
    class Client(val client: GrpcClient) : CredentialsStoreService {
        override suspend fun StoreCredential(req: StoreCredentialRequest): StoreCredentialResponse =
            client.call(req, StoreCredentialRequest, StoreCredentialResponse, SERVICE_NAME, "StoreCredential")

        override suspend fun StoreCredentialAuth(req: StoreCredentialRequest, metadata: PrismMetadata): StoreCredentialResponse =
            client.callAuth(req, StoreCredentialRequest, StoreCredentialResponse, SERVICE_NAME, "StoreCredential", metadata)

        override suspend fun GetStoredCredentialsFor(req: GetStoredCredentialsForRequest): GetStoredCredentialsForResponse =
            client.call(req, GetStoredCredentialsForRequest, GetStoredCredentialsForResponse, SERVICE_NAME, "GetStoredCredentialsFor")

        override suspend fun GetStoredCredentialsForAuth(req: GetStoredCredentialsForRequest, metadata: PrismMetadata): GetStoredCredentialsForResponse =
            client.callAuth(req, GetStoredCredentialsForRequest, GetStoredCredentialsForResponse, SERVICE_NAME, "GetStoredCredentialsFor", metadata)

        override suspend fun GetLatestCredentialExternalId(req: GetLatestCredentialExternalIdRequest): GetLatestCredentialExternalIdResponse =
            client.call(req, GetLatestCredentialExternalIdRequest, GetLatestCredentialExternalIdResponse, SERVICE_NAME, "GetLatestCredentialExternalId")

        /**
         * The method string carries no Auth suffix, matching its plain overload, so both reach the
         * same remote method.
         */
        override suspend fun GetLatestCredentialExternalIdAuth(req: GetLatestCredentialExternalIdRequest, metadata: PrismMetadata): GetLatestCredentialExternalIdResponse =
            client.callAuth(req, GetLatestCredentialExternalIdRequest, GetLatestCredentialExternalIdResponse, SERVICE_NAME, "GetLatestCredentialExternalId", metadata)
    }

    companion object {
        /**
         * Uses the io.vallelin.atala.prism.protos package rather than this file's Kotlin package.
         * It differs from CredentialsService.SERVICE_NAME only in the final segment, and editing
         * it redirects every call in Client.
         */
        const val SERVICE_NAME = "io.vallelin.atala.prism.protos.CredentialsStoreService"
    }
}
