/*
 * Declares suspending calls for a contacts service and a Client that implements them over a
 * GrpcClient. Each operation comes in two forms: a plain call, and an Auth variant that also takes
 * PrismMetadata. Client forwards every method to client.call or client.callAuth with the request,
 * the request and response companion objects, the service name and the method name. The interface
 * is Closeable, and Client.close shuts the wrapped GrpcClient.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.Closeable

@PrismSdkInternal
@Suppress("RedundantVisibilityModifier", "RemoveRedundantQualifierName")
interface ContactsServiceCoroutine : Closeable {
    /**
     * The plain form sends no PrismMetadata, and the matching Auth method below takes it as an
     * extra argument.
     */
    suspend fun CreateContact(req: CreateContactRequest): CreateContactResponse

    suspend fun CreateContactAuth(req: CreateContactRequest, metadata: PrismMetadata): CreateContactResponse

    /**
     * Takes a single CreateContactsRequest for several contacts in one call, as distinct from
     * CreateContact.
     */
    suspend fun CreateContacts(req: CreateContactsRequest): CreateContactsResponse

    suspend fun CreateContactsAuth(req: CreateContactsRequest, metadata: PrismMetadata): CreateContactsResponse

    suspend fun GetContacts(req: GetContactsRequest): GetContactsResponse

    suspend fun GetContactsAuth(req: GetContactsRequest, metadata: PrismMetadata): GetContactsResponse

    suspend fun GetContact(req: GetContactRequest): GetContactResponse

    suspend fun GetContactAuth(req: GetContactRequest, metadata: PrismMetadata): GetContactResponse

    suspend fun UpdateContact(req: UpdateContactRequest): UpdateContactResponse

    suspend fun UpdateContactAuth(req: UpdateContactRequest, metadata: PrismMetadata): UpdateContactResponse

    suspend fun DeleteContact(req: DeleteContactRequest): DeleteContactResponse

    suspend fun DeleteContactAuth(req: DeleteContactRequest, metadata: PrismMetadata): DeleteContactResponse

    /**
     * Operates on an existing contact, as the request type's name shows, and returns the token
     * data in GenerateConnectionTokenForContactResponse.
     */
    suspend fun GenerateConnectionTokenForContact(req: GenerateConnectionTokenForContactRequest): GenerateConnectionTokenForContactResponse

    suspend fun GenerateConnectionTokenForContactAuth(req: GenerateConnectionTokenForContactRequest, metadata: PrismMetadata): GenerateConnectionTokenForContactResponse

    @PrismSdkInternal
    class Client(val client: GrpcClient) : ContactsServiceCoroutine {
        /**
         * Both strings must match the server's service and method names exactly; a typo changes
         * the call target instead of failing at compile time.
         */
        override suspend fun CreateContact(req: CreateContactRequest) = client.call(
            req,
            CreateContactRequest,
            CreateContactResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "CreateContact"
        )

        /**
         * Uses the same method name "CreateContact" as the plain form, so both reach one server
         * method and differ only in the metadata handed to callAuth.
         */
        override suspend fun CreateContactAuth(req: CreateContactRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            CreateContactRequest,
            CreateContactResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "CreateContact", metadata
        )

        /**
         * The companions passed here are the batch types, and swapping them with the
         * single-contact ones would pair the wrong message types with this method name.
         */
        override suspend fun CreateContacts(req: CreateContactsRequest) = client.call(
            req,
            CreateContactsRequest,
            CreateContactsResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "CreateContacts"
        )

        override suspend fun CreateContactsAuth(req: CreateContactsRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            CreateContactsRequest,
            CreateContactsResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "CreateContacts", metadata
        )

        override suspend fun GetContacts(req: GetContactsRequest) = client.call(
            req,
            GetContactsRequest,
            GetContactsResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GetContacts"
        )

        override suspend fun GetContactsAuth(req: GetContactsRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            GetContactsRequest,
            GetContactsResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GetContacts", metadata
        )

        override suspend fun GetContact(req: GetContactRequest) = client.call(
            req,
            GetContactRequest,
            GetContactResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GetContact"
        )

        override suspend fun GetContactAuth(req: GetContactRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            GetContactRequest,
            GetContactResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GetContact", metadata
        )

        /**
         * Same plain-call pattern as the others, so adding a new operation means copying this
         * shape with its own request, response and method name.
         */
        override suspend fun UpdateContact(req: UpdateContactRequest) = client.call(
            req,
            UpdateContactRequest,
            UpdateContactResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "UpdateContact"
        )

        override suspend fun UpdateContactAuth(req: UpdateContactRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            UpdateContactRequest,
            UpdateContactResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "UpdateContact", metadata
        )

        /**
         * Sends only the DeleteContactRequest, with no metadata attached.
         */
        override suspend fun DeleteContact(req: DeleteContactRequest) = client.call(
            req,
            DeleteContactRequest,
            DeleteContactResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "DeleteContact"
        )

        override suspend fun DeleteContactAuth(req: DeleteContactRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            DeleteContactRequest,
            DeleteContactResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "DeleteContact", metadata
        )

        override suspend fun GenerateConnectionTokenForContact(req: GenerateConnectionTokenForContactRequest) = client.call(
            req,
            GenerateConnectionTokenForContactRequest,
            GenerateConnectionTokenForContactResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GenerateConnectionTokenForContact"
        )

        /**
         * The method string drops the Auth suffix, matching the plain call above, because Auth is
         * a client-side choice of how metadata is sent.
         */
        override suspend fun GenerateConnectionTokenForContactAuth(req: GenerateConnectionTokenForContactRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            GenerateConnectionTokenForContactRequest,
            GenerateConnectionTokenForContactResponse,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GenerateConnectionTokenForContact", metadata
        )

        /**
         * Closing this client closes the shared GrpcClient too, so any other wrapper built on the
         * same instance stops working afterwards.
         */
        override fun close() = client.close()
    }
}
