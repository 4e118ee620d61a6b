/*
 * Declares a client-side contract for a remote credentials service, plus a Client that fulfils it
 * by forwarding each request over a GrpcClient. Every remote method appears twice: a plain form
 * that goes through client.call and an Auth form that goes through client.callAuth with an extra
 * PrismMetadata argument. Both forms of a pair send the service name from SERVICE_NAME and the
 * same method string, so they reach the same remote method. They differ only in the call path and
 * in the metadata they hand on. Client keeps no state beyond the GrpcClient it wraps, so calls
 * need no particular order.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * All methods are suspend functions, so they must be called from a coroutine or from another
 * suspend function. Code written against this interface rather than against Client can be given
 * another implementation, such as a test double, without needing a GrpcClient.
 */
interface CredentialsService {
    suspend fun CreateGenericCredential(req: CreateGenericCredentialRequest): CreateGenericCredentialResponse
    /**
     * Each Auth overload takes the same request type and returns the same response type as its
     * plain counterpart. The PrismMetadata parameter is the only difference in the signature.
     */
    suspend fun CreateGenericCredentialAuth(req: CreateGenericCredentialRequest, metadata: PrismMetadata): CreateGenericCredentialResponse

    // Credential storage and retrieval
    suspend fun GetGenericCredentials(req: GetGenericCredentialsRequest): GetGenericCredentialsResponse
    suspend fun GetGenericCredentialsAuth(req: GetGenericCredentialsRequest, metadata: PrismMetadata): GetGenericCredentialsResponse
    suspend fun GetContactCredentials(req: GetContactCredentialsRequest): GetContactCredentialsResponse
    suspend fun GetContactCredentialsAuth(req: GetContactCredentialsRequest, metadata: PrismMetadata): GetContactCredentialsResponse

    // Credential exchange
    suspend fun ShareCredential(req: ShareCredentialRequest): ShareCredentialResponse
    suspend fun ShareCredentialAuth(req: ShareCredentialRequest, metadata: PrismMetadata): ShareCredentialResponse
    suspend fun ShareCredentials(req: ShareCredentialsRequest): ShareCredentialsResponse
    suspend fun ShareCredentialsAuth(req: ShareCredentialsRequest, metadata: PrismMetadata): ShareCredentialsResponse

    /**
     * GetBlockchainData and GetLedgerData use separate request and response types and separate
     * method strings in Client, so they are two distinct remote calls.
     */
    suspend fun GetBlockchainData(req: GetBlockchainDataRequest): GetBlockchainDataResponse
    suspend fun GetBlockchainDataAuth(req: GetBlockchainDataRequest, metadata: PrismMetadata): GetBlockchainDataResponse

    suspend fun GetLedgerData(req: GetLedgerDataRequest): GetLedgerDataResponse
    suspend fun GetLedgerDataAuth(req: GetLedgerDataRequest, metadata: PrismMetadata): GetLedgerDataResponse
    /**
     * PublishBatch, StorePublishedCredential and RevokePublishedCredential are declared as
     * independent calls, and nothing in this interface enforces an order between publishing,
     * storing and revoking.
     */
    suspend fun PublishBatch(req: PublishBatchRequest): PublishBatchResponse
    suspend fun PublishBatchAuth(req: PublishBatchRequest, metadata: PrismMetadata): PublishBatchResponse
    suspend fun StorePublishedCredential(req: StorePublishedCredentialRequest): StorePublishedCredentialResponse
    suspend fun StorePublishedCredentialAuth(req: StorePublishedCredentialRequest, metadata: PrismMetadata): StorePublishedCredentialResponse
    suspend fun RevokePublishedCredential(req: RevokePublishedCredentialRequest): RevokePublishedCredentialResponse
    suspend fun RevokePublishedCredentialAuth(req: RevokePublishedCredentialRequest, metadata: PrismMetadata): RevokePublishedCredentialResponse

    suspend fun DeleteCredentials(req: DeleteCredentialsRequest): DeleteCredentialsResponse
    suspend fun DeleteCredentialsAuth(req: DeleteCredentialsRequest, metadata: PrismMetadata): DeleteCredentialsResponse

    /**
     * Every override is a single expression that forwards to the wrapped GrpcClient. It passes the
     * request, the companion objects of the request and response types, SERVICE_NAME and a method
     * string. The client property is public, so callers can reach the GrpcClient that a Client was
     * built with.
     */
    class Client(val client: GrpcClient) : CredentialsService {
        /**
         * The string argument names the remote method and matches the Kotlin method name. A typo
         * still compiles, but it sends the request under a different or nonexistent method name,
         * and the mismatch only shows up when the call is made.
         */
        override suspend fun CreateGenericCredential(req: CreateGenericCredentialRequest): CreateGenericCredentialResponse =
            client.call(req, CreateGenericCredentialRequest, CreateGenericCredentialResponse, SERVICE_NAME, "CreateGenericCredential")

        /**
         * callAuth receives the same method string as the plain call, without the Auth suffix,
         * with the metadata as its last argument. The suffix exists only on the Kotlin side, to
         * tell the two overloads apart.
         */
        override suspend fun CreateGenericCredentialAuth(req: CreateGenericCredentialRequest, metadata: PrismMetadata): CreateGenericCredentialResponse =
            client.callAuth(req, CreateGenericCredentialRequest, CreateGenericCredentialResponse, SERVICE_NAME, "CreateGenericCredential", metadata)

        override suspend fun GetGenericCredentials(req: GetGenericCredentialsRequest): GetGenericCredentialsResponse =
            client.call(req, GetGenericCredentialsRequest, GetGenericCredentialsResponse, SERVICE_NAME, "GetGenericCredentials")

        override suspend fun GetGenericCredentialsAuth(req: GetGenericCredentialsRequest, metadata: PrismMetadata): GetGenericCredentialsResponse =
            client.callAuth(req, GetGenericCredentialsRequest, GetGenericCredentialsResponse, SERVICE_NAME, "GetGenericCredentials", metadata)

        override suspend fun GetContactCredentials(req: GetContactCredentialsRequest): GetContactCredentialsResponse =
            client.call(req, GetContactCredentialsRequest, GetContactCredentialsResponse, SERVICE_NAME, "GetContactCredentials")

        override suspend fun GetContactCredentialsAuth(req: GetContactCredentialsRequest, metadata: PrismMetadata): GetContactCredentialsResponse =
            client.callAuth(req, GetContactCredentialsRequest, GetContactCredentialsResponse, SERVICE_NAME, "GetContactCredentials", metadata)

        override suspend fun ShareCredential(req: ShareCredentialRequest): ShareCredentialResponse =
            client.call(req, ShareCredentialRequest, ShareCredentialResponse, SERVICE_NAME, "ShareCredential")

        /**
         * ShareCredential and ShareCredentials are separate remote methods with their own request
         * types. The plural string has to stay paired with ShareCredentialsRequest, or the request
         * goes out under the wrong method name.
         */
        override suspend fun ShareCredentialAuth(req: ShareCredentialRequest, metadata: PrismMetadata): ShareCredentialResponse =
            client.callAuth(req, ShareCredentialRequest, ShareCredentialResponse, SERVICE_NAME, "ShareCredential", metadata)

        override suspend fun ShareCredentials(req: ShareCredentialsRequest): ShareCredentialsResponse =
            client.call(req, ShareCredentialsRequest, ShareCredentialsResponse, SERVICE_NAME, "ShareCredentials")

        override suspend fun ShareCredentialsAuth(req: ShareCredentialsRequest, metadata: PrismMetadata): ShareCredentialsResponse =
            client.callAuth(req, ShareCredentialsRequest, ShareCredentialsResponse, SERVICE_NAME, "ShareCredentials", metadata)

        override suspend fun GetBlockchainData(req: GetBlockchainDataRequest): GetBlockchainDataResponse =
            client.call(req, GetBlockchainDataRequest, GetBlockchainDataResponse, SERVICE_NAME, "GetBlockchainData")

        override suspend fun GetBlockchainDataAuth(req: GetBlockchainDataRequest, metadata: PrismMetadata): GetBlockchainDataResponse =
            client.callAuth(req, GetBlockchainDataRequest, GetBlockchainDataResponse, SERVICE_NAME, "GetBlockchainData", metadata)

        override suspend fun GetLedgerData(req: GetLedgerDataRequest): GetLedgerDataResponse =
            client.call(req, GetLedgerDataRequest, GetLedgerDataResponse, SERVICE_NAME, "GetLedgerData")

        override suspend fun GetLedgerDataAuth(req: GetLedgerDataRequest, metadata: PrismMetadata): GetLedgerDataResponse =
            client.callAuth(req, GetLedgerDataRequest, GetLedgerDataResponse, SERVICE_NAME, "GetLedgerData", metadata)

        override suspend fun PublishBatch(req: PublishBatchRequest): PublishBatchResponse =
            client.call(req, PublishBatchRequest, PublishBatchResponse, SERVICE_NAME, "PublishBatch")

        override suspend fun PublishBatchAuth(req: PublishBatchRequest, metadata: PrismMetadata): PublishBatchResponse =
            client.callAuth(req, PublishBatchRequest, PublishBatchResponse, SERVICE_NAME, "PublishBatch", metadata)

        override suspend fun StorePublishedCredential(req: StorePublishedCredentialRequest): StorePublishedCredentialResponse =
            client.call(req, StorePublishedCredentialRequest, StorePublishedCredentialResponse, SERVICE_NAME, "StorePublishedCredential")

        override suspend fun StorePublishedCredentialAuth(req: StorePublishedCredentialRequest, metadata: PrismMetadata): StorePublishedCredentialResponse =
            client.callAuth(req, StorePublishedCredentialRequest, StorePublishedCredentialResponse, SERVICE_NAME, "StorePublishedCredential", metadata)

        override suspend fun RevokePublishedCredential(req: RevokePublishedCredentialRequest): RevokePublishedCredentialResponse =
            client.call(req, RevokePublishedCredentialRequest, RevokePublishedCredentialResponse, SERVICE_NAME, "RevokePublishedCredential")

        override suspend fun RevokePublishedCredentialAuth(req: RevokePublishedCredentialRequest, metadata: PrismMetadata): RevokePublishedCredentialResponse =
            client.callAuth(req, RevokePublishedCredentialRequest, RevokePublishedCredentialResponse, SERVICE_NAME, "RevokePublishedCredential", metadata)

        override suspend fun DeleteCredentials(req: DeleteCredentialsRequest): DeleteCredentialsResponse =
            client.call(req, DeleteCredentialsRequest, DeleteCredentialsResponse, SERVICE_NAME, "DeleteCredentials")

        /**
         * As in every Auth method here, replacing callAuth with call, or dropping the metadata
         * argument, would make this overload behave the same as its plain counterpart.
         */
        override suspend fun DeleteCredentialsAuth(req: DeleteCredentialsRequest, metadata: PrismMetadata): DeleteCredentialsResponse =
            client.callAuth(req, DeleteCredentialsRequest, DeleteCredentialsResponse, SERVICE_NAME, "DeleteCredentials", metadata)

    }

    companion object {
        /**
         * Every call below sends this qualified service name. It keeps the package
         * io.vallelin.atala.prism.protos, without the ".kotlin" segment of this file's package, so it
         * cannot be derived from the Kotlin package. Changing it changes which remote service
         * every method in Client targets.
         */
        const val SERVICE_NAME = "io.vallelin.atala.prism.protos.CredentialsService"
    }
}
