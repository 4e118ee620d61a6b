/*
 * Models a protobuf message for the pbandk runtime that carries a list of credential id strings
 * plus optional SendMessagesRequest and ConnectorRequestMetadata submessages. Decoding and merging
 * are handed to decodeWithImpl and protoMergeImpl. The companion's descriptor ties wire field
 * numbers 1 to 3 to their proto names, JSON names, types and property getters. The unknownFields
 * map is keyed by field number.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ShareCredentialsRequest(
    val credentialsIds: List<String> = emptyList(),
    val sendMessagesRequest: SendMessagesRequest? = null,
    val sendMessagesRequestMetadata: ConnectorRequestMetadata? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns whatever protoMergeImpl produces for other, because this class holds no merge logic
     * of its own.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed on first read and then cached, which stays correct because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ShareCredentialsRequest> {
        /**
         * Built on first access with every field at its default, meaning an empty id list, null
         * submessages and no unknown fields.
         */
        val defaultInstance by lazy { ShareCredentialsRequest() }

        override fun decodeWith(u: MessageDecoder) = ShareCredentialsRequest.decodeWithImpl(u)

        /**
         * Built lazily on first access. Each FieldDescriptor refers back through the property
         * reference this::descriptor rather than its value. Field 1 is a repeated string, while
         * fields 2 and 3 are nested messages described by their companions.
         */
        override val descriptor: MessageDescriptor<ShareCredentialsRequest> by lazy {
            MessageDescriptor(
                messageClass = ShareCredentialsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credentials_ids",
                        number = 1,
                        type = Type.Repeated(
                            valueType = Type.Primitive.String()
                        ),
                        jsonName = "credentialsIds",
                        value = ShareCredentialsRequest::credentialsIds
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "send_messages_request",
                        number = 2,
                        type = Type.Message(
                            messageCompanion = SendMessagesRequest.Companion
                        ),
                        jsonName = "sendMessagesRequest",
                        value = ShareCredentialsRequest::sendMessagesRequest
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "send_messages_request_metadata",
                        number = 3,
                        type = Type.Message(
                            messageCompanion = ConnectorRequestMetadata.Companion
                        ),
                        jsonName = "sendMessagesRequestMetadata",
                        value = ShareCredentialsRequest::sendMessagesRequestMetadata
                    )
                )
            )
        }
    }
}
