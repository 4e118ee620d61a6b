/*
 * Wraps the coroutine-based credential-types gRPC client so callers outside coroutines can use it
 * with ordinary blocking calls. Each method runs its suspend counterpart inside runBlocking, so
 * the calling thread waits until the response arrives or the call throws. Every operation comes in
 * a plain form and an Auth form that also forwards PrismMetadata. One GrpcClient, built from the
 * constructor options, serves all calls and is released by close.
 */
package io.vallelin.atala.prism.protos.sync

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.CreateCredentialTypeRequest
import io.vallelin.atala.prism.protos.CreateCredentialTypeResponse
import io.vallelin.atala.prism.protos.CredentialTypesServiceCoroutine
import io.vallelin.atala.prism.protos.GetCredentialTypeRequest
import io.vallelin.atala.prism.protos.GetCredentialTypeResponse
import io.vallelin.atala.prism.protos.GetCredentialTypesRequest
import io.vallelin.atala.prism.protos.GetCredentialTypesResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.MarkAsArchivedCredentialTypeRequest
import io.vallelin.atala.prism.protos.MarkAsArchivedCredentialTypeResponse
import io.vallelin.atala.prism.protos.MarkAsReadyCredentialTypeRequest
import io.vallelin.atala.prism.protos.MarkAsReadyCredentialTypeResponse
import io.vallelin.atala.prism.protos.PrismMetadata
import io.vallelin.atala.prism.protos.UpdateCredentialTypeRequest
import io.vallelin.atala.prism.protos.UpdateCredentialTypeResponse
import java.io.Closeable
import kotlinx.coroutines.runBlocking

/**
 * Implements Closeable so an instance can sit in a use block and free its client when the block
 * ends.
 */
@PrismSdkInternal
class CredentialTypesServiceSync(options: GrpcOptions) : Closeable {
    /**
     * Created once per instance; it is the only resource close releases.
     */
    private val grpcClient = GrpcClient(options)
    /**
     * Every method delegates to this client, which sends its calls through grpcClient.
     */
    private val internalService = CredentialTypesServiceCoroutine.Client(grpcClient)

    /**
     * runBlocking ties up the current thread for the whole call, so calling this from inside a
     * coroutine blocks that coroutine's thread too; an exception from the suspend call is rethrown
     * here.
     */
    fun GetCredentialTypes(req: GetCredentialTypesRequest): GetCredentialTypesResponse = runBlocking {
        internalService.GetCredentialTypes(req)
    }

    /**
     * Same request as the plain form, with metadata passed unchanged to the coroutine client's
     * Auth method.
     */
    fun GetCredentialTypesAuth(req: GetCredentialTypesRequest, metadata: PrismMetadata): GetCredentialTypesResponse = runBlocking {
        internalService.GetCredentialTypesAuth(req, metadata)
    }

    fun GetCredentialType(req: GetCredentialTypeRequest): GetCredentialTypeResponse = runBlocking {
        internalService.GetCredentialType(req)
    }

    fun GetCredentialTypeAuth(req: GetCredentialTypeRequest, metadata: PrismMetadata): GetCredentialTypeResponse = runBlocking {
        internalService.GetCredentialTypeAuth(req, metadata)
    }

    /**
     * Blocks until the service answers the create request.
     */
    fun CreateCredentialType(req: CreateCredentialTypeRequest): CreateCredentialTypeResponse = runBlocking {
        internalService.CreateCredentialType(req)
    }

    fun CreateCredentialTypeAuth(req: CreateCredentialTypeRequest, metadata: PrismMetadata): CreateCredentialTypeResponse = runBlocking {
        internalService.CreateCredentialTypeAuth(req, metadata)
    }

    fun UpdateCredentialType(req: UpdateCredentialTypeRequest): UpdateCredentialTypeResponse = runBlocking {
        internalService.UpdateCredentialType(req)
    }

    fun UpdateCredentialTypeAuth(req: UpdateCredentialTypeRequest, metadata: PrismMetadata): UpdateCredentialTypeResponse = runBlocking {
        internalService.UpdateCredentialTypeAuth(req, metadata)
    }

    fun MarkAsReadyCredentialType(req: MarkAsReadyCredentialTypeRequest): MarkAsReadyCredentialTypeResponse = runBlocking {
        internalService.MarkAsReadyCredentialType(req)
    }

    fun MarkAsReadyCredentialTypeAuth(req: MarkAsReadyCredentialTypeRequest, metadata: PrismMetadata): MarkAsReadyCredentialTypeResponse = runBlocking {
        internalService.MarkAsReadyCredentialTypeAuth(req, metadata)
    }

    /**
     * Follows the same blocking pattern as the other operations.
     */
    fun MarkAsArchivedCredentialType(req: MarkAsArchivedCredentialTypeRequest): MarkAsArchivedCredentialTypeResponse = runBlocking {
        internalService.MarkAsArchivedCredentialType(req)
    }

    fun MarkAsArchivedCredentialTypeAuth(req: MarkAsArchivedCredentialTypeRequest, metadata: PrismMetadata): MarkAsArchivedCredentialTypeResponse = runBlocking {
        internalService.MarkAsArchivedCredentialTypeAuth(req, metadata)
    }

    /**
     * Closes the shared client that every method uses, so call it only after the last request has
     * returned.
     */
    override fun close() = grpcClient.close()
}
