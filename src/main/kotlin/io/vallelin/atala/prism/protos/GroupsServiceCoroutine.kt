/*
 * Exposes the group RPCs (create, list, update, copy and delete) as suspend functions and routes
 * each one to a single GrpcClient. Every operation comes in two forms: the plain one calls
 * client.call, and the Auth one calls client.callAuth with the same service and method names plus
 * a PrismMetadata. The request and response companions are passed with each call, so the client
 * has the message types for encoding the request and decoding the reply. Closing the service
 * closes the underlying client.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.Closeable

@PrismSdkInternal
interface GroupsServiceCoroutine : Closeable {
    suspend fun CreateGroup(req: CreateGroupRequest): CreateGroupResponse
    suspend fun CreateGroupAuth(req: CreateGroupRequest, metadata: PrismMetadata): CreateGroupResponse
    suspend fun GetGroups(req: GetGroupsRequest): GetGroupsResponse
    suspend fun GetGroupsAuth(req: GetGroupsRequest, metadata: PrismMetadata): GetGroupsResponse
    suspend fun UpdateGroup(req: UpdateGroupRequest): UpdateGroupResponse
    suspend fun UpdateGroupAuth(req: UpdateGroupRequest, metadata: PrismMetadata): UpdateGroupResponse
    suspend fun CopyGroup(req: CopyGroupRequest): CopyGroupResponse
    suspend fun CopyGroupAuth(req: CopyGroupRequest, metadata: PrismMetadata): CopyGroupResponse
    suspend fun DeleteGroup(req: DeleteGroupRequest): DeleteGroupResponse
    suspend fun DeleteGroupAuth(req: DeleteGroupRequest, metadata: PrismMetadata): DeleteGroupResponse
    @PrismSdkInternal
    class Client(val client: GrpcClient) : GroupsServiceCoroutine {
        override suspend fun CreateGroup(req: CreateGroupRequest): CreateGroupResponse =
            client.call(req, CreateGroupRequest, CreateGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "CreateGroup")
        override suspend fun CreateGroupAuth(req: CreateGroupRequest, metadata: PrismMetadata): CreateGroupResponse =
            client.callAuth(req, CreateGroupRequest, CreateGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "CreateGroup", metadata)
        override suspend fun GetGroups(req: GetGroupsRequest): GetGroupsResponse =
            client.call(req, GetGroupsRequest, GetGroupsResponse, "io.vallelin.atala.prism.protos.GroupsService", "GetGroups")
        override suspend fun GetGroupsAuth(req: GetGroupsRequest, metadata: PrismMetadata): GetGroupsResponse =
            client.callAuth(req, GetGroupsRequest, GetGroupsResponse, "io.vallelin.atala.prism.protos.GroupsService", "GetGroups", metadata)
        override suspend fun UpdateGroup(req: UpdateGroupRequest): UpdateGroupResponse =
            client.call(req, UpdateGroupRequest, UpdateGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "UpdateGroup")
        override suspend fun UpdateGroupAuth(req: UpdateGroupRequest, metadata: PrismMetadata): UpdateGroupResponse =
            client.callAuth(req, UpdateGroupRequest, UpdateGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "UpdateGroup", metadata)
        override suspend fun CopyGroup(req: CopyGroupRequest): CopyGroupResponse =
            client.call(req, CopyGroupRequest, CopyGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "CopyGroup")
        override suspend fun CopyGroupAuth(req: CopyGroupRequest, metadata: PrismMetadata): CopyGroupResponse =
            client.callAuth(req, CopyGroupRequest, CopyGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "CopyGroup", metadata)
        override suspend fun DeleteGroup(req: DeleteGroupRequest): DeleteGroupResponse =
            client.call(req, DeleteGroupRequest, DeleteGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "DeleteGroup")
        override suspend fun DeleteGroupAuth(req: DeleteGroupRequest, metadata: PrismMetadata): DeleteGroupResponse =
            client.callAuth(req, DeleteGroupRequest, DeleteGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "DeleteGroup", metadata)
        /**
         * Closes the wrapped GrpcClient itself, so any other holder of that client loses it as
         * well; wrap this Client in use {} only when it owns the client.
         */
        override fun close() = client.close()
    }
}
