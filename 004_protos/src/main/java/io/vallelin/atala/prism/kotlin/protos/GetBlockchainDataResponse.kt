/*
 * Describes a protobuf message whose single field, issuance_proof, nests a TransactionInfo
 * message, built on the same pbandk pattern as GetBlockchainDataRequest. A null issuanceProof
 * means the field is absent, and null is also the default.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetBlockchainDataResponse(
        val issuanceProof: TransactionInfo? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached after the first computation; the value stays valid because all properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetBlockchainDataResponse> {
        val defaultInstance by lazy { GetBlockchainDataResponse() }
        override fun decodeWith(u: MessageDecoder) = GetBlockchainDataResponse.decodeWithImpl(u)

        /**
         * Field 1 is typed as a message with TransactionInfo as its companion, so the nested bytes
         * are decoded and encoded through TransactionInfo rather than as a primitive.
         */
        override val descriptor: MessageDescriptor<GetBlockchainDataResponse> by lazy {
            MessageDescriptor(
                    messageClass = GetBlockchainDataResponse::class,
                    messageCompanion = this,
                    fields = arrayListOf(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "issuance_proof",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = TransactionInfo),
                                    jsonName = "issuanceProof",
                                    value = GetBlockchainDataResponse::issuanceProof
                            )
                    )
            )
        }
    }
}
