/*
 * Defines an immutable pbandk protobuf message holding one string, individualId, at field 1,
 * alongside unknown fields kept from decoding. The companion's lazily built descriptor maps the
 * proto name individual_id to the JSON name individualId for pbandk. Merging and decoding are
 * delegated to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetStoredCredentialsForRequest(
    val individualId: kotlin.String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first read; safe to reuse because individualId and unknownFields are vals fixed at
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetStoredCredentialsForRequest> {
        /**
         * Built on first access. Data class equality compares individualId and unknownFields, so
         * it equals any freshly constructed GetStoredCredentialsForRequest().
         */
        val defaultInstance by lazy { GetStoredCredentialsForRequest() }

        override fun decodeWith(u: MessageDecoder) = GetStoredCredentialsForRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetStoredCredentialsForRequest> by lazy {
            val fieldsList = arrayListOf<FieldDescriptor<GetStoredCredentialsForRequest, *>>(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "individual_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "individualId",
                    value = GetStoredCredentialsForRequest::individualId
                )
            )
            MessageDescriptor(
                messageClass = GetStoredCredentialsForRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
