// Stand-in for the back-end servers (node, node explorer, connector, console, contacts, contact
// connection, groups, credential types and categories, credentials, credential issuance, credentials
// store), which can't be had here. It serves every RPC that the project's clients name, from state
// kept in memory and from the request. Test scope only.
package standin.server

import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerBuilder
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.stub.ServerCalls
import io.vallelin.atala.prism.protos.Contact
import io.vallelin.atala.prism.protos.GrpcClient
import pbandk.Message

/** One lock for all handlers: the services share their state. */
private val LOCK = Any()

/** The DID that an Auth call's headers name, or null for a plain call. */
val CALLER_DID: Context.Key<String?> = Context.key("did")

/** Fails the call with NOT_FOUND. */
fun notFound(what: String): Nothing = throw StatusException(Status.NOT_FOUND.withDescription(what))

/** Fails the call with UNAUTHENTICATED unless an Auth call named a DID. */
fun callerDid(): String =
    CALLER_DID.get() ?: throw StatusException(Status.UNAUTHENTICATED.withDescription("no did header"))

/** Builds one service: each RPC is a handler from request to response(s). */
class ServiceBuilder(private val serviceName: String) {
    private val builder = ServerServiceDefinition.builder(serviceName)

    fun <Req : Message, Resp : Message> unary(
        method: String, req: Message.Companion<Req>, resp: Message.Companion<Resp>, handler: (Req) -> Resp
    ) {
        builder.addMethod(descriptor(MethodDescriptor.MethodType.UNARY, method, req, resp),
            ServerCalls.asyncUnaryCall { request, observer ->
                val response = try { synchronized(LOCK) { handler(request) } } catch (e: Exception) {
                    return@asyncUnaryCall observer.onError(Status.fromThrowable(e).asException())
                }
                observer.onNext(response)
                observer.onCompleted()
            })
    }

    fun <Req : Message, Resp : Message> stream(
        method: String, req: Message.Companion<Req>, resp: Message.Companion<Resp>, handler: (Req) -> List<Resp>
    ) {
        builder.addMethod(descriptor(MethodDescriptor.MethodType.SERVER_STREAMING, method, req, resp),
            ServerCalls.asyncServerStreamingCall { request, observer ->
                val responses = try { synchronized(LOCK) { handler(request) } } catch (e: Exception) {
                    return@asyncServerStreamingCall observer.onError(Status.fromThrowable(e).asException())
                }
                responses.forEach(observer::onNext)
                observer.onCompleted()
            })
    }

    private fun <Req : Message, Resp : Message> descriptor(
        type: MethodDescriptor.MethodType, method: String, req: Message.Companion<Req>, resp: Message.Companion<Resp>
    ) = MethodDescriptor.newBuilder(GrpcClient.Marshaller(req), GrpcClient.Marshaller(resp))
        .setType(type)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(serviceName, method))
        .build()

    fun build(): ServerServiceDefinition = ServerInterceptors.intercept(builder.build(), CallerInterceptor)
}

fun service(name: String, body: ServiceBuilder.() -> Unit) = ServiceBuilder(name).apply(body).build()

/** Puts the `did` header of an Auth call where the handlers find it. */
private object CallerInterceptor : ServerInterceptor {
    override fun <ReqT, RespT> interceptCall(
        call: ServerCall<ReqT, RespT>, headers: Metadata, next: ServerCallHandler<ReqT, RespT>
    ): ServerCall.Listener<ReqT> =
        Contexts.interceptCall(Context.current().withValue(CALLER_DID, headers.get(GrpcClient.DID)), call, headers, next)
}

/** What the console-side services share: the participants that registered a DID, and their contacts. */
class ConsoleState {
    /** The registered participants' names by DID. */
    val participants = mutableMapOf<String, String>()

    /** Every participant's contacts by contact id. */
    val contacts = mutableMapOf<String, Contact>()

    /** The DID of an Auth call, which must have registered. */
    fun participant(): String = callerDid().also { if (it !in participants) notFound("unknown participant $it") }
}

/** All stand-in services on one port; port 0 takes a free one. */
class StandInServer(port: Int) : AutoCloseable {
    private val console = ConsoleState()
    private val server: Server = ServerBuilder.forPort(port).apply {
        (nodeServices() + connectorServices() + consoleServices(console) + credentialServices(console))
            .forEach { addService(it) }
    }.build().start()

    val port: Int get() = server.port

    override fun close() {
        server.shutdownNow().awaitTermination()
    }
}

/** Starts the stand-in on the port that the `standin.port` setting names (default 50051). */
fun main() {
    val server = StandInServer(System.getProperty("standin.port", System.getenv("STANDIN_PORT") ?: "50051").toInt())
    println("Stand-in back end listening on port ${server.port}")
    Thread.currentThread().join()
}
