/*
 * Exposes the coroutine-based groups client to callers who expect CompletableFuture results, one
 * method per remote call. A single GrpcClient, built from the options, is shared by the coroutine
 * client and by close. Each method starts a coroutine in GlobalScope that awaits the matching
 * suspend call and completes the returned future with its response, or with the thrown exception.
 */
package io.vallelin.atala.prism.protos.async

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.CopyGroupRequest
import io.vallelin.atala.prism.protos.CopyGroupResponse
import io.vallelin.atala.prism.protos.CreateGroupRequest
import io.vallelin.atala.prism.protos.CreateGroupResponse
import io.vallelin.atala.prism.protos.DeleteGroupRequest
import io.vallelin.atala.prism.protos.DeleteGroupResponse
import io.vallelin.atala.prism.protos.GetGroupsRequest
import io.vallelin.atala.prism.protos.GetGroupsResponse
import io.vallelin.atala.prism.protos.GroupsServiceCoroutine
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.PrismMetadata
import io.vallelin.atala.prism.protos.UpdateGroupRequest
import io.vallelin.atala.prism.protos.UpdateGroupResponse

import java.io.Closeable
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

@PrismSdkInternal
class GroupsServiceAsync(options: GrpcOptions) : Closeable {
    /**
     * Kept as a field so that close can shut down the same client that internalService sends every
     * call through.
     */
    private val grpcClient = GrpcClient(options)
    private val internalService = GroupsServiceCoroutine.Client(grpcClient)
    /**
     * GlobalScope ties the coroutine to no scope of this object, so closing the service does not
     * cancel it, but cancelling the returned future does.
     */
    fun CreateGroup(req: CreateGroupRequest): CompletableFuture<CreateGroupResponse> = GlobalScope.future { internalService.CreateGroup(req) }

    /**
     * Each Auth variant is the same call with PrismMetadata passed through unchanged to the
     * coroutine client.
     */
    fun CreateGroupAuth(req: CreateGroupRequest, metadata: PrismMetadata): CompletableFuture<CreateGroupResponse> = GlobalScope.future { internalService.CreateGroupAuth(req, metadata) }

    fun GetGroups(req: GetGroupsRequest): CompletableFuture<GetGroupsResponse> = GlobalScope.future { internalService.GetGroups(req) }

    fun GetGroupsAuth(req: GetGroupsRequest, metadata: PrismMetadata): CompletableFuture<GetGroupsResponse> = GlobalScope.future { internalService.GetGroupsAuth(req, metadata) }

    fun UpdateGroup(req: UpdateGroupRequest): CompletableFuture<UpdateGroupResponse> = GlobalScope.future { internalService.UpdateGroup(req) }

    fun UpdateGroupAuth(req: UpdateGroupRequest, metadata: PrismMetadata): CompletableFuture<UpdateGroupResponse> = GlobalScope.future { internalService.UpdateGroupAuth(req, metadata) }

    fun CopyGroup(req: CopyGroupRequest): CompletableFuture<CopyGroupResponse> = GlobalScope.future { internalService.CopyGroup(req) }

    fun CopyGroupAuth(req: CopyGroupRequest, metadata: PrismMetadata): CompletableFuture<CopyGroupResponse> = GlobalScope.future { internalService.CopyGroupAuth(req, metadata) }

    fun DeleteGroup(req: DeleteGroupRequest): CompletableFuture<DeleteGroupResponse> = GlobalScope.future { internalService.DeleteGroup(req) }

    fun DeleteGroupAuth(req: DeleteGroupRequest, metadata: PrismMetadata): CompletableFuture<DeleteGroupResponse> = GlobalScope.future { internalService.DeleteGroupAuth(req, metadata) }

    override fun close() {
        // Only the shared client is closed; coroutines already launched in GlobalScope are not
        // cancelled here.
        grpcClient.close()
    }
}
