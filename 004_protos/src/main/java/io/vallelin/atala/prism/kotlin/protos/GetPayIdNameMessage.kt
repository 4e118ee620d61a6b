/*
 * A pbandk protobuf message with no declared fields, holding only the unknown fields kept from the
 * wire. Its companion gives pbandk the decode entry point and a descriptor, built once on first
 * use, whose field list is empty.
 */
package io.vallelin.atala.prism.kotlin.protos

data class GetPayIdNameMessage(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first read and then reused, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    @Suppress("UNCHECKED_CAST")
    companion object : pbandk.Message.Companion<GetPayIdNameMessage> {
        val defaultInstance by lazy { GetPayIdNameMessage() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetPayIdNameMessage.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<GetPayIdNameMessage> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetPayIdNameMessage, *>>(0)
            pbandk.MessageDescriptor(
                GetPayIdNameMessage::class,
                GetPayIdNameMessage.Companion,
                fieldsList
            )
        }
    }
}
