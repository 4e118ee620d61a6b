/*
 * Holds a protobuf message carrying a single optional PublicKey at field number 1, using the
 * pbandk runtime. Its companion lazily builds the descriptor that the instance property forwards
 * to. Decoding is delegated to decodeWithImpl and merging to protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

data class AddKeyAction(
    val key: PublicKey? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached after the first read, since the fields never change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<AddKeyAction> {
        val defaultInstance by lazy { AddKeyAction() }
        override fun decodeWith(u: pbandk.MessageDecoder) = AddKeyAction.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<AddKeyAction> by lazy {
            // The capacity of 1 matches the single key field.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<AddKeyAction, *>>(1)
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "key",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PublicKey),
                jsonName = "key",
                value = AddKeyAction::key
            )
            pbandk.MessageDescriptor(
                messageClass = AddKeyAction::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
