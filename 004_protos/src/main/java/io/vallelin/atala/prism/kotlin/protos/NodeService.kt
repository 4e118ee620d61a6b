/*
 * Declares a set of suspend operations for a remote node service and a Client that implements
 * every one of them by forwarding to a GrpcClient. Each operation comes in two forms. The plain
 * form goes through client.call. The Auth form goes through client.callAuth and also passes a
 * PrismMetadata value. Both forms hand over the request, the companion objects of the request and
 * response types, a fixed service name and a method name, and return whatever the client call
 * produces. Client holds nothing but the client reference, so it imposes no order on calls.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Every operation is a suspend function, so callers must invoke it from a coroutine or from
 * another suspend function; how requests actually travel is left to implementations such as Client
 * below.
 */
interface NodeService {

  /**
   * Operations come in pairs. The Auth form takes the same request type, adds a PrismMetadata
   * argument and returns the same response type as the plain form.
   */
  suspend fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse


  /**
   * Unlike HealthCheck, this form must be given a PrismMetadata; Client passes it straight through
   * as the last argument to callAuth.
   */
  suspend fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse


  suspend fun GetDidDocument(req: GetDidDocumentRequest): GetDidDocumentResponse


  suspend fun GetDidDocumentAuth(req: GetDidDocumentRequest, metadata: PrismMetadata): GetDidDocumentResponse


  /**
   * Any operation added to this interface also needs an override in Client, because Client is a
   * concrete class implementing the whole interface and would not compile otherwise.
   */
  suspend fun CreateDID(req: CreateDIDRequest): CreateDIDResponse


  suspend fun CreateDIDAuth(req: CreateDIDRequest, metadata: PrismMetadata): CreateDIDResponse


  suspend fun UpdateDID(req: UpdateDIDRequest): UpdateDIDResponse


  suspend fun UpdateDIDAuth(req: UpdateDIDRequest, metadata: PrismMetadata): UpdateDIDResponse


  suspend fun IssueCredentialBatch(req: IssueCredentialBatchRequest): IssueCredentialBatchResponse


  suspend fun IssueCredentialBatchAuth(req: IssueCredentialBatchRequest, metadata: PrismMetadata): IssueCredentialBatchResponse


  suspend fun RevokeCredentials(req: RevokeCredentialsRequest): RevokeCredentialsResponse


  suspend fun RevokeCredentialsAuth(req: RevokeCredentialsRequest, metadata: PrismMetadata): RevokeCredentialsResponse


  suspend fun GetTransactionStatus(req: GetTransactionStatusRequest): GetTransactionStatusResponse


  suspend fun GetTransactionStatusAuth(req: GetTransactionStatusRequest, metadata: PrismMetadata): GetTransactionStatusResponse


  suspend fun GetNodeBuildInfo(req: GetNodeBuildInfoRequest): GetNodeBuildInfoResponse


  suspend fun GetNodeBuildInfoAuth(req: GetNodeBuildInfoRequest, metadata: PrismMetadata): GetNodeBuildInfoResponse


  suspend fun GetBatchState(req: GetBatchStateRequest): GetBatchStateResponse


  suspend fun GetBatchStateAuth(req: GetBatchStateRequest, metadata: PrismMetadata): GetBatchStateResponse


  suspend fun GetCredentialRevocationTime(req: GetCredentialRevocationTimeRequest): GetCredentialRevocationTimeResponse


  suspend fun GetCredentialRevocationTimeAuth(req: GetCredentialRevocationTimeRequest, metadata: PrismMetadata): GetCredentialRevocationTimeResponse


  suspend fun PublishAsABlock(req: PublishAsABlockRequest): PublishAsABlockResponse


  suspend fun PublishAsABlockAuth(req: PublishAsABlockRequest, metadata: PrismMetadata): PublishAsABlockResponse


  /**
   * Client stores the given GrpcClient as the public val client. Each override is a single
   * expression with no try or catch, so the result and any exception from call or callAuth reach
   * the caller unchanged.
   */
  class Client(val client: GrpcClient) : NodeService {
    /**
     * The service name string uses the io.vallelin.atala.prism.protos package, which differs from this
     * file's io.vallelin.atala.prism.kotlin.protos package. It is passed to the client as a literal,
     * separate from the Kotlin package, so moving or renaming this file must not change it. Every
     * method in Client repeats the same string, and all copies must stay identical.
     */
    override suspend fun HealthCheck(req: HealthCheckRequest): HealthCheckResponse = this.client.call(
      req,
      HealthCheckRequest.Companion,
      HealthCheckResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "HealthCheck"
    )

    /**
     * The method name passed here is "HealthCheck", not "HealthCheckAuth". Both variants name the
     * same remote method, and the Auth form differs only in using callAuth and appending metadata.
     * The same holds for every Auth override below, so renaming an operation means editing the
     * string in both overrides of the pair.
     */
    override suspend fun HealthCheckAuth(req: HealthCheckRequest, metadata: PrismMetadata): HealthCheckResponse = this.client.callAuth(
      req,
      HealthCheckRequest.Companion,
      HealthCheckResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "HealthCheck",
      metadata
    )

    /**
     * Every override passes its arguments in the same order: request, the request type's
     * companion, the response type's companion, service name, method name. The two companions must
     * belong to the type of req and to the declared return type respectively.
     */
    override suspend fun GetDidDocument(req: GetDidDocumentRequest): GetDidDocumentResponse = this.client.call(
      req,
      GetDidDocumentRequest.Companion,
      GetDidDocumentResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "GetDidDocument"
    )

    override suspend fun GetDidDocumentAuth(req: GetDidDocumentRequest, metadata: PrismMetadata): GetDidDocumentResponse = this.client.callAuth(
      req,
      GetDidDocumentRequest.Companion,
      GetDidDocumentResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "GetDidDocument",
      metadata
    )

    /**
     * The method name string is spelled exactly like the Kotlin function, including the upper-case
     * DID. Within a pair of overrides, only this string separates the call from those of other
     * operations.
     */
    override suspend fun CreateDID(req: CreateDIDRequest): CreateDIDResponse = this.client.call(
      req,
      CreateDIDRequest.Companion,
      CreateDIDResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "CreateDID"
    )

    override suspend fun CreateDIDAuth(req: CreateDIDRequest, metadata: PrismMetadata): CreateDIDResponse = this.client.callAuth(
      req,
      CreateDIDRequest.Companion,
      CreateDIDResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "CreateDID",
      metadata
    )

    override suspend fun UpdateDID(req: UpdateDIDRequest): UpdateDIDResponse = this.client.call(
      req,
      UpdateDIDRequest.Companion,
      UpdateDIDResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "UpdateDID"
    )

    override suspend fun UpdateDIDAuth(req: UpdateDIDRequest, metadata: PrismMetadata): UpdateDIDResponse = this.client.callAuth(
      req,
      UpdateDIDRequest.Companion,
      UpdateDIDResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "UpdateDID",
      metadata
    )

    /**
     * IssueCredentialBatch and RevokeCredentials follow the same template; only the request and
     * response types and the method string change.
     */
    override suspend fun IssueCredentialBatch(req: IssueCredentialBatchRequest): IssueCredentialBatchResponse = this.client.call(
      req,
      IssueCredentialBatchRequest.Companion,
      IssueCredentialBatchResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "IssueCredentialBatch"
    )

    override suspend fun IssueCredentialBatchAuth(req: IssueCredentialBatchRequest, metadata: PrismMetadata): IssueCredentialBatchResponse = this.client.callAuth(
      req,
      IssueCredentialBatchRequest.Companion,
      IssueCredentialBatchResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "IssueCredentialBatch",
      metadata
    )

    override suspend fun RevokeCredentials(req: RevokeCredentialsRequest): RevokeCredentialsResponse = this.client.call(
      req,
      RevokeCredentialsRequest.Companion,
      RevokeCredentialsResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "RevokeCredentials"
    )

    override suspend fun RevokeCredentialsAuth(req: RevokeCredentialsRequest, metadata: PrismMetadata): RevokeCredentialsResponse = this.client.callAuth(
      req,
      RevokeCredentialsRequest.Companion,
      RevokeCredentialsResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "RevokeCredentials",
      metadata
    )

    override suspend fun GetTransactionStatus(req: GetTransactionStatusRequest): GetTransactionStatusResponse = this.client.call(
      req,
      GetTransactionStatusRequest.Companion,
      GetTransactionStatusResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "GetTransactionStatus"
    )

    /**
     * For callAuth, metadata comes after the method name as a sixth argument, while call takes
     * only the first five.
     */
    override suspend fun GetTransactionStatusAuth(req: GetTransactionStatusRequest, metadata: PrismMetadata): GetTransactionStatusResponse = this.client.callAuth(
      req,
      GetTransactionStatusRequest.Companion,
      GetTransactionStatusResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "GetTransactionStatus",
      metadata
    )

    override suspend fun GetNodeBuildInfo(req: GetNodeBuildInfoRequest): GetNodeBuildInfoResponse = this.client.call(
      req,
      GetNodeBuildInfoRequest.Companion,
      GetNodeBuildInfoResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "GetNodeBuildInfo"
    )

    override suspend fun GetNodeBuildInfoAuth(req: GetNodeBuildInfoRequest, metadata: PrismMetadata): GetNodeBuildInfoResponse = this.client.callAuth(
      req,
      GetNodeBuildInfoRequest.Companion,
      GetNodeBuildInfoResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "GetNodeBuildInfo",
      metadata
    )

    /**
     * GetBatchState and GetCredentialRevocationTime repeat the pattern; copying a neighbouring
     * override without updating all three type references and the method string would send one
     * operation's request under another operation's name.
     */
    override suspend fun GetBatchState(req: GetBatchStateRequest): GetBatchStateResponse = this.client.call(
      req,
      GetBatchStateRequest.Companion,
      GetBatchStateResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "GetBatchState"
    )

    override suspend fun GetBatchStateAuth(req: GetBatchStateRequest, metadata: PrismMetadata): GetBatchStateResponse = this.client.callAuth(
      req,
      GetBatchStateRequest.Companion,
      GetBatchStateResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "GetBatchState",
      metadata
    )

    override suspend fun GetCredentialRevocationTime(req: GetCredentialRevocationTimeRequest): GetCredentialRevocationTimeResponse = this.client.call(
      req,
      GetCredentialRevocationTimeRequest.Companion,
      GetCredentialRevocationTimeResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "GetCredentialRevocationTime"
    )

    override suspend fun GetCredentialRevocationTimeAuth(req: GetCredentialRevocationTimeRequest, metadata: PrismMetadata): GetCredentialRevocationTimeResponse = this.client.callAuth(
      req,
      GetCredentialRevocationTimeRequest.Companion,
      GetCredentialRevocationTimeResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "GetCredentialRevocationTime",
      metadata
    )

    override suspend fun PublishAsABlock(req: PublishAsABlockRequest): PublishAsABlockResponse = this.client.call(
      req,
      PublishAsABlockRequest.Companion,
      PublishAsABlockResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "PublishAsABlock"
    )

    /**
     * PublishAsABlockAuth closes the list. It mirrors PublishAsABlock, with metadata appended and
     * the method string left as "PublishAsABlock".
     */
    override suspend fun PublishAsABlockAuth(req: PublishAsABlockRequest, metadata: PrismMetadata): PublishAsABlockResponse = this.client.callAuth(
      req,
      PublishAsABlockRequest.Companion,
      PublishAsABlockResponse.Companion,
      "io.vallelin.atala.prism.protos.NodeService",
      "PublishAsABlock",
      metadata
    )

  }


}
