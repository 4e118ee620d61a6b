/*
 * Declares a coroutine client for a credential issuance service with three remote calls, each in a
 * plain form and an Auth form that also takes PrismMetadata. Client fulfils every method by
 * handing the request to a GrpcClient together with the request and response companions, the fully
 * qualified service name and the method name. The plain forms use call and the Auth forms use
 * callAuth. The interface extends Closeable, so a caller that finishes with a Client should close
 * it, and that closes the wrapped GrpcClient.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.Closeable

@PrismSdkInternal
interface CredentialIssuanceServiceCoroutine : Closeable {
    suspend fun GetCredentialIssuance(req: GetCredentialIssuanceRequest): GetCredentialIssuanceResponse

    /**
     * Sends the same request type to the same remote method name as GetCredentialIssuance, and
     * differs only in the metadata passed along.
     */
    suspend fun GetCredentialIssuanceAuth(req: GetCredentialIssuanceRequest, metadata: PrismMetadata): GetCredentialIssuanceResponse

    suspend fun CreateCredentialIssuance(req: CreateCredentialIssuanceRequest): CreateCredentialIssuanceResponse

    suspend fun CreateCredentialIssuanceAuth(req: CreateCredentialIssuanceRequest, metadata: PrismMetadata): CreateCredentialIssuanceResponse

    suspend fun CreateGenericCredentialBulk(req: CreateGenericCredentialBulkRequest): CreateGenericCredentialBulkResponse

    suspend fun CreateGenericCredentialBulkAuth(req: CreateGenericCredentialBulkRequest, metadata: PrismMetadata): CreateGenericCredentialBulkResponse

    @PrismSdkInternal
    class Client(val client: GrpcClient) : CredentialIssuanceServiceCoroutine {
        /**
         * The two companions let the GrpcClient encode req and decode the reply, while the service
         * and method strings together name the remote method to invoke.
         */
        override suspend fun GetCredentialIssuance(req: GetCredentialIssuanceRequest): GetCredentialIssuanceResponse = client.call(
            req,
            GetCredentialIssuanceRequest.Companion,
            GetCredentialIssuanceResponse.Companion,
            "io.vallelin.atala.prism.protos.CredentialIssuanceService",
            "GetCredentialIssuance"
        )

        override suspend fun GetCredentialIssuanceAuth(req: GetCredentialIssuanceRequest, metadata: PrismMetadata): GetCredentialIssuanceResponse = client.callAuth(
            req,
            GetCredentialIssuanceRequest.Companion,
            GetCredentialIssuanceResponse.Companion,
            "io.vallelin.atala.prism.protos.CredentialIssuanceService",
            "GetCredentialIssuance",
            metadata
        )

        override suspend fun CreateCredentialIssuance(req: CreateCredentialIssuanceRequest): CreateCredentialIssuanceResponse = client.call(
            req,
            CreateCredentialIssuanceRequest.Companion,
            CreateCredentialIssuanceResponse.Companion,
            "io.vallelin.atala.prism.protos.CredentialIssuanceService",
            "CreateCredentialIssuance"
        )

        override suspend fun CreateCredentialIssuanceAuth(req: CreateCredentialIssuanceRequest, metadata: PrismMetadata): CreateCredentialIssuanceResponse = client.callAuth(
            req,
            CreateCredentialIssuanceRequest.Companion,
            CreateCredentialIssuanceResponse.Companion,
            "io.vallelin.atala.prism.protos.CredentialIssuanceService",
            "CreateCredentialIssuance",
            metadata
        )

        /**
         * Bulk creation has the same shape as the single calls, and only the message types and the
         * method name differ.
         */
        override suspend fun CreateGenericCredentialBulk(req: CreateGenericCredentialBulkRequest): CreateGenericCredentialBulkResponse = client.call(
            req,
            CreateGenericCredentialBulkRequest.Companion,
            CreateGenericCredentialBulkResponse.Companion,
            "io.vallelin.atala.prism.protos.CredentialIssuanceService",
            "CreateGenericCredentialBulk"
        )

        override suspend fun CreateGenericCredentialBulkAuth(req: CreateGenericCredentialBulkRequest, metadata: PrismMetadata): CreateGenericCredentialBulkResponse = client.callAuth(
            req,
            CreateGenericCredentialBulkRequest.Companion,
            CreateGenericCredentialBulkResponse.Companion,
            "io.vallelin.atala.prism.protos.CredentialIssuanceService",
            "CreateGenericCredentialBulk",
            metadata
        )

        /**
         * Closing passes straight through to the wrapped GrpcClient, which the caller supplies to
         * the constructor rather than this class creating it.
         */
        override fun close() = client.close()
    }
}
