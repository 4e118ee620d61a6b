/*
 * Defines a pbandk protobuf message whose only declared field is the bytes value balance, with
 * unrecognised wire fields kept in unknownFields. Decoding runs through the companion's decodeWith
 * and merging through plus, each handing off to an Impl helper, while the descriptor built lazily
 * in the companion maps field number 1 to the balance property.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class GetWalletBalanceResponse(
    val balance: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetWalletBalanceResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetWalletBalanceResponse> get() = Companion.descriptor
    /**
     * Properties are all vals, so the size is computed once per instance and then reused.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetWalletBalanceResponse> {
        /**
         * Shared instance with an empty balance and no unknown fields.
         */
        val defaultInstance: GetWalletBalanceResponse by lazy { GetWalletBalanceResponse() }
        override fun decodeWith(u: MessageDecoder): GetWalletBalanceResponse = GetWalletBalanceResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetWalletBalanceResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetWalletBalanceResponse, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "balance",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "balance",
                        value = GetWalletBalanceResponse::balance
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetWalletBalanceResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
