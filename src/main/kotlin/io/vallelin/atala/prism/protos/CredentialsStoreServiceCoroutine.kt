/*
 * Declares a coroutine interface for three CredentialsStoreService operations and a Client that
 * implements it by delegating to one GrpcClient. Each operation comes as a plain suspend method
 * and an Auth method that also takes PrismMetadata. A call passes req, the request and response
 * companion objects, the service name and the operation name to client.call, or to client.callAuth
 * with metadata last, and returns that result unchanged. Client's only state is the GrpcClient,
 * which close() closes.
 */
package io.vallelin.atala.prism.protos

/**
 * Implementations must provide close(), which Client below maps to closing its GrpcClient.
 */
@io.vallelin.atala.prism.common.PrismSdkInternal
interface CredentialsStoreServiceCoroutine : java.io.Closeable {
    /**
     * This is the plain form: Client sends it through client.call with no PrismMetadata.
     */
    suspend fun StoreCredential(req: io.vallelin.atala.prism.protos.StoreCredentialRequest): io.vallelin.atala.prism.protos.StoreCredentialResponse

    /**
     * This is the Auth form: the request and response types are the same, and metadata is
     * forwarded untouched as callAuth's last argument.
     */
    suspend fun StoreCredentialAuth(
        req: io.vallelin.atala.prism.protos.StoreCredentialRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.StoreCredentialResponse

    suspend fun GetStoredCredentialsFor(req: io.vallelin.atala.prism.protos.GetStoredCredentialsForRequest): io.vallelin.atala.prism.protos.GetStoredCredentialsForResponse

    suspend fun GetStoredCredentialsForAuth(
        req: io.vallelin.atala.prism.protos.GetStoredCredentialsForRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.GetStoredCredentialsForResponse

    suspend fun GetLatestCredentialExternalId(req: io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdRequest): io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdResponse

    suspend fun GetLatestCredentialExternalIdAuth(
        req: io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdRequest,
        metadata: io.vallelin.atala.prism.protos.PrismMetadata
    ): io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdResponse

    /**
     * Forwards every call to client under the service name
     * "io.vallelin.atala.prism.protos.CredentialsStoreService". That name is not the one
     * CredentialsServiceCoroutine uses, even though the message types share one package.
     */
    @io.vallelin.atala.prism.common.PrismSdkInternal
    class Client(val client: io.vallelin.atala.prism.protos.GrpcClient) :
        io.vallelin.atala.prism.protos.CredentialsStoreServiceCoroutine {
        override suspend fun StoreCredential(req: io.vallelin.atala.prism.protos.StoreCredentialRequest): io.vallelin.atala.prism.protos.StoreCredentialResponse {
            // Nothing ties this literal to the interface type, so a service name pasted in from
            // the other file would compile without complaint.
            return client.call(
                req,
                io.vallelin.atala.prism.protos.StoreCredentialRequest,
                io.vallelin.atala.prism.protos.StoreCredentialResponse,
                "io.vallelin.atala.prism.protos.CredentialsStoreService", "StoreCredential"
            )
        }

        override suspend fun StoreCredentialAuth(
            req: io.vallelin.atala.prism.protos.StoreCredentialRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.StoreCredentialResponse {
            // The operation string is StoreCredential, without Auth, so the plain and Auth forms
            // reach the same remote method.
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.StoreCredentialRequest,
                io.vallelin.atala.prism.protos.StoreCredentialResponse,
                "io.vallelin.atala.prism.protos.CredentialsStoreService", "StoreCredential", metadata
            )
        }


        override suspend fun GetStoredCredentialsFor(req: io.vallelin.atala.prism.protos.GetStoredCredentialsForRequest): io.vallelin.atala.prism.protos.GetStoredCredentialsForResponse {
            // GetStoredCredentialsFor returns client.call's result unchanged. An empty result
            // arrives as whatever empty response client produces; no default is substituted here.
            return client.call(
                req,
                io.vallelin.atala.prism.protos.GetStoredCredentialsForRequest,
                io.vallelin.atala.prism.protos.GetStoredCredentialsForResponse,
                "io.vallelin.atala.prism.protos.CredentialsStoreService", "GetStoredCredentialsFor"
            )
        }

        override suspend fun GetStoredCredentialsForAuth(
            req: io.vallelin.atala.prism.protos.GetStoredCredentialsForRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.GetStoredCredentialsForResponse {
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.GetStoredCredentialsForRequest,
                io.vallelin.atala.prism.protos.GetStoredCredentialsForResponse,
                "io.vallelin.atala.prism.protos.CredentialsStoreService", "GetStoredCredentialsFor", metadata
            )
        }


        override suspend fun GetLatestCredentialExternalId(req: io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdRequest): io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdResponse {
            // GetLatestCredentialExternalId makes one call and keeps nothing, so two calls in a
            // row each ask again; Client caches no value.
            return client.call(
                req,
                io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdRequest,
                io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdResponse,
                "io.vallelin.atala.prism.protos.CredentialsStoreService", "GetLatestCredentialExternalId"
            )
        }

        override suspend fun GetLatestCredentialExternalIdAuth(
            req: io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdRequest,
            metadata: io.vallelin.atala.prism.protos.PrismMetadata
        ): io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdResponse {
            // The argument order matches the other callAuth calls, with metadata after the
            // operation name.
            return client.callAuth(
                req, io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdRequest,
                io.vallelin.atala.prism.protos.GetLatestCredentialExternalIdResponse,
                "io.vallelin.atala.prism.protos.CredentialsStoreService", "GetLatestCredentialExternalId", metadata
            )
        }


        override fun close() {
            // This closes the shared GrpcClient itself, so a CredentialsServiceCoroutine.Client
            // built on the same instance is affected too.
            client.close()
        }
    }
}
