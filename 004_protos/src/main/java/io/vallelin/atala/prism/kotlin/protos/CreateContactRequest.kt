/*
 * Defines a protobuf message with four string fields and one optional nested message, for the
 * pbandk runtime. Merging delegates to protoMergeImpl and decoding to decodeWithImpl. The lazily
 * built descriptor maps wire field numbers 1 to 5 to their property getters and JSON names.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field has a default of an empty string or null, so CreateContactRequest() is equal to
 * defaultInstance.
 */
data class CreateContactRequest(
    val groupName: String = "",

    val jsonData: String = "",

    val externalId: String = "",

    val name: String = "",

    val generateConnectionTokensRequestMetadata: ConnectorRequestMetadata? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object: Message.Companion<CreateContactRequest> {
        val defaultInstance by lazy { CreateContactRequest() }

        override fun decodeWith(u: MessageDecoder) = CreateContactRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateContactRequest> by lazy {
            // The capacity of 5 matches the five field descriptors added below.
            val fieldsList = ArrayList<FieldDescriptor<CreateContactRequest, *>>(5).apply {
                this.add(FieldDescriptor(Companion::descriptor, "group_name", 1, FieldDescriptor.Type.Primitive.String(), CreateContactRequest::groupName, jsonName = "groupName"))

                this.add(FieldDescriptor(Companion::descriptor, "json_data", 2, FieldDescriptor.Type.Primitive.String(), CreateContactRequest::jsonData, jsonName = "jsonData"))

                this.add(FieldDescriptor(Companion::descriptor, "external_id", 3, FieldDescriptor.Type.Primitive.String(), CreateContactRequest::externalId, jsonName = "externalId"))

                this.add(FieldDescriptor(Companion::descriptor, "name", 4, FieldDescriptor.Type.Primitive.String(), CreateContactRequest::name, jsonName = "name"))

                // This field holds a nested message, described through the
                // ConnectorRequestMetadata companion, unlike the four string primitives above.
                this.add(FieldDescriptor(Companion::descriptor, "generate_connection_tokens_request_metadata", 5, FieldDescriptor.Type.Message(ConnectorRequestMetadata.Companion), CreateContactRequest::generateConnectionTokensRequestMetadata, jsonName = "generateConnectionTokensRequestMetadata"))
            }

            MessageDescriptor(CreateContactRequest::class, CreateContactRequest.Companion, fieldsList)
        }
    }
}
