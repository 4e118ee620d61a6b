/*
 * Declares the client-side contract for the group RPCs and a Client that carries out each one over
 * a GrpcClient. Each of the five operations comes in a plain form and an Auth form that also takes
 * PrismMetadata, and both forms of an operation address the same remote method. Every Client
 * method passes the request along with the request and response companions, which act as the
 * codecs. It also passes the fully qualified service name and the method name that select the
 * endpoint.
 */
package io.vallelin.atala.prism.kotlin.protos

interface GroupsService {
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
    /**
     * Holds no state besides the wrapped GrpcClient. The return type of each override is inferred
     * from client.call or client.callAuth.
     */
    class Client(val client: GrpcClient) : GroupsService {
        /**
         * The service name uses the io.vallelin.atala.prism.protos package, not this Kotlin
         * package. It must match the name the server registers, so renaming the Kotlin package
         * must leave this string unchanged.
         */
        override suspend fun CreateGroup(req: CreateGroupRequest) = client.call(req, CreateGroupRequest, CreateGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "CreateGroup")
        /**
         * The Auth variant reuses the method name CreateGroup and differs only in forwarding
         * metadata through callAuth.
         */
        override suspend fun CreateGroupAuth(req: CreateGroupRequest, metadata: PrismMetadata) = client.callAuth(req, CreateGroupRequest, CreateGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "CreateGroup", metadata)
        override suspend fun GetGroups(req: GetGroupsRequest) = client.call(req, GetGroupsRequest, GetGroupsResponse, "io.vallelin.atala.prism.protos.GroupsService", "GetGroups")
        override suspend fun GetGroupsAuth(req: GetGroupsRequest, metadata: PrismMetadata) = client.callAuth(req, GetGroupsRequest, GetGroupsResponse, "io.vallelin.atala.prism.protos.GroupsService", "GetGroups", metadata)
        override suspend fun UpdateGroup(req: UpdateGroupRequest) = client.call(req, UpdateGroupRequest, UpdateGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "UpdateGroup")
        override suspend fun UpdateGroupAuth(req: UpdateGroupRequest, metadata: PrismMetadata) = client.callAuth(req, UpdateGroupRequest, UpdateGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "UpdateGroup", metadata)
        override suspend fun CopyGroup(req: CopyGroupRequest) = client.call(req, CopyGroupRequest, CopyGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "CopyGroup")
        override suspend fun CopyGroupAuth(req: CopyGroupRequest, metadata: PrismMetadata) = client.callAuth(req, CopyGroupRequest, CopyGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "CopyGroup", metadata)
        override suspend fun DeleteGroup(req: DeleteGroupRequest) = client.call(req, DeleteGroupRequest, DeleteGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "DeleteGroup")
        override suspend fun DeleteGroupAuth(req: DeleteGroupRequest, metadata: PrismMetadata) = client.callAuth(req, DeleteGroupRequest, DeleteGroupResponse, "io.vallelin.atala.prism.protos.GroupsService", "DeleteGroup", metadata)
    }
}
