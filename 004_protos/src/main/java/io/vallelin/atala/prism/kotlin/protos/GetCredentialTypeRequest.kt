/*
 * Defines an immutable pbandk protobuf message with a single string credentialTypeId at field
 * number 1, defaulting to the empty string, plus unknown fields kept from decoding. A lazily built
 * companion descriptor maps the field's proto name, number, type and JSON name to the property.
 * Each instance's descriptor returns that shared descriptor. Decoding and merging are delegated to
 * implementation functions.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Represents the request for getting the information about a credential type.
 */
data class GetCredentialTypeRequest(
    val credentialTypeId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The size is computed once and reused, which works because the message cannot change after
     * construction.
     */
    private val protoSizeDelegate: Lazy<Int> = lazy {
        super.protoSize
    }

    override val protoSize: Int
        get() = protoSizeDelegate.value

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GetCredentialTypeRequest> {

        /**
         * Shared instance with an empty credentialTypeId, created on first access.
         */
        val defaultInstance: GetCredentialTypeRequest by lazy { GetCredentialTypeRequest() }

        override fun decodeWith(u: MessageDecoder): GetCredentialTypeRequest = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetCredentialTypeRequest> by lazy {
            // The initial capacity of 1 matches the single field added below.
            val fieldsList = ArrayList<FieldDescriptor<GetCredentialTypeRequest, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type_id",
                        number = 1,
                        type = Type.Primitive.String(),
                        value = GetCredentialTypeRequest::credentialTypeId,
                        jsonName = "credentialTypeId"
                    )
                )
            }
            MessageDescriptor(
                GetCredentialTypeRequest::class,
                this,
                fieldsList
            )
        }
    }
}
