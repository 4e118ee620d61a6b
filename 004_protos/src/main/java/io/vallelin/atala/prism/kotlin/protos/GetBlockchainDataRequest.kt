/*
 * Describes a protobuf message with one string field, encoded_signed_credential, for the pbandk
 * runtime. The companion's descriptor maps field number 1 to the Kotlin property, and pbandk reads
 * that mapping to encode, decode, merge and size instances.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetBlockchainDataRequest(
        val encodedSignedCredential: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached; every property is a val, so the cached size stays
     * valid for the instance's lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetBlockchainDataRequest> {
        val defaultInstance by lazy { GetBlockchainDataRequest() }
        override fun decodeWith(u: MessageDecoder) = GetBlockchainDataRequest.decodeWithImpl(u)

        /**
         * Built lazily, on first use; the field's messageDescriptor is a property reference back
         * to this same descriptor, so it is not read while the descriptor is still being
         * constructed.
         */
        override val descriptor: MessageDescriptor<GetBlockchainDataRequest> by lazy {
            MessageDescriptor(
                    messageClass = GetBlockchainDataRequest::class,
                    messageCompanion = this,
                    fields = arrayListOf(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "encoded_signed_credential",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "encodedSignedCredential",
                                    value = GetBlockchainDataRequest::encodedSignedCredential
                            )
                    )
            )
        }
    }
}
