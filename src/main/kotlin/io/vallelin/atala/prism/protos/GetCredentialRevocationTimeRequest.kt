/*
 * Defines a protobuf request message, using pbandk, that carries a batch id string and a
 * credential hash as bytes. The companion's lazily built descriptor lists both fields, and the
 * class uses it for encoding, decoding and JSON. Merging is delegated to protoMergeImpl and
 * decoding to decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class GetCredentialRevocationTimeRequest(
    val batchId: kotlin.String = "",
    val credentialHash: pbandk.ByteArr = pbandk.ByteArr.empty,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetCredentialRevocationTimeRequest =
        protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which holds because every property of this
     * data class is read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GetCredentialRevocationTimeRequest>
        get() = Companion.descriptor

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<GetCredentialRevocationTimeRequest> {
        /**
         * Lazily built instance with an empty id, empty hash and no unknown fields.
         */
        val defaultInstance: GetCredentialRevocationTimeRequest by lazy { GetCredentialRevocationTimeRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetCredentialRevocationTimeRequest =
            decodeWithImpl(u)


        /**
         * Fields refer back through a property reference rather than the descriptor value being
         * built here. Changing field numbers 1 or 2 would break compatibility with data already
         * encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<GetCredentialRevocationTimeRequest> by lazy {
            pbandk.MessageDescriptor<GetCredentialRevocationTimeRequest>(
                messageClass = GetCredentialRevocationTimeRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor<GetCredentialRevocationTimeRequest, kotlin.String>(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "batchId",
                        value = GetCredentialRevocationTimeRequest::batchId
                    ),
                    pbandk.FieldDescriptor<GetCredentialRevocationTimeRequest, pbandk.ByteArr>(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_hash",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "credentialHash",
                        value = GetCredentialRevocationTimeRequest::credentialHash
                    )
                )
            )
        }
    }
}
