/*
 * Defines a protobuf message for the pbandk runtime that carries a list of credential id strings
 * and two optional nested messages, a SendMessagesRequest and a ConnectorRequestMetadata. The
 * companion's descriptor maps wire field numbers 1 to 3 onto these properties, and pbandk uses
 * that mapping to encode the message and compute its size. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields whose numbers are not in the descriptor are kept in unknownFields, so they are written
 * back out when the message is re-encoded.
 */
@PrismSdkInternal
@Export
data class ShareCredentialsRequest(
    val credentialsIds: List<String> = emptyList(),
    val sendMessagesRequest: SendMessagesRequest? = null,
    val sendMessagesRequestMetadata: ConnectorRequestMetadata? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Every property is a val, so the encoded size is computed on first access and then reused for
     * this instance.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<ShareCredentialsRequest> {
        /**
         * This instance has an empty id list and null nested messages, and it is created on first
         * use.
         */
        val defaultInstance by lazy { ShareCredentialsRequest() }
        override fun decodeWith(u: MessageDecoder) = ShareCredentialsRequest.decodeWithImpl(u)

        /**
         * The descriptor is built lazily on first use, because each field descriptor points back
         * to it through this::descriptor.
         */
        override val descriptor: MessageDescriptor<ShareCredentialsRequest> by lazy {
            // Field 1 is a repeated string, so each id is written as its own field-1 entry, in
            // list order.
            MessageDescriptor(
                ShareCredentialsRequest::class,
                ShareCredentialsRequest,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "credentials_ids",
                        1,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        ShareCredentialsRequest::credentialsIds,
                        false,
                        "credentialsIds"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "send_messages_request",
                        2,
                        FieldDescriptor.Type.Message(SendMessagesRequest),
                        ShareCredentialsRequest::sendMessagesRequest,
                        false,
                        "sendMessagesRequest"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "send_messages_request_metadata",
                        3,
                        FieldDescriptor.Type.Message(ConnectorRequestMetadata),
                        ShareCredentialsRequest::sendMessagesRequestMetadata,
                        false,
                        "sendMessagesRequestMetadata"
                    )
                )
            )
        }
    }
}
