/*
 * Carries four strings (a contact id, credential data, an external id and a credential type id) as
 * an immutable pbandk protobuf message. Encoding, decoding, merging and JSON mapping are driven by
 * the companion's descriptor, which ties each property to its protobuf field name, wire number and
 * JSON name. Fields read off the wire that the descriptor does not list are kept in unknownFields.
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
 * Every string defaults to empty, the protobuf default for string fields, so a no-argument
 * instance equals defaultInstance.
 */
@PrismSdkInternal
@Export
data class CreateGenericCredentialRequest(
    val contactId: String = "",
    val credentialData: String = "",
    val externalId: String = "",
    val credentialTypeId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message and returns a new instance, because every property is a val
     * and this one cannot change.
     */
    override operator fun plus(other: Message?): CreateGenericCredentialRequest = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached, which holds only because no
     * property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<CreateGenericCredentialRequest> get() = Companion.descriptor
    /**
     * A generated protobuf coder/decoder for [CreateGenericCredentialRequest].
     */
    @PrismSdkInternal
    companion object : Message.Companion<CreateGenericCredentialRequest> {
        /**
         * One shared empty message, built the first time it is read.
         */
        val defaultInstance: CreateGenericCredentialRequest by lazy { CreateGenericCredentialRequest() }
        /**
         * Called by pbandk to build an instance from an encoded message.
         */
        override fun decodeWith(u: MessageDecoder): CreateGenericCredentialRequest = CreateGenericCredentialRequest.decodeWithImpl(u)
        /**
         * Lazy because each field descriptor refers back to this property through
         * this::descriptor.
         */
        override val descriptor: MessageDescriptor<CreateGenericCredentialRequest> by lazy {
            // Wire numbers 1, 2, 4 and 5 are what identify each field in encoded bytes, and number
            // 3 is not used here, so renumbering breaks reading data that is already encoded.
            MessageDescriptor(
                messageClass = CreateGenericCredentialRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "contact_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactId",
                        value = CreateGenericCredentialRequest::contactId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_data",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialData",
                        value = CreateGenericCredentialRequest::credentialData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalId",
                        value = CreateGenericCredentialRequest::externalId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_type_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialTypeId",
                        value = CreateGenericCredentialRequest::credentialTypeId
                    )
                )
            )
        }
    }
}
