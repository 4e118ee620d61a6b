/*
 * Declares the client side of a contacts service as suspend functions, and implements them in
 * Client by forwarding to one GrpcClient. Each remote method has two variants: a plain one that
 * goes through call, and an Auth one that goes through callAuth with an extra PrismMetadata
 * argument. Both variants pass the same remote method name string, so the choice of GrpcClient
 * entry point is the only difference between them. Client holds no state beyond the GrpcClient it
 * is given. All connection handling, and whatever callAuth does with the metadata, therefore
 * happens inside GrpcClient. Callers must invoke these from a coroutine, since every method
 * suspends.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Methods come in pairs that share request and response types. An Auth method differs from its
 * partner only by the trailing PrismMetadata parameter.
 */
interface ContactsService {
    suspend fun CreateContact(req: CreateContactRequest): CreateContactResponse
    suspend fun CreateContactAuth(req: CreateContactRequest, metadata: PrismMetadata): CreateContactResponse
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
    suspend fun GenerateConnectionTokenForContact(req: GenerateConnectionTokenForContactRequest): GenerateConnectionTokenForContactResponse
    suspend fun GenerateConnectionTokenForContactAuth(req: GenerateConnectionTokenForContactRequest, metadata: PrismMetadata): GenerateConnectionTokenForContactResponse
    /**
     * Each method hands GrpcClient the request, the request and response companions, and the
     * service and method names. The service name is io.vallelin.atala.prism.protos, not this Kotlin
     * package, so a package rename must not change it.
     */
    class Client(val client: GrpcClient) : ContactsService {
        /**
         * The return type is inferred from client.call. It must resolve to CreateContactResponse,
         * or this override no longer matches the interface signature.
         */
        override suspend fun CreateContact(req: CreateContactRequest) = client.call(
            req,
            CreateContactRequest.Companion,
            CreateContactResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "CreateContact"
        )
        /**
         * The remote method name is CreateContact, not CreateContactAuth. The metadata is handed
         * to callAuth as the last argument, after the names.
         */
        override suspend fun CreateContactAuth(req: CreateContactRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            CreateContactRequest.Companion,
            CreateContactResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "CreateContact",
            metadata
        )
        /**
         * This is the batch form. The message types and the method name string all carry the
         * trailing s, and they must change together. Pairing CreateContactsRequest with the name
         * CreateContact would send one message type to another method.
         */
        override suspend fun CreateContacts(req: CreateContactsRequest) = client.call(
            req,
            CreateContactsRequest.Companion,
            CreateContactsResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "CreateContacts"
        )
        override suspend fun CreateContactsAuth(req: CreateContactsRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            CreateContactsRequest.Companion,
            CreateContactsResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "CreateContacts",
            metadata
        )
        override suspend fun GetContacts(req: GetContactsRequest) = client.call(
            req,
            GetContactsRequest.Companion,
            GetContactsResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GetContacts"
        )
        override suspend fun GetContactsAuth(req: GetContactsRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            GetContactsRequest.Companion,
            GetContactsResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GetContacts",
            metadata
        )
        /**
         * This is the single-contact lookup, distinct from GetContacts above only by the missing s
         * in the types and in the name.
         */
        override suspend fun GetContact(req: GetContactRequest) = client.call(
            req,
            GetContactRequest.Companion,
            GetContactResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GetContact"
        )
        override suspend fun GetContactAuth(req: GetContactRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            GetContactRequest.Companion,
            GetContactResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GetContact",
            metadata
        )
        override suspend fun UpdateContact(req: UpdateContactRequest) = client.call(
            req,
            UpdateContactRequest.Companion,
            UpdateContactResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "UpdateContact"
        )
        override suspend fun UpdateContactAuth(req: UpdateContactRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            UpdateContactRequest.Companion,
            UpdateContactResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "UpdateContact",
            metadata
        )
        /**
         * The plain call carries no metadata. DeleteContactAuth below is the variant that sends a
         * PrismMetadata value with the same request.
         */
        override suspend fun DeleteContact(req: DeleteContactRequest) = client.call(
            req,
            DeleteContactRequest.Companion,
            DeleteContactResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "DeleteContact"
        )
        override suspend fun DeleteContactAuth(req: DeleteContactRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            DeleteContactRequest.Companion,
            DeleteContactResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "DeleteContact",
            metadata
        )
        /**
         * The longest method name here. The string must match the interface method name character
         * for character, because it is the only thing identifying the remote call.
         */
        override suspend fun GenerateConnectionTokenForContact(req: GenerateConnectionTokenForContactRequest) = client.call(
            req,
            GenerateConnectionTokenForContactRequest.Companion,
            GenerateConnectionTokenForContactResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GenerateConnectionTokenForContact"
        )
        /**
         * This is the last pair in the service. Adding a remote method means adding both variants
         * here and declaring both in the interface, following this same six-argument callAuth
         * order.
         */
        override suspend fun GenerateConnectionTokenForContactAuth(req: GenerateConnectionTokenForContactRequest, metadata: PrismMetadata) = client.callAuth(
            req,
            GenerateConnectionTokenForContactRequest.Companion,
            GenerateConnectionTokenForContactResponse.Companion,
            "io.vallelin.atala.prism.protos.ContactsService",
            "GenerateConnectionTokenForContact",
            metadata
        )
    }
}
