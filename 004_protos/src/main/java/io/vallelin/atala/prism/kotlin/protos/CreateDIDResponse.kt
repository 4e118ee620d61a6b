/*
 * Models the reply to a DID creation as a pbandk protobuf message with an id string and optional
 * transaction info. Decoding goes through decodeWithImpl and merging through protoMergeImpl. Both
 * depend on the descriptor below, which lists each field's number, names, type and getter.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An omitted field keeps its default, an empty id or a null transactionInfo, so a message built
 * with no arguments matches defaultInstance.
 */
data class CreateDIDResponse(
    val id: String = "",
    val transactionInfo: TransactionInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateDIDResponse> {

        /**
         * One shared all-default instance, built only when first read.
         */
        val defaultInstance: CreateDIDResponse by lazy { CreateDIDResponse() }

        override fun decodeWith(u: MessageDecoder): CreateDIDResponse = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateDIDResponse> by lazy {
            // The capacity of 2 equals the two fields added, listed in wire-number order 1 then 2.
            val fieldsList = ArrayList<FieldDescriptor<CreateDIDResponse, *>>(2).apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = CreateDIDResponse::id
                    )
                )
                // As a message-typed field, transaction_info is decoded and described through
                // TransactionInfo.Companion, so its layout lives there rather than here.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "transaction_info",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = TransactionInfo.Companion),
                        jsonName = "transactionInfo",
                        value = CreateDIDResponse::transactionInfo
                    )
                )
            }
            MessageDescriptor(
                messageClass = CreateDIDResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
