/*
 * Wraps one gRPC channel for unary and server-streaming calls whose requests and responses are
 * pbandk messages. For each call it builds a MethodDescriptor from the service and method names,
 * plus two Marshallers that turn messages into protobuf bytes and back with the given companions.
 * The Auth variants differ only in also attaching four headers built from PrismMetadata. The
 * channel lives as long as the client, so close belongs after all calls and collected flows are
 * done.
 */
package io.vallelin.atala.prism.protos

import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.ClientCalls
import io.vallelin.atala.prism.common.PrismSdkInternal
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.InputStream
import java.util.Base64
import kotlinx.coroutines.flow.Flow
import pbandk.Message
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray

/**
 * Calls the services' RPCs over one gRPC channel, encoding requests and decoding responses with
 * the messages' own companions. The Auth forms send PrismMetadata as call headers.
 */
@PrismSdkInternal
class GrpcClient(val options: GrpcOptions) : Closeable {
    /**
     * The protocol check is an exact, case-sensitive match: "https" turns on TLS, while "HTTPS" or
     * "http" both give plain text.
     */
    private val channel: ManagedChannel = ManagedChannelBuilder.forAddress(options.host, options.port)
        .apply { if (options.protocol == "https") useTransportSecurity() else usePlaintext() }
        .build()

    /**
     * Suspends until the single response arrives; a new MethodDescriptor is built on each call.
     */
    suspend fun <Req : Message, Resp : Message> call(
        req: Req,
        reqCompanion: Message.Companion<Req>,
        resCompanion: Message.Companion<Resp>,
        serviceName: String,
        methodName: String
    ): Resp = ClientCalls.unaryRpc(
        channel, method(MethodDescriptor.MethodType.UNARY, reqCompanion, resCompanion, serviceName, methodName), req
    )

    suspend fun <Req : Message, Resp : Message> callAuth(
        req: Req,
        reqCompanion: Message.Companion<Req>,
        resCompanion: Message.Companion<Resp>,
        serviceName: String,
        methodName: String,
        prismMetadata: PrismMetadata
    ): Resp = ClientCalls.unaryRpc(
        channel, method(MethodDescriptor.MethodType.UNARY, reqCompanion, resCompanion, serviceName, methodName),
        req, CallOptions.DEFAULT, headers(prismMetadata)
    )

    /**
     * This does not suspend: the RPC starts when the returned Flow is collected, and collecting it
     * again starts another call.
     */
    fun <Req : Message, Resp : Message> stream(
        req: Req,
        reqCompanion: Message.Companion<Req>,
        resCompanion: Message.Companion<Resp>,
        serviceName: String,
        methodName: String
    ): Flow<Resp> = ClientCalls.serverStreamingRpc(
        channel,
        method(MethodDescriptor.MethodType.SERVER_STREAMING, reqCompanion, resCompanion, serviceName, methodName),
        req
    )

    fun <Req : Message, Resp : Message> streamAuth(
        req: Req,
        reqCompanion: Message.Companion<Req>,
        resCompanion: Message.Companion<Resp>,
        serviceName: String,
        methodName: String,
        metadata: PrismMetadata
    ): Flow<Resp> = ClientCalls.serverStreamingRpc(
        channel,
        method(MethodDescriptor.MethodType.SERVER_STREAMING, reqCompanion, resCompanion, serviceName, methodName),
        req, CallOptions.DEFAULT, headers(metadata)
    )

    override fun close() {
        // shutdownNow cancels calls still in flight instead of waiting for them.
        channel.shutdownNow()
    }

    /**
     * Example: serviceName "pkg.Svc" and methodName "Get" give the full name "pkg.Svc/Get".
     */
    private fun <Req : Message, Resp : Message> method(
        type: MethodDescriptor.MethodType,
        reqCompanion: Message.Companion<Req>,
        resCompanion: Message.Companion<Resp>,
        serviceName: String,
        methodName: String
    ): MethodDescriptor<Req, Resp> = MethodDescriptor.newBuilder(Marshaller(reqCompanion), Marshaller(resCompanion))
        .setType(type)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(serviceName, methodName))
        .build()

    private fun headers(metadata: PrismMetadata) = Metadata().apply {
        put(DID, metadata.did)
        put(DID_KEY_ID, metadata.didKeyId)
        // Signature and nonce bytes go out as URL-safe Base64 with padding, because these keys
        // carry ASCII strings; for example, the bytes 0xFB 0xFF become "-_8=".
        put(DID_SIGNATURE, Base64.getUrlEncoder().encodeToString(metadata.didSignature))
        put(REQUEST_NONCE, Base64.getUrlEncoder().encodeToString(metadata.requestNonce))
    }

    /** Encodes and decodes one message type in the protobuf binary format. */
    class Marshaller<T : Message>(private val companion: Message.Companion<T>) : MethodDescriptor.Marshaller<T> {
        override fun stream(value: T): InputStream = ByteArrayInputStream(value.encodeToByteArray())
        /**
         * Reads the whole stream into memory before decoding.
         */
        override fun parse(stream: InputStream): T = companion.decodeFromByteArray(stream.readBytes())
    }

    companion object {
        /**
         * All four keys use the ASCII marshaller, so did and didKeyId must already be ASCII text.
         */
        val DID: Metadata.Key<String> = Metadata.Key.of("did", Metadata.ASCII_STRING_MARSHALLER)
        val DID_KEY_ID: Metadata.Key<String> = Metadata.Key.of("did-key-id", Metadata.ASCII_STRING_MARSHALLER)
        val DID_SIGNATURE: Metadata.Key<String> = Metadata.Key.of("did-signature", Metadata.ASCII_STRING_MARSHALLER)
        val REQUEST_NONCE: Metadata.Key<String> = Metadata.Key.of("request-nonce", Metadata.ASCII_STRING_MARSHALLER)
    }
}
