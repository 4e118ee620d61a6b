/*
 * A pbandk protobuf message with one optional nested TransactionInfo in field 1, keeping
 * unrecognized fields in unknownFields so they survive re-encoding.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class RevokePublishedCredentialResponse(
    val transactionInfo: TransactionInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RevokePublishedCredentialResponse = protoMergeImpl(other)
    /**
     * Size is computed once on first access and cached, which holds because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<RevokePublishedCredentialResponse>
        get() = Companion.descriptor
    companion object : Message.Companion<RevokePublishedCredentialResponse> {
        /**
         * Shared empty message: transactionInfo is null and there are no unknown fields.
         */
        val defaultInstance: RevokePublishedCredentialResponse by lazy { RevokePublishedCredentialResponse() }
        override fun decodeWith(u: MessageDecoder): RevokePublishedCredentialResponse = RevokePublishedCredentialResponse.decodeWithImpl(u)
        /**
         * Built lazily because the field descriptor refers back to Companion::descriptor and to
         * TransactionInfo's companion; tag 1 and the name transactionInfo set the wire and JSON
         * forms.
         */
        override val descriptor: MessageDescriptor<RevokePublishedCredentialResponse> by lazy {
            MessageDescriptor(
                RevokePublishedCredentialResponse::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        RevokePublishedCredentialResponse.Companion::descriptor,
                        "transaction_info",
                        1,
                        FieldDescriptor.Type.Message(TransactionInfo),
                        value = RevokePublishedCredentialResponse::transactionInfo,
                        jsonName = "transactionInfo"
                    ),
                )
             )
        }
    }
}
