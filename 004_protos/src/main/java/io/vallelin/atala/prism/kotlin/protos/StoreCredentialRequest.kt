/*
 * Defines a protobuf message with four string fields for the pbandk library, along with the
 * metadata pbandk uses to encode, decode and merge it. The data class holds the values, each
 * defaulting to an empty string, and carries any unrecognised fields in unknownFields. The
 * companion supplies decoding and a lazily built descriptor that ties each property to its wire
 * field number and JSON name. Each instance's descriptor returns that one shared companion
 * descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class StoreCredentialRequest(
    val connectionId: String = "",
    val encodedSignedCredential: String = "",
    val credentialExternalId: String = "",
    val batchInclusionProof: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): StoreCredentialRequest = protoMergeImpl(other)
    /**
     * Computed once on first read and then cached; this holds because every property is a val, so
     * the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<StoreCredentialRequest> get() = Companion.descriptor

    companion object : Message.Companion<StoreCredentialRequest> {
        /**
         * All four strings are empty and unknownFields is an empty map in this instance.
         */
        val defaultInstance: StoreCredentialRequest by lazy { StoreCredentialRequest() }
        override fun decodeWith(u: MessageDecoder): StoreCredentialRequest = StoreCredentialRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<StoreCredentialRequest> by lazy {
            // The capacity of 4 matches the four fields added below.
            val fieldsList = ArrayList<FieldDescriptor<StoreCredentialRequest, *>>(4)
            fieldsList.apply {
                // Each field points back to the companion's descriptor through a property
                // reference rather than its value, because that value is still being built inside
                // this lazy block.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionId",
                        value = StoreCredentialRequest::connectionId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "encoded_signed_credential",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "encodedSignedCredential",
                        value = StoreCredentialRequest::encodedSignedCredential
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_external_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialExternalId",
                        value = StoreCredentialRequest::credentialExternalId
                    )
                )
                // Field numbers 1 to 4 identify the fields on the wire, so changing one breaks
                // reading data already encoded, while renaming a property does not.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch_inclusion_proof",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchInclusionProof",
                        value = StoreCredentialRequest::batchInclusionProof
                    )
                )
            }
            // Combines the class, this companion and the four field descriptors into the single
            // value that every descriptor read returns.
            MessageDescriptor(
                messageClass = StoreCredentialRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
