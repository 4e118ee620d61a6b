/*
 * Declares a suspendable client contract for six credential-type operations and one
 * implementation, Client, that sends each operation over a GrpcClient. Each operation comes in two
 * forms: a plain one and an Auth one that also takes PrismMetadata. Client keeps no state besides
 * the injected GrpcClient, so calls are independent and need no set order. Plain methods go
 * through GrpcClient.call and Auth methods through GrpcClient.callAuth; in both, the wrapped
 * client returns the typed response. Every member is a suspend function, so callers must be inside
 * a coroutine or another suspend function.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Each Auth method sends the same method name as its plain twin and differs only in the added
 * PrismMetadata, so both reach the same server method.
 */
interface CredentialTypesService {
  suspend fun GetCredentialTypes(req: GetCredentialTypesRequest): GetCredentialTypesResponse
  suspend fun GetCredentialTypesAuth(req: GetCredentialTypesRequest, metadata: PrismMetadata): GetCredentialTypesResponse

  /**
   * GetCredentialType and GetCredentialTypes differ by one letter in both the Kotlin name and the
   * method string; mixing them up pairs a request type with the wrong server method.
   */
  suspend fun GetCredentialType(req: GetCredentialTypeRequest): GetCredentialTypeResponse
  suspend fun GetCredentialTypeAuth(req: GetCredentialTypeRequest,
      metadata: PrismMetadata): GetCredentialTypeResponse

  suspend fun CreateCredentialType(req: CreateCredentialTypeRequest): CreateCredentialTypeResponse
  suspend fun CreateCredentialTypeAuth(req: CreateCredentialTypeRequest,
      metadata: PrismMetadata): CreateCredentialTypeResponse

  suspend fun UpdateCredentialType(req: UpdateCredentialTypeRequest): UpdateCredentialTypeResponse
  suspend fun UpdateCredentialTypeAuth(req: UpdateCredentialTypeRequest,
      metadata: PrismMetadata): UpdateCredentialTypeResponse

  /**
   * Each of the six operations must have its own method string, and that string must match the
   * operation's request and response types.
   */
  suspend fun MarkAsReadyCredentialType(req: MarkAsReadyCredentialTypeRequest): MarkAsReadyCredentialTypeResponse
  suspend fun MarkAsReadyCredentialTypeAuth(req: MarkAsReadyCredentialTypeRequest,
      metadata: PrismMetadata): MarkAsReadyCredentialTypeResponse

  suspend fun MarkAsArchivedCredentialType(req: MarkAsArchivedCredentialTypeRequest): MarkAsArchivedCredentialTypeResponse
  suspend fun MarkAsArchivedCredentialTypeAuth(req: MarkAsArchivedCredentialTypeRequest,
      metadata: PrismMetadata): MarkAsArchivedCredentialTypeResponse

  /**
   * Every call passes the service name "io.vallelin.atala.prism.protos.CredentialTypesService", which
   * is not this Kotlin package. It must match the server's registered name exactly, and a mismatch
   * here or in a method string fails only at call time.
   */
  class Client(val client: GrpcClient) : CredentialTypesService {
    /**
     * Bare type names used as values here are the companion objects of the message classes. They
     * are passed to GrpcClient.call together with req, followed by the service name and method
     * name in that order.
     */
    override suspend fun GetCredentialTypes(req: GetCredentialTypesRequest):
        GetCredentialTypesResponse = client.call(req, GetCredentialTypesRequest,
        GetCredentialTypesResponse, "io.vallelin.atala.prism.protos.CredentialTypesService",
        "GetCredentialTypes")

    /**
     * callAuth takes the same leading arguments as call, with metadata appended last; the method
     * string is still "GetCredentialTypes", not an Auth-suffixed name.
     */
    override suspend fun GetCredentialTypesAuth(req: GetCredentialTypesRequest,
        metadata: PrismMetadata): GetCredentialTypesResponse = client.callAuth(req,
        GetCredentialTypesRequest, GetCredentialTypesResponse,
        "io.vallelin.atala.prism.protos.CredentialTypesService", "GetCredentialTypes", metadata)

    override suspend fun GetCredentialType(req: GetCredentialTypeRequest):
        GetCredentialTypeResponse = client.call(req, GetCredentialTypeRequest,
        GetCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService",
        "GetCredentialType")

    override suspend fun GetCredentialTypeAuth(req: GetCredentialTypeRequest,
        metadata: PrismMetadata): GetCredentialTypeResponse = client.callAuth(req,
        GetCredentialTypeRequest, GetCredentialTypeResponse,
        "io.vallelin.atala.prism.protos.CredentialTypesService", "GetCredentialType", metadata)

    /**
     * The method strings must stay identical to the Kotlin method names without the Auth suffix,
     * since they are written out by hand rather than derived from the function.
     */
    override suspend fun CreateCredentialType(req: CreateCredentialTypeRequest):
        CreateCredentialTypeResponse = client.call(req, CreateCredentialTypeRequest,
        CreateCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService",
        "CreateCredentialType")

    override suspend fun CreateCredentialTypeAuth(req: CreateCredentialTypeRequest,
        metadata: PrismMetadata): CreateCredentialTypeResponse = client.callAuth(req,
        CreateCredentialTypeRequest, CreateCredentialTypeResponse,
        "io.vallelin.atala.prism.protos.CredentialTypesService", "CreateCredentialType", metadata)

    override suspend fun UpdateCredentialType(req: UpdateCredentialTypeRequest):
        UpdateCredentialTypeResponse = client.call(req, UpdateCredentialTypeRequest,
        UpdateCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService",
        "UpdateCredentialType")

    override suspend fun UpdateCredentialTypeAuth(req: UpdateCredentialTypeRequest,
        metadata: PrismMetadata): UpdateCredentialTypeResponse = client.callAuth(req,
        UpdateCredentialTypeRequest, UpdateCredentialTypeResponse,
        "io.vallelin.atala.prism.protos.CredentialTypesService", "UpdateCredentialType", metadata)

    override suspend fun MarkAsReadyCredentialType(req: MarkAsReadyCredentialTypeRequest):
        MarkAsReadyCredentialTypeResponse = client.call(req, MarkAsReadyCredentialTypeRequest,
        MarkAsReadyCredentialTypeResponse, "io.vallelin.atala.prism.protos.CredentialTypesService",
        "MarkAsReadyCredentialType")

    override suspend fun MarkAsReadyCredentialTypeAuth(req: MarkAsReadyCredentialTypeRequest,
        metadata: PrismMetadata): MarkAsReadyCredentialTypeResponse = client.callAuth(req,
        MarkAsReadyCredentialTypeRequest, MarkAsReadyCredentialTypeResponse,
        "io.vallelin.atala.prism.protos.CredentialTypesService", "MarkAsReadyCredentialType", metadata)

    /**
     * Only the line wrapping differs from the methods above; the argument order is still request,
     * request companion, response companion, service name, then method name.
     */
    override suspend fun MarkAsArchivedCredentialType(req: MarkAsArchivedCredentialTypeRequest):
        MarkAsArchivedCredentialTypeResponse = client.call(req,
        MarkAsArchivedCredentialTypeRequest, MarkAsArchivedCredentialTypeResponse,
        "io.vallelin.atala.prism.protos.CredentialTypesService", "MarkAsArchivedCredentialType")

    /**
     * Like every Auth method, metadata is the final argument, after the method name
     * "MarkAsArchivedCredentialType".
     */
    override suspend fun MarkAsArchivedCredentialTypeAuth(req: MarkAsArchivedCredentialTypeRequest,
        metadata: PrismMetadata): MarkAsArchivedCredentialTypeResponse = client.callAuth(req,
        MarkAsArchivedCredentialTypeRequest, MarkAsArchivedCredentialTypeResponse,
        "io.vallelin.atala.prism.protos.CredentialTypesService", "MarkAsArchivedCredentialType",
        metadata)
  }
}
