/*
 * Models a protobuf response that carries a DID string and optional transaction info, encoded and
 * decoded through pbandk. The companion's lazily built descriptor maps each property to its wire
 * field number and JSON name. The class delegates merging and decoding to shared helpers. When a
 * field is absent, it keeps its default: an empty string or null.
 */
package io.vallelin.atala.prism.kotlin.protos

data class RegisterDIDResponse(
    val did: String = "",
    val transactionInfo: io.vallelin.atala.prism.kotlin.protos.TransactionInfo? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RegisterDIDResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<RegisterDIDResponse> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<RegisterDIDResponse> {
        val defaultInstance: RegisterDIDResponse by lazy { RegisterDIDResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): RegisterDIDResponse = RegisterDIDResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<RegisterDIDResponse> by lazy {
            // The capacity of 2 matches the two declared fields. Field numbers 1 and 2 must stay
            // fixed, or previously encoded messages will decode into the wrong properties.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<RegisterDIDResponse, *>>(2)
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                name = "did",
                number = 1,
                jsonName = "did",
                value = RegisterDIDResponse::did
            )
            // The JSON name is camelCase while the proto name is snake_case, so JSON output uses
            // transactionInfo and binary encoding uses only number 2.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                type = pbandk.FieldDescriptor.Type.Message(TransactionInfo.Companion),
                name = "transaction_info",
                number = 2,
                jsonName = "transactionInfo",
                value = RegisterDIDResponse::transactionInfo
            )
            pbandk.MessageDescriptor(
                messageClass = RegisterDIDResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
