/*
 * Defines a pbandk protobuf request message that carries one string, credentialTypeId, as field
 * number 1. Its companion descriptor maps that field to its wire and JSON names, and that mapping
 * is used to encode, decode and merge the message.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class GetCredentialTypeRequest(
    val credentialTypeId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a merged copy of this message and another one. The receiver itself is left
     * unchanged.
     */
    override operator fun plus(other: pbandk.Message?): GetCredentialTypeRequest = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached after the first computation, which is valid because every property of this data class
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetCredentialTypeRequest> {
        /**
         * Holds every field at its default value, with an empty string ID and no unknown fields.
         */
        val defaultInstance: GetCredentialTypeRequest by lazy { GetCredentialTypeRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetCredentialTypeRequest = decodeWithImpl(u)

        /**
         * The JSON name is credentialTypeId, while the protobuf field name is credential_type_id.
         */
        override val descriptor: pbandk.MessageDescriptor<GetCredentialTypeRequest> by lazy {
            pbandk.MessageDescriptor(
                messageClass = GetCredentialTypeRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_type_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialTypeId",
                        value = GetCredentialTypeRequest::credentialTypeId
                    )
                )
            )
        }
    }
}
