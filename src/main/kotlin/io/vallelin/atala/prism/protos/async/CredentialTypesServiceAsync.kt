/*
 * Exposes the credential-type calls of a coroutine-based gRPC client as methods that return
 * CompletableFuture, for callers that cannot use suspend functions. The constructor builds one
 * GrpcClient from the options and hands it to CredentialTypesServiceCoroutine.Client. Each method
 * then starts a coroutine in GlobalScope that forwards its request, plus metadata for the Auth
 * variants, unchanged to the suspend method of the same name. The future completes with the
 * response, or completes exceptionally with whatever that call throws. All calls share the one
 * GrpcClient, and close releases it, so close belongs after the caller is done with the futures it
 * needs.
 */
package io.vallelin.atala.prism.protos.async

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
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

/**
 * Implementing Closeable lets Kotlin use or Java try-with-resources call close on the shared
 * client.
 */
@PrismSdkInternal
class CredentialTypesServiceAsync(options: GrpcOptions) : Closeable {

    /**
     * Built once per instance from options, and closed only through close.
     */
    private val grpcClient = GrpcClient(options)

    /**
     * Wraps grpcClient, so every forwarded call goes through the same client.
     */
    private val internalService =
        CredentialTypesServiceCoroutine.Client(grpcClient)

    /**
     * GlobalScope.future starts the coroutine at once on the default dispatcher and returns
     * without waiting. Cancelling the returned future cancels that coroutine.
     */
    fun GetCredentialTypes(req: GetCredentialTypesRequest): CompletableFuture<GetCredentialTypesResponse> = GlobalScope.future {
        internalService.GetCredentialTypes(req)
    }

    /**
     * Works like GetCredentialTypes but also hands metadata to the suspend call, which receives it
     * as given; nothing here inspects it.
     */
    fun GetCredentialTypesAuth(
        req: GetCredentialTypesRequest,
        metadata: PrismMetadata
    ): CompletableFuture<GetCredentialTypesResponse> =
        GlobalScope.future {
            internalService.GetCredentialTypesAuth(req, metadata)
        }

    fun GetCredentialType(req: GetCredentialTypeRequest): CompletableFuture<GetCredentialTypeResponse> = GlobalScope.future {
        internalService.GetCredentialType(req)
    }

    fun GetCredentialTypeAuth(
        req: GetCredentialTypeRequest,
        metadata: PrismMetadata
    ): CompletableFuture<GetCredentialTypeResponse> =
        GlobalScope.future {
            internalService.GetCredentialTypeAuth(req, metadata)
        }

    /**
     * The mutating calls follow the same pattern, so each invocation sends its own request;
     * calling this twice sends two create requests.
     */
    fun CreateCredentialType(req: CreateCredentialTypeRequest): CompletableFuture<CreateCredentialTypeResponse> =
        GlobalScope.future {
            internalService.CreateCredentialType(req)
        }

    fun CreateCredentialTypeAuth(
        req: CreateCredentialTypeRequest,
        metadata: PrismMetadata
    ): CompletableFuture<CreateCredentialTypeResponse> = GlobalScope.future {
        internalService.CreateCredentialTypeAuth(req, metadata)
    }

    fun UpdateCredentialType(req: UpdateCredentialTypeRequest): CompletableFuture<UpdateCredentialTypeResponse> =
        GlobalScope.future {
            internalService.UpdateCredentialType(req)
        }

    fun UpdateCredentialTypeAuth(
        req: UpdateCredentialTypeRequest,
        metadata: PrismMetadata
    ): CompletableFuture<UpdateCredentialTypeResponse> = GlobalScope.future {
        internalService.UpdateCredentialTypeAuth(req, metadata)
    }

    fun MarkAsReadyCredentialType(req: MarkAsReadyCredentialTypeRequest): CompletableFuture<MarkAsReadyCredentialTypeResponse> =
        GlobalScope.future {
            internalService.MarkAsReadyCredentialType(req)
        }

    fun MarkAsReadyCredentialTypeAuth(
        req: MarkAsReadyCredentialTypeRequest,
        metadata: PrismMetadata
    ): CompletableFuture<MarkAsReadyCredentialTypeResponse> =
        GlobalScope.future {
            internalService.MarkAsReadyCredentialTypeAuth(req, metadata)
        }

    fun MarkAsArchivedCredentialType(req: MarkAsArchivedCredentialTypeRequest): CompletableFuture<MarkAsArchivedCredentialTypeResponse> =
        GlobalScope.future {
            internalService.MarkAsArchivedCredentialType(req)
        }

    /**
     * As with the other Auth variants, only the suspend method decides how metadata is used.
     */
    fun MarkAsArchivedCredentialTypeAuth(
        req: MarkAsArchivedCredentialTypeRequest,
        metadata: PrismMetadata
    ): CompletableFuture<MarkAsArchivedCredentialTypeResponse> = GlobalScope.future {
        internalService.MarkAsArchivedCredentialTypeAuth(req, metadata)
    }

    /**
     * Closes only grpcClient; internalService is not closed separately, since it was built on that
     * same client.
     */
    override fun close() = grpcClient.close()
}
