/*
 * Models a protobuf request that holds one optional signed operation. The companion's lazily built
 * descriptor lists field 1, which pbandk uses to encode, decode and map the message to JSON.
 * decodeWith and plus hand their work to decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class PublishBatchRequest(
    val issueCredentialBatchOperation: SignedAtalaOperation? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once and then cached, which is sound because every field is a val of an
     * immutable data class.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PublishBatchRequest> {
        val defaultInstance by lazy { PublishBatchRequest() }
        override fun decodeWith(u: MessageDecoder) = PublishBatchRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PublishBatchRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<PublishBatchRequest, *>>(1)
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "issue_credential_batch_operation",
                    number = 1,
                    type = FieldDescriptor.Type.Message(SignedAtalaOperation),
                    jsonName = "issueCredentialBatchOperation",
                    value = PublishBatchRequest::issueCredentialBatchOperation
                )
            )
            MessageDescriptor(
                messageClass = PublishBatchRequest::class,
                messageCompanion = Companion,
                fields = fieldsList
            )
        }
    }
}
