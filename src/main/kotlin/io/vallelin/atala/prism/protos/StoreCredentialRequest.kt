/*
 * Defines a protobuf message with four string fields plus any unknown fields, wired into the
 * pbandk runtime. Decoding enters through the companion's decodeWith, which passes the decoder to
 * decodeWithImpl. Merging enters through plus, which passes the other message to protoMergeImpl.
 * Each instance and the companion expose one lazily built descriptor, whose field list gives the
 * runtime each field's number, type, JSON key and property reference.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

/**
 * Every field defaults to "", which proto3 treats as unset.
 */
@Export
@PrismSdkInternal
public data class StoreCredentialRequest(
    val connectionToken: String = "",
    val encodedSignedCredential: String = "",
    val credentialExternalId: String = "",
    val batchInclusionProof: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, and the return type is narrowed to StoreCredentialRequest so
     * that a + b keeps the concrete type.
     */
    override operator fun plus(other: pbandk.Message?): StoreCredentialRequest = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor instead of building one per instance, so every instance
     * shares the same field table.
     */
    override val descriptor: pbandk.MessageDescriptor<StoreCredentialRequest> get() = Companion.descriptor
    /**
     * Size is computed once, which holds because instances are immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The companion is what the runtime is handed for this type: it supplies the default instance,
     * decoding and the descriptor.
     */
    companion object : pbandk.Message.Companion<StoreCredentialRequest> {
        /**
         * Equal to a message whose fields are all absent.
         */
        val defaultInstance: StoreCredentialRequest by lazy { StoreCredentialRequest("", "", "", "") }
        /**
         * This is the entry point the runtime calls when parsing into this type; the reading
         * itself is done in decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): StoreCredentialRequest = decodeWithImpl(u)

        /**
         * Lazy because each field descriptor points back to this descriptor. Field numbers must
         * stay as declared to keep the wire format compatible, and jsonName sets the key used in
         * JSON.
         */
        override val descriptor: pbandk.MessageDescriptor<StoreCredentialRequest> by lazy {
            // Four string fields, numbered 1 to 4. Each pairs the proto snake_case name with a
            // camelCase jsonName and a property reference that reads the field's value from an
            // instance.
            pbandk.MessageDescriptor<StoreCredentialRequest>(
                messageClass = StoreCredentialRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor<StoreCredentialRequest, kotlin.String>(
                        messageDescriptor = this::descriptor,
                        name = "connection_token",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionToken",
                        value = StoreCredentialRequest::connectionToken
                    ),
                    pbandk.FieldDescriptor<StoreCredentialRequest, kotlin.String>(
                        messageDescriptor = this::descriptor,
                        name = "encoded_signed_credential",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encodedSignedCredential",
                        value = StoreCredentialRequest::encodedSignedCredential
                    ),
                    pbandk.FieldDescriptor<StoreCredentialRequest, kotlin.String>(
                        messageDescriptor = this::descriptor,
                        name = "credential_external_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialExternalId",
                        value = StoreCredentialRequest::credentialExternalId
                    ),
                    pbandk.FieldDescriptor<StoreCredentialRequest, kotlin.String>(
                        messageDescriptor = this::descriptor,
                        name = "batch_inclusion_proof",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchInclusionProof",
                        value = StoreCredentialRequest::batchInclusionProof
                    )
                )
            )
        }
    }
}
