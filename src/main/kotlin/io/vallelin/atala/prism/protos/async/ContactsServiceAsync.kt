/*
 * Turns each suspend call of a coroutine contacts client into a CompletableFuture, so callers
 * without coroutines can use it. Every public method starts one coroutine that calls the
 * same-named method on internalService with the same arguments, and the future completes with that
 * result. The class holds one piece of state, grpcClient, which is built in the constructor, used
 * by internalService for every RPC, and released by close(). Any call made after close() goes
 * through a client that has already been closed.
 */
package io.vallelin.atala.prism.protos.async

import io.vallelin.atala.prism.common.PrismSdkInternal
import io.vallelin.atala.prism.protos.ContactsServiceCoroutine
import io.vallelin.atala.prism.protos.CreateContactRequest
import io.vallelin.atala.prism.protos.CreateContactResponse
import io.vallelin.atala.prism.protos.CreateContactsRequest
import io.vallelin.atala.prism.protos.CreateContactsResponse
import io.vallelin.atala.prism.protos.DeleteContactRequest
import io.vallelin.atala.prism.protos.DeleteContactResponse
import io.vallelin.atala.prism.protos.GenerateConnectionTokenForContactRequest
import io.vallelin.atala.prism.protos.GenerateConnectionTokenForContactResponse
import io.vallelin.atala.prism.protos.GetContactRequest
import io.vallelin.atala.prism.protos.GetContactResponse
import io.vallelin.atala.prism.protos.GetContactsRequest
import io.vallelin.atala.prism.protos.GetContactsResponse
import io.vallelin.atala.prism.protos.GrpcClient
import io.vallelin.atala.prism.protos.GrpcOptions
import io.vallelin.atala.prism.protos.PrismMetadata
import io.vallelin.atala.prism.protos.UpdateContactRequest
import io.vallelin.atala.prism.protos.UpdateContactResponse

import java.io.Closeable
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

/**
 * Exposes the coroutine contacts client as CompletableFuture calls. Each method has a plain form
 * and an Auth form, which passes its PrismMetadata through. An instance owns its gRPC client and
 * must be closed.
 */
@PrismSdkInternal
class ContactsServiceAsync(options: GrpcOptions) : Closeable {
    /**
     * One client is shared by every call, and close() releases it.
     */
    private val grpcClient: GrpcClient = GrpcClient(options)

    /**
     * Kotlin runs property initializers in the order they are declared, so grpcClient must stay
     * above this line; if the two were swapped, the Client would be built before grpcClient had a
     * value.
     */
    private val internalService = ContactsServiceCoroutine.Client(client = grpcClient)

    /**
     * req goes to the coroutine client unchanged, with no checks or conversion here, so whatever
     * the caller builds is what gets sent.
     */
    fun CreateContact(req: CreateContactRequest): CompletableFuture<CreateContactResponse> {
        // GlobalScope binds the call to no lifetime of this object, so it runs on
        // Dispatchers.Default until the RPC ends. A thrown exception completes the future
        // exceptionally, and cancelling the future cancels the call.
        return GlobalScope.future { internalService.CreateContact(req) }
    }

    /**
     * This class stores no metadata between calls, so every Auth call uses only the PrismMetadata
     * passed to it.
     */
    fun CreateContactAuth(req: CreateContactRequest, metadata: PrismMetadata): CompletableFuture<CreateContactResponse> {
        return GlobalScope.future { internalService.CreateContactAuth(req, metadata) }
    }

    /**
     * This is a separate RPC from CreateContact and has its own request type; it is not a loop
     * over CreateContact, and any failure completes this single future exceptionally.
     */
    fun CreateContacts(req: CreateContactsRequest): CompletableFuture<CreateContactsResponse> {
        return GlobalScope.future { internalService.CreateContacts(req) }
    }

    fun CreateContactsAuth(req: CreateContactsRequest, metadata: PrismMetadata): CompletableFuture<CreateContactsResponse> {
        return GlobalScope.future { internalService.CreateContactsAuth(req, metadata) }
    }

    /**
     * Returns one GetContactsResponse per future, and any paging is decided by the request and
     * response types rather than by code here.
     */
    fun GetContacts(req: GetContactsRequest): CompletableFuture<GetContactsResponse> {
        return GlobalScope.future { internalService.GetContacts(req) }
    }

    fun GetContactsAuth(req: GetContactsRequest, metadata: PrismMetadata): CompletableFuture<GetContactsResponse> {
        return GlobalScope.future { internalService.GetContactsAuth(req, metadata) }
    }

    /**
     * The singular form pairs with GetContactRequest and is a distinct RPC from GetContacts.
     */
    fun GetContact(req: GetContactRequest): CompletableFuture<GetContactResponse> {
        return GlobalScope.future { internalService.GetContact(req) }
    }

    fun GetContactAuth(req: GetContactRequest, metadata: PrismMetadata): CompletableFuture<GetContactResponse> {
        return GlobalScope.future { internalService.GetContactAuth(req, metadata) }
    }

    fun UpdateContact(req: UpdateContactRequest): CompletableFuture<UpdateContactResponse> {
        return GlobalScope.future { internalService.UpdateContact(req) }
    }

    fun UpdateContactAuth(req: UpdateContactRequest, metadata: PrismMetadata): CompletableFuture<UpdateContactResponse> {
        return GlobalScope.future { internalService.UpdateContactAuth(req, metadata) }
    }

    fun DeleteContact(req: DeleteContactRequest): CompletableFuture<DeleteContactResponse> {
        return GlobalScope.future { internalService.DeleteContact(req) }
    }

    fun DeleteContactAuth(req: DeleteContactRequest, metadata: PrismMetadata): CompletableFuture<DeleteContactResponse> {
        return GlobalScope.future { internalService.DeleteContactAuth(req, metadata) }
    }

    /**
     * Like the other wrappers, this one adds nothing to the call beyond starting the coroutine.
     */
    fun GenerateConnectionTokenForContact(req: GenerateConnectionTokenForContactRequest): CompletableFuture<GenerateConnectionTokenForContactResponse> {
        return GlobalScope.future { internalService.GenerateConnectionTokenForContact(req) }
    }

    fun GenerateConnectionTokenForContactAuth(req: GenerateConnectionTokenForContactRequest, metadata: PrismMetadata): CompletableFuture<GenerateConnectionTokenForContactResponse> {
        return GlobalScope.future { internalService.GenerateConnectionTokenForContactAuth(req, metadata) }
    }

    /**
     * Only the gRPC client is closed here. Futures already started are not cancelled.
     */
    override fun close() {
        // Nothing here guards against a second call, so calling close() twice closes grpcClient
        // twice, and futures that are still running keep using the same client.
        grpcClient.close()
    }
}
