/*
 * A pbandk protobuf message carrying one string field, payIdName, plus any unknown fields. The
 * companion's lazily built descriptor maps that property to field number 1, which lets pbandk
 * encode, decode, size and render it as JSON.
 */
package io.vallelin.atala.prism.kotlin.protos

data class GetPayIdNameResponse(
    val payIdName: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }
    @Suppress("UNCHECKED_CAST")
    companion object : pbandk.Message.Companion<GetPayIdNameResponse> {
        val defaultInstance by lazy { GetPayIdNameResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetPayIdNameResponse.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<GetPayIdNameResponse> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetPayIdNameResponse, *>>(1)
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "payId_name",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "payIdName",
                value = GetPayIdNameResponse::payIdName
            )
            pbandk.MessageDescriptor(
                GetPayIdNameResponse::class,
                GetPayIdNameResponse.Companion,
                fieldsList
            )
        }
    }
}
