/*
 * Declares a coroutine-based interface for eleven remote CredentialsService operations and a
 * Client class that implements it by delegating to one GrpcClient. Each operation comes as a pair:
 * a plain suspend method that takes only the request, and an Auth method that takes the same
 * request plus a PrismMetadata. In Client, each method passes req, the request and response
 * companion objects, the fixed service name and the operation's name to client.call, or to
 * client.callAuth with metadata appended. It returns whatever that call yields. Both members of a
 * pair pass the same operation name, so they differ only in the metadata. Client keeps no state
 * besides the GrpcClient, and close() forwards to it.
 */
package io.vallelin.atala.prism.protos

/**
 * Extending java.io.Closeable lets callers hold an implementation in Kotlin's use { } block, so
 * close() runs even when a suspended call throws.
 */
@io.vallelin.atala.prism.common.PrismSdkInternal
interface CredentialsServiceCoroutine : java.io.Closeable {
    /**
     * This is the plain form of each pair: only the request goes out, and Client routes it through
     * client.call rather than callAuth.
     */
    suspend fun CreateGenericCredential(req: io.vallelin.atala.prism.protos.CreateGenericCredentialRequest): io.vallelin.atala.prism.protos.CreateGenericCredentialResponse

    /**
     * This is the Auth form of the same operation: the request and response types are identical,
     * and metadata is the only extra input, passed on unchanged as the last argument.
     */
    suspend fun CreateGenericCredentialAuth(
        req: io.vallelin.atala.prism.protos.CreateGenericCredentialRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.CreateGenericCredentialResponse

    /**
     * Every later declaration in this interface repeats this pairing. Adding an operation means
     * adding both methods here and both overrides in Client; otherwise Client, which is not
     * abstract, will not compile.
     */
    suspend fun GetGenericCredentials(req: io.vallelin.atala.prism.protos.GetGenericCredentialsRequest): io.vallelin.atala.prism.protos.GetGenericCredentialsResponse

    suspend fun GetGenericCredentialsAuth(
        req: io.vallelin.atala.prism.protos.GetGenericCredentialsRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.GetGenericCredentialsResponse

    suspend fun GetContactCredentials(req: io.vallelin.atala.prism.protos.GetContactCredentialsRequest): io.vallelin.atala.prism.protos.GetContactCredentialsResponse

    suspend fun GetContactCredentialsAuth(
        req: io.vallelin.atala.prism.protos.GetContactCredentialsRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.GetContactCredentialsResponse

    /**
     * ShareCredential and ShareCredentials use different request and response types and different
     * operation names, so they are two separate remote operations.
     */
    suspend fun ShareCredential(req: io.vallelin.atala.prism.protos.ShareCredentialRequest): io.vallelin.atala.prism.protos.ShareCredentialResponse

    suspend fun ShareCredentialAuth(
        req: io.vallelin.atala.prism.protos.ShareCredentialRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.ShareCredentialResponse

    suspend fun ShareCredentials(req: io.vallelin.atala.prism.protos.ShareCredentialsRequest): io.vallelin.atala.prism.protos.ShareCredentialsResponse

    suspend fun ShareCredentialsAuth(
        req: io.vallelin.atala.prism.protos.ShareCredentialsRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.ShareCredentialsResponse

    /**
     * GetBlockchainData and GetLedgerData are also distinct operations with their own message
     * types, even though Client forwards both in the same way.
     */
    suspend fun GetBlockchainData(req: io.vallelin.atala.prism.protos.GetBlockchainDataRequest): io.vallelin.atala.prism.protos.GetBlockchainDataResponse

    suspend fun GetBlockchainDataAuth(
        req: io.vallelin.atala.prism.protos.GetBlockchainDataRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.GetBlockchainDataResponse

    suspend fun GetLedgerData(req: io.vallelin.atala.prism.protos.GetLedgerDataRequest): io.vallelin.atala.prism.protos.GetLedgerDataResponse

    suspend fun GetLedgerDataAuth(
        req: io.vallelin.atala.prism.protos.GetLedgerDataRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.GetLedgerDataResponse

    /**
     * The interface imposes no call order between PublishBatch and the methods after it; each
     * method is independent of the others.
     */
    suspend fun PublishBatch(req: io.vallelin.atala.prism.protos.PublishBatchRequest): io.vallelin.atala.prism.protos.PublishBatchResponse

    suspend fun PublishBatchAuth(
        req: io.vallelin.atala.prism.protos.PublishBatchRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.PublishBatchResponse

    suspend fun StorePublishedCredential(req: io.vallelin.atala.prism.protos.StorePublishedCredentialRequest): io.vallelin.atala.prism.protos.StorePublishedCredentialResponse

    suspend fun StorePublishedCredentialAuth(
        req: io.vallelin.atala.prism.protos.StorePublishedCredentialRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.StorePublishedCredentialResponse

    /**
     * RevokePublishedCredential and StorePublishedCredential take separate request types, so a
     * request built for storing cannot be passed to revocation; a new message has to be built.
     */
    suspend fun RevokePublishedCredential(req: io.vallelin.atala.prism.protos.RevokePublishedCredentialRequest): io.vallelin.atala.prism.protos.RevokePublishedCredentialResponse

    suspend fun RevokePublishedCredentialAuth(
        req: io.vallelin.atala.prism.protos.RevokePublishedCredentialRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.RevokePublishedCredentialResponse

    suspend fun DeleteCredentials(req: io.vallelin.atala.prism.protos.DeleteCredentialsRequest): io.vallelin.atala.prism.protos.DeleteCredentialsResponse

    suspend fun DeleteCredentialsAuth(
        req: io.vallelin.atala.prism.protos.DeleteCredentialsRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.DeleteCredentialsResponse

    /**
     * The GrpcClient is a public val, so outside code can also use or close it directly. No
     * override adds retries, validation or error handling, so whatever call or callAuth throws
     * reaches the caller unchanged.
     */
    @io.vallelin.atala.prism.common.PrismSdkInternal
    class Client(val client: io.vallelin.atala.prism.protos.GrpcClient) :
        io.vallelin.atala.prism.protos.CredentialsServiceCoroutine {
        override suspend fun CreateGenericCredential(req: io.vallelin.atala.prism.protos.CreateGenericCredentialRequest): io.vallelin.atala.prism.protos.CreateGenericCredentialResponse {
            // The bare type names here are the companion objects of the request and response
            // classes, passed as values. Together with the two strings they identify the
            // operation, and nothing in this class checks that the four agree.
            return client.call(
                req,
                io.vallelin.atala.prism.protos.CreateGenericCredentialRequest,
                io.vallelin.atala.prism.protos.CreateGenericCredentialResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "CreateGenericCredential"
            )
        }

        override suspend fun CreateGenericCredentialAuth(
            req: io.vallelin.atala.prism.protos.CreateGenericCredentialRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.CreateGenericCredentialResponse {
            // The arguments are the same as for CreateGenericCredential, with metadata appended.
            // The operation string stays CreateGenericCredential because the Auth suffix exists
            // only in the Kotlin method name, where it selects callAuth.
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.CreateGenericCredentialRequest,
                io.vallelin.atala.prism.protos.CreateGenericCredentialResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "CreateGenericCredential", metadata
            )
        }


        override suspend fun GetGenericCredentials(req: io.vallelin.atala.prism.protos.GetGenericCredentialsRequest): io.vallelin.atala.prism.protos.GetGenericCredentialsResponse {
            // The service name string is repeated literally in all 22 calls of this class, so
            // renaming the service means changing every one of them.
            return client.call(
                req,
                io.vallelin.atala.prism.protos.GetGenericCredentialsRequest,
                io.vallelin.atala.prism.protos.GetGenericCredentialsResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "GetGenericCredentials"
            )
        }

        override suspend fun GetGenericCredentialsAuth(
            req: io.vallelin.atala.prism.protos.GetGenericCredentialsRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.GetGenericCredentialsResponse {
            // For callAuth the argument order is req, request companion, response companion,
            // service name, operation name, metadata; only the trailing metadata differs from
            // call.
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.GetGenericCredentialsRequest,
                io.vallelin.atala.prism.protos.GetGenericCredentialsResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "GetGenericCredentials", metadata
            )
        }


        override suspend fun GetContactCredentials(req: io.vallelin.atala.prism.protos.GetContactCredentialsRequest): io.vallelin.atala.prism.protos.GetContactCredentialsResponse {
            return client.call(
                req,
                io.vallelin.atala.prism.protos.GetContactCredentialsRequest,
                io.vallelin.atala.prism.protos.GetContactCredentialsResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "GetContactCredentials"
            )
        }

        override suspend fun GetContactCredentialsAuth(
            req: io.vallelin.atala.prism.protos.GetContactCredentialsRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.GetContactCredentialsResponse {
            // metadata is forwarded exactly as received, and this method neither reads nor changes
            // it. Whatever PrismMetadata must hold therefore has to be set before the call.
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.GetContactCredentialsRequest,
                io.vallelin.atala.prism.protos.GetContactCredentialsResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "GetContactCredentials", metadata
            )
        }


        override suspend fun ShareCredential(req: io.vallelin.atala.prism.protos.ShareCredentialRequest): io.vallelin.atala.prism.protos.ShareCredentialResponse {
            // ShareCredential forwards one request unchanged. ShareCredentials, below, uses its
            // own message types and operation string.
            return client.call(
                req,
                io.vallelin.atala.prism.protos.ShareCredentialRequest,
                io.vallelin.atala.prism.protos.ShareCredentialResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "ShareCredential"
            )
        }

        override suspend fun ShareCredentialAuth(
            req: io.vallelin.atala.prism.protos.ShareCredentialRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.ShareCredentialResponse {
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.ShareCredentialRequest,
                io.vallelin.atala.prism.protos.ShareCredentialResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "ShareCredential", metadata
            )
        }


        override suspend fun ShareCredentials(req: io.vallelin.atala.prism.protos.ShareCredentialsRequest): io.vallelin.atala.prism.protos.ShareCredentialsResponse {
            return client.call(
                req,
                io.vallelin.atala.prism.protos.ShareCredentialsRequest,
                io.vallelin.atala.prism.protos.ShareCredentialsResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "ShareCredentials"
            )
        }

        override suspend fun ShareCredentialsAuth(
            req: io.vallelin.atala.prism.protos.ShareCredentialsRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.ShareCredentialsResponse {
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.ShareCredentialsRequest,
                io.vallelin.atala.prism.protos.ShareCredentialsResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "ShareCredentials", metadata
            )
        }


        override suspend fun GetBlockchainData(req: io.vallelin.atala.prism.protos.GetBlockchainDataRequest): io.vallelin.atala.prism.protos.GetBlockchainDataResponse {
            return client.call(
                req,
                io.vallelin.atala.prism.protos.GetBlockchainDataRequest,
                io.vallelin.atala.prism.protos.GetBlockchainDataResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "GetBlockchainData"
            )
        }

        override suspend fun GetBlockchainDataAuth(
            req: io.vallelin.atala.prism.protos.GetBlockchainDataRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.GetBlockchainDataResponse {
            // No override inspects the response, so an empty or default-valued response from
            // client is returned to the caller just as a full one would be.
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.GetBlockchainDataRequest,
                io.vallelin.atala.prism.protos.GetBlockchainDataResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "GetBlockchainData", metadata
            )
        }


        override suspend fun GetLedgerData(req: io.vallelin.atala.prism.protos.GetLedgerDataRequest): io.vallelin.atala.prism.protos.GetLedgerDataResponse {
            return client.call(
                req,
                io.vallelin.atala.prism.protos.GetLedgerDataRequest,
                io.vallelin.atala.prism.protos.GetLedgerDataResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "GetLedgerData"
            )
        }

        override suspend fun GetLedgerDataAuth(
            req: io.vallelin.atala.prism.protos.GetLedgerDataRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.GetLedgerDataResponse {
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.GetLedgerDataRequest,
                io.vallelin.atala.prism.protos.GetLedgerDataResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "GetLedgerData", metadata
            )
        }


        override suspend fun PublishBatch(req: io.vallelin.atala.prism.protos.PublishBatchRequest): io.vallelin.atala.prism.protos.PublishBatchResponse {
            // PublishBatch forwards the whole batch request in a single call; Client does not
            // split it or send parts separately.
            return client.call(
                req,
                io.vallelin.atala.prism.protos.PublishBatchRequest,
                io.vallelin.atala.prism.protos.PublishBatchResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "PublishBatch"
            )
        }

        override suspend fun PublishBatchAuth(
            req: io.vallelin.atala.prism.protos.PublishBatchRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.PublishBatchResponse {
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.PublishBatchRequest,
                io.vallelin.atala.prism.protos.PublishBatchResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "PublishBatch", metadata
            )
        }


        override suspend fun StorePublishedCredential(req: io.vallelin.atala.prism.protos.StorePublishedCredentialRequest): io.vallelin.atala.prism.protos.StorePublishedCredentialResponse {
            // StorePublishedCredential, RevokePublishedCredential and DeleteCredentials each make
            // exactly one call per invocation. No method here chains one remote call into another,
            // so any required order between publishing, storing and revoking must be kept by the
            // caller.
            return client.call(
                req,
                io.vallelin.atala.prism.protos.StorePublishedCredentialRequest,
                io.vallelin.atala.prism.protos.StorePublishedCredentialResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "StorePublishedCredential"
            )
        }

        override suspend fun StorePublishedCredentialAuth(
            req: io.vallelin.atala.prism.protos.StorePublishedCredentialRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.StorePublishedCredentialResponse {
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.StorePublishedCredentialRequest,
                io.vallelin.atala.prism.protos.StorePublishedCredentialResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "StorePublishedCredential", metadata
            )
        }


        override suspend fun RevokePublishedCredential(req: io.vallelin.atala.prism.protos.RevokePublishedCredentialRequest): io.vallelin.atala.prism.protos.RevokePublishedCredentialResponse {
            return client.call(
                req,
                io.vallelin.atala.prism.protos.RevokePublishedCredentialRequest,
                io.vallelin.atala.prism.protos.RevokePublishedCredentialResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "RevokePublishedCredential"
            )
        }

        override suspend fun RevokePublishedCredentialAuth(
            req: io.vallelin.atala.prism.protos.RevokePublishedCredentialRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.RevokePublishedCredentialResponse {
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.RevokePublishedCredentialRequest,
                io.vallelin.atala.prism.protos.RevokePublishedCredentialResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "RevokePublishedCredential", metadata
            )
        }


        override suspend fun DeleteCredentials(req: io.vallelin.atala.prism.protos.DeleteCredentialsRequest): io.vallelin.atala.prism.protos.DeleteCredentialsResponse {
            return client.call(
                req,
                io.vallelin.atala.prism.protos.DeleteCredentialsRequest,
                io.vallelin.atala.prism.protos.DeleteCredentialsResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "DeleteCredentials"
            )
        }

        override suspend fun DeleteCredentialsAuth(
            req: io.vallelin.atala.prism.protos.DeleteCredentialsRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.DeleteCredentialsResponse {
            // After close(), these methods still exist, but they hand their requests to a
            // GrpcClient that has already been closed.
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.DeleteCredentialsRequest,
                io.vallelin.atala.prism.protos.DeleteCredentialsResponse,
                "io.vallelin.atala.prism.protos.CredentialsService", "DeleteCredentials", metadata
            )
        }


        /**
         * close() is the java.io.Closeable method and the only override here that is not a suspend
         * function.
         */
        override fun close() {
            // This closes the GrpcClient held in client itself. Any other wrapper built on the
            // same instance, such as a CredentialsStoreServiceCoroutine.Client, is left holding a
            // closed client as well.
            client.close()
        }
    }
}
