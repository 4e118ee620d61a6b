/*
 * Defines a protobuf message for the pbandk library that carries a list of credential id strings
 * as repeated field 1, plus any unknown fields kept from decoding. The companion object builds the
 * field descriptor lazily and supplies decoding, and the plus operator merges another message by
 * delegating to protoMergeImpl.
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
data class DeleteCredentialsRequest(
    val credentialsIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is worked out on the first read and then kept for this instance.
     */
    override val protoSize by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : Message.Companion<DeleteCredentialsRequest> {
        val defaultInstance by lazy { DeleteCredentialsRequest() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DeleteCredentialsRequest> by lazy {
            // The capacity of 1 matches the single field added below.
            val fieldsList = ArrayList<FieldDescriptor<DeleteCredentialsRequest, *>>(1)
            // The wire name credentials_ids and number 1 must stay in step with the peer's schema,
            // and jsonName sets the JSON key.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "credentials_ids",
                number = 1,
                type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                jsonName = "credentialsIds",
                value = DeleteCredentialsRequest::credentialsIds
            )
            MessageDescriptor(
                messageClass = DeleteCredentialsRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
