/*
 * Turns the coroutine-based groups service client into blocking calls for callers that do not run
 * coroutines. Each method runs the matching suspend call on internalService inside runBlocking and
 * returns its response. Every operation comes in a plain form and an Auth form that also forwards
 * PrismMetadata. One GrpcClient, built from the given options, backs all calls, and close()
 * releases it, so calls belong between construction and close().
 */
package io.vallelin.atala.prism.protos.sync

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
import kotlinx.coroutines.runBlocking

// ###############################
// Service: 	GroupsService
// Description:	A service to handle groups
// ###############################
@PrismSdkInternal
class GroupsServiceSync(options: GrpcOptions) : Closeable {

    /**
     * Created once per instance and owned by it; close() is the only place it is released.
     */
    private val grpcClient = GrpcClient(options)
    /**
     * Built on grpcClient, so every method below shares the same client and its connection
     * settings from options.
     */
    private val internalService = GroupsServiceCoroutine.Client(grpcClient)

    fun CreateGroup(req: CreateGroupRequest): CreateGroupResponse {
        // runBlocking holds the calling thread until the suspend call finishes and rethrows any
        // exception it raises, so callers see an ordinary synchronous call.
        return runBlocking {
            internalService.CreateGroup(req)
        }
    }
    /**
     * Auth variants differ only in passing metadata along with the request to the matching
     * coroutine method.
     */
    fun CreateGroupAuth(req: CreateGroupRequest, metadata: PrismMetadata): CreateGroupResponse {
        return runBlocking {
            internalService.CreateGroupAuth(req, metadata)
        }
    }
    fun GetGroups(req: GetGroupsRequest): GetGroupsResponse {
        return runBlocking {
            internalService.GetGroups(req)
        }
    }
    fun GetGroupsAuth(req: GetGroupsRequest, metadata: PrismMetadata): GetGroupsResponse {
        return runBlocking {
            internalService.GetGroupsAuth(req, metadata)
        }
    }
    fun UpdateGroup(req: UpdateGroupRequest): UpdateGroupResponse {
        return runBlocking {
            internalService.UpdateGroup(req)
        }
    }
    fun UpdateGroupAuth(req: UpdateGroupRequest, metadata: PrismMetadata): UpdateGroupResponse {
        return runBlocking {
            internalService.UpdateGroupAuth(req, metadata)
        }
    }
    fun CopyGroup(req: CopyGroupRequest): CopyGroupResponse {
        return runBlocking {
            internalService.CopyGroup(req)
        }
    }
    fun CopyGroupAuth(req: CopyGroupRequest, metadata: PrismMetadata): CopyGroupResponse {
        return runBlocking {
            internalService.CopyGroupAuth(req, metadata)
        }
    }
    fun DeleteGroup(req: DeleteGroupRequest): DeleteGroupResponse {
        return runBlocking {
            internalService.DeleteGroup(req)
        }
    }
    fun DeleteGroupAuth(req: DeleteGroupRequest, metadata: PrismMetadata): DeleteGroupResponse {
        return runBlocking {
            internalService.DeleteGroupAuth(req, metadata)
        }
    }
    /**
     * Closes the client that internalService was built on, so make every service call before this.
     */
    override fun close() {
        grpcClient.close()
    }
}
