/*
 * Turns the credential-issuance calls of a coroutine-based client into blocking functions for code
 * that does not run in a coroutine. Each of the three operations comes in a plain form and an Auth
 * form that also passes PrismMetadata. Every method passes its arguments to the internal client
 * inside runBlocking and returns that result unchanged. All six methods go through one GrpcClient
 * built from the constructor options, and close shuts that client down.
 */
package io.vallelin.atala.prism.protos.sync

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.CreateCredentialIssuanceRequest
import io.vallelin.atala.prism.protos.CreateCredentialIssuanceResponse
import io.vallelin.atala.prism.protos.CreateGenericCredentialBulkRequest
import io.vallelin.atala.prism.protos.CreateGenericCredentialBulkResponse
import io.vallelin.atala.prism.protos.CredentialIssuanceServiceCoroutine
import io.vallelin.atala.prism.protos.GetCredentialIssuanceRequest
import io.vallelin.atala.prism.protos.GetCredentialIssuanceResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.PrismMetadata

import java.io.Closeable

import kotlinx.coroutines.runBlocking

@PrismSdkInternal
class CredentialIssuanceServiceSync(options: GrpcOptions) : Closeable {
    /**
     * Created once when the object is built and shared by every request this object makes.
     */
    private val grpcClient = GrpcClient(options)

    @Suppress("PrivatePropertyName")
    private val internalService = CredentialIssuanceServiceCoroutine.Client(grpcClient)

    /**
     * runBlocking blocks the caller's thread until the suspend call returns, and any exception it
     * throws comes back out of this method.
     */
    fun CreateCredentialIssuance(req: CreateCredentialIssuanceRequest): CreateCredentialIssuanceResponse = runBlocking {
        return@runBlocking internalService.CreateCredentialIssuance(req)
    }

    /**
     * Same blocking wrapper as above, but the metadata argument is passed unchanged to the
     * coroutine client's Auth call.
     */
    fun CreateCredentialIssuanceAuth(req: CreateCredentialIssuanceRequest, metadata: PrismMetadata): CreateCredentialIssuanceResponse = runBlocking {
        return@runBlocking internalService.CreateCredentialIssuanceAuth(req, metadata)
    }

    fun CreateGenericCredentialBulk(req: CreateGenericCredentialBulkRequest): CreateGenericCredentialBulkResponse = runBlocking {
        return@runBlocking internalService.CreateGenericCredentialBulk(req)
    }

    fun CreateGenericCredentialBulkAuth(req: CreateGenericCredentialBulkRequest, metadata: PrismMetadata): CreateGenericCredentialBulkResponse = runBlocking {
        return@runBlocking internalService.CreateGenericCredentialBulkAuth(req, metadata)
    }

    fun GetCredentialIssuance(req: GetCredentialIssuanceRequest): GetCredentialIssuanceResponse = runBlocking {
        return@runBlocking internalService.GetCredentialIssuance(req)
    }

    fun GetCredentialIssuanceAuth(req: GetCredentialIssuanceRequest, metadata: PrismMetadata): GetCredentialIssuanceResponse = runBlocking {
        return@runBlocking internalService.GetCredentialIssuanceAuth(req, metadata)
    }

    /**
     * Closing the shared GrpcClient ends its use for every method of this object.
     */
    override fun close() {
        grpcClient.close()
    }
}
