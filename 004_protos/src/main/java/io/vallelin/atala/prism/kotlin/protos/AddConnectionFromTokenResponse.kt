/*
 * Holds an immutable protobuf message that pairs an optional ConnectionInfo (field 1) with a
 * user_id string (field 2), built on the pbandk runtime. The companion lazily builds one
 * descriptor listing both fields, and the instance descriptor forwards to it. Decoding goes to
 * decodeWithImpl and merging to protoMergeImpl. Any field numbers the descriptor does not list are
 * carried in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

data class AddConnectionFromTokenResponse(
    val connection: ConnectionInfo? = null,
    val userId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once on first access and cached, which relies on every field being a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<AddConnectionFromTokenResponse> {
        val defaultInstance by lazy { AddConnectionFromTokenResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = AddConnectionFromTokenResponse.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<AddConnectionFromTokenResponse> by lazy {
            // The capacity of 2 matches the two descriptors added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<AddConnectionFromTokenResponse, *>>(2)
            // Field 1 is a nested message, so its encoding is driven by the ConnectionInfo
            // companion.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "connection",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ConnectionInfo),
                jsonName = "connection",
                value = AddConnectionFromTokenResponse::connection
            )
            // The proto name user_id maps to the JSON name userId, and the empty-string default
            // stands for an unset string.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "user_id",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "userId",
                value = AddConnectionFromTokenResponse::userId
            )
            pbandk.MessageDescriptor(
                messageClass = AddConnectionFromTokenResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
