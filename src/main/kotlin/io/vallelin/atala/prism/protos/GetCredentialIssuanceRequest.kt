/*
 * Defines a protobuf message for the pbandk library that carries a single string field, along with
 * a companion object that describes the field for encoding and decoding. Merging goes through
 * protoMergeImpl, and decoding goes through decodeWithImpl.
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
data class GetCredentialIssuanceRequest(
    val credentialIssuanceId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): GetCredentialIssuanceRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetCredentialIssuanceRequest> get() = Companion.descriptor
    /**
     * Cached after the first read, which works because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetCredentialIssuanceRequest> {

        override val descriptor: MessageDescriptor<GetCredentialIssuanceRequest> get() = descriptorLazy.value
        /**
         * Built lazily on first access. The field descriptor refers back through a property
         * reference rather than the finished value, so it never reads the descriptor while that
         * descriptor is still being built.
         */
        private val descriptorLazy: Lazy<MessageDescriptor<GetCredentialIssuanceRequest>> = lazy {
            MessageDescriptor(
                messageClass = GetCredentialIssuanceRequest::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<GetCredentialIssuanceRequest, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "credential_issuance_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "credentialIssuanceId",
                            value = GetCredentialIssuanceRequest::credentialIssuanceId
                        )
                    )
                }
            )
        }
        /**
         * Holds an empty id and no unknown fields.
         */
        val defaultInstance: GetCredentialIssuanceRequest by lazy { GetCredentialIssuanceRequest() }
        override fun decodeWith(u: MessageDecoder): GetCredentialIssuanceRequest = decodeWithImpl(u)
    }
}
