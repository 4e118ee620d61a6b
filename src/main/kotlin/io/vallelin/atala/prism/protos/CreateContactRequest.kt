/*
 * Defines a protobuf message holding a contact's group name, JSON data, external id, name and
 * optional connector request metadata, built on the pbandk Message runtime. The companion's lazily
 * built descriptor ties each proto field number and JSON name to a property getter, which is how
 * the runtime reads fields generically. Decoding enters through the companion's decodeWith and
 * merging through plus, and these delegate to decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class CreateContactRequest(
        val groupName: String = "",
        val jsonData: String = "",
        val externalId: String = "",
        val name: String = "",
        val generateConnectionTokensRequestMetadata: ConnectorRequestMetadata? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging passes straight to protoMergeImpl, with other allowed to be null.
     */
    override operator fun plus(other: Message?): CreateContactRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateContactRequest> get() = Companion.descriptor
    /**
     * The encoded size comes from the Message default and is cached on first use, which holds only
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<CreateContactRequest> {
        /**
         * A shared all-default instance, created on first access.
         */
        val defaultInstance: CreateContactRequest by lazy { CreateContactRequest() }
        override fun decodeWith(u: MessageDecoder): CreateContactRequest = CreateContactRequest.decodeWithImpl(u)
        /**
         * Built lazily because every field descriptor points back to this::descriptor, so the
         * descriptor must exist before fields are resolved. The initial capacity of 5 matches the
         * five declared fields.
         */
        override val descriptor: MessageDescriptor<CreateContactRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<CreateContactRequest, *>>(5)
            fieldsList += FieldDescriptor<CreateContactRequest, kotlin.String>(
              messageDescriptor = this::descriptor,
              name = "group_name",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              value = CreateContactRequest::groupName,
              jsonName = "groupName"
            )
            fieldsList += FieldDescriptor<CreateContactRequest, kotlin.String>(
              messageDescriptor = this::descriptor,
              name = "json_data",
              number = 2,
              type = FieldDescriptor.Type.Primitive.String(),
              value = CreateContactRequest::jsonData,
              jsonName = "jsonData"
            )
            fieldsList += FieldDescriptor<CreateContactRequest, kotlin.String>(
              messageDescriptor = this::descriptor,
              name = "external_id",
              number = 3,
              type = FieldDescriptor.Type.Primitive.String(),
              value = CreateContactRequest::externalId,
              jsonName = "externalId"
            )
            fieldsList += FieldDescriptor<CreateContactRequest, kotlin.String>(
              messageDescriptor = this::descriptor,
              name = "name",
              number = 4,
              type = FieldDescriptor.Type.Primitive.String(),
              value = CreateContactRequest::name,
              jsonName = "name"
            )
            // This is the only message-typed field, and it is nullable. An absent field 5 stays
            // null, while the string fields default to an empty string.
            fieldsList += FieldDescriptor<CreateContactRequest, ConnectorRequestMetadata?>(
              messageDescriptor = this::descriptor,
              name = "generate_connection_tokens_request_metadata",
              number = 5,
              type = FieldDescriptor.Type.Message(ConnectorRequestMetadata.Companion),
              value = CreateContactRequest::generateConnectionTokensRequestMetadata,
              jsonName = "generateConnectionTokensRequestMetadata"
            )
            MessageDescriptor<CreateContactRequest>(
              messageClass = CreateContactRequest::class,
              messageCompanion = this,
              fields = fieldsList,
            )
        }
    }
}
