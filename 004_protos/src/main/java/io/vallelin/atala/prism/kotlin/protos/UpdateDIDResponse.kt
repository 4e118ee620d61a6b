/*
 * Models a pbandk protobuf message holding an optional TransactionInfo, with field number 1 mapped
 * to the transactionInfo property through a lazily built descriptor that the message and its
 * companion expose.
 */
package io.vallelin.atala.prism.kotlin.protos

data class UpdateDIDResponse(
    val transactionInfo: TransactionInfo? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<UpdateDIDResponse> get() = Companion.descriptor
    /**
     * Size is computed once on first access and then cached, which holds because every property is
     * a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : pbandk.Message.Companion<UpdateDIDResponse> {
        /**
         * Shared empty instance, with transactionInfo null and no unknown fields, created only
         * when first read.
         */
        val defaultInstance: UpdateDIDResponse by lazy { UpdateDIDResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)
        
        override val descriptor: pbandk.MessageDescriptor<UpdateDIDResponse> by lazy {
            val fieldsList = mutableListOf<pbandk.FieldDescriptor<UpdateDIDResponse, *>>()
            // Passing this::descriptor as a reference, not its value, avoids reading the lazy
            // descriptor while it is still being built.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "transaction_info",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Message<TransactionInfo>(TransactionInfo.Companion),
                jsonName = "transactionInfo",
                value = UpdateDIDResponse::transactionInfo
            )
            pbandk.MessageDescriptor(
                messageClass = UpdateDIDResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
