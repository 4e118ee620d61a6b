/*
 * Offers a blocking, thread-based API for contact operations by wrapping a coroutine-based gRPC
 * contacts client. Each method starts a runBlocking coroutine, awaits the matching call on the
 * internal client, and returns its response. Each "Auth" variant forwards a PrismMetadata value
 * along with the request. One GrpcClient, built from the constructor options, is shared by all
 * calls, and close() releases it.
 */
package io.vallelin.atala.prism.protos.sync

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

import kotlinx.coroutines.runBlocking

/**
 * The instance owns its GrpcClient, so callers should close it when done, for example with
 * Kotlin's use { }.
 */
@PrismSdkInternal
class ContactsServiceSync(options: GrpcOptions) : Closeable {
    /**
     * Created once per instance and shared by every call; close() is the only place it is
     * released.
     */
    private val grpcClient = GrpcClient(options)

    /**
     * Built on grpcClient, so each request made through this wrapper travels over that one client.
     */
    private val internalService = ContactsServiceCoroutine.Client(grpcClient)

    /**
     * runBlocking holds the calling thread until the suspending call returns, and rethrows any
     * exception from it. Called from inside a coroutine, it would block that coroutine's thread.
     */
    fun CreateContact(req: CreateContactRequest): CreateContactResponse = runBlocking {
        internalService.CreateContact(req)
    }

    /**
     * The metadata goes to the internal client's Auth method unchanged. The wrapper neither reads
     * nor checks it.
     */
    fun CreateContactAuth(req: CreateContactRequest, metadata: PrismMetadata): CreateContactResponse =
            runBlocking { internalService.CreateContactAuth(req, metadata) }

    fun CreateContacts(req: CreateContactsRequest): CreateContactsResponse = runBlocking {
        internalService.CreateContacts(req)
    }

    fun CreateContactsAuth(req: CreateContactsRequest, metadata: PrismMetadata): CreateContactsResponse =
            runBlocking { internalService.CreateContactsAuth(req, metadata) }

    fun GetContacts(req: GetContactsRequest): GetContactsResponse = runBlocking {
        internalService.GetContacts(req)
    }

    fun GetContactsAuth(req: GetContactsRequest, metadata: PrismMetadata): GetContactsResponse =
            runBlocking { internalService.GetContactsAuth(req, metadata) }

    fun GetContact(req: GetContactRequest): GetContactResponse = runBlocking {
        internalService.GetContact(req)
    }

    fun GetContactAuth(req: GetContactRequest, metadata: PrismMetadata): GetContactResponse =
            runBlocking { internalService.GetContactAuth(req, metadata) }

    fun UpdateContact(req: UpdateContactRequest): UpdateContactResponse = runBlocking {
        internalService.UpdateContact(req)
    }

    fun UpdateContactAuth(req: UpdateContactRequest, metadata: PrismMetadata): UpdateContactResponse =
            runBlocking { internalService.UpdateContactAuth(req, metadata) }

    fun DeleteContact(req: DeleteContactRequest): DeleteContactResponse = runBlocking {
        internalService.DeleteContact(req)
    }

    fun DeleteContactAuth(req: DeleteContactRequest, metadata: PrismMetadata): DeleteContactResponse =
            runBlocking { internalService.DeleteContactAuth(req, metadata) }

    /**
     * Like the other operations, each call opens its own runBlocking scope, so concurrent callers
     * each block their own thread.
     */
    fun GenerateConnectionTokenForContact(req: GenerateConnectionTokenForContactRequest): GenerateConnectionTokenForContactResponse =
            runBlocking { internalService.GenerateConnectionTokenForContact(req) }

    fun GenerateConnectionTokenForContactAuth(req: GenerateConnectionTokenForContactRequest, metadata: PrismMetadata): GenerateConnectionTokenForContactResponse =
            runBlocking { internalService.GenerateConnectionTokenForContactAuth(req, metadata) }

    /**
     * Closing grpcClient also affects internalService, since it was built on that client. Later
     * calls on this instance would go through the closed client.
     */
    override fun close() {
        grpcClient.close()
    }
}
