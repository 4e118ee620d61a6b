/*
 * Defines a protobuf request message with one string field, encoded_signed_credential, built the
 * same way as other pbandk messages. Instances are immutable data objects, and their size, merge
 * and decode behaviour all hang off one descriptor. The companion builds that descriptor lazily on
 * first access and also holds a lazily created default instance.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class GetBlockchainDataRequest(
    val encodedSignedCredential: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) :
    pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Cached per instance on first access; the cached size stays correct because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GetBlockchainDataRequest> get() = Companion.descriptor
    companion object : pbandk.Message.Companion<GetBlockchainDataRequest> {
        /**
         * Created once on first use, with encodedSignedCredential and unknownFields at their
         * constructor defaults.
         */
        val defaultInstance by lazy { GetBlockchainDataRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetBlockchainDataRequest.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetBlockchainDataRequest> by lazy {
            val fieldsList = mutableListOf<pbandk.FieldDescriptor<GetBlockchainDataRequest, *>>()
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "encoded_signed_credential",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "encodedSignedCredential",
                value = GetBlockchainDataRequest::encodedSignedCredential
            )
            // The field list is filled before this call, so the finished descriptor lists exactly
            // one field, number 1, mapped to encodedSignedCredential.
            pbandk.MessageDescriptor(
                messageClass = GetBlockchainDataRequest::class, messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
