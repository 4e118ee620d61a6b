/*
 * Defines an immutable protobuf message on the pbandk runtime that carries a Cardano source and
 * destination address, a lovelace amount, and a TRISA VASP host and port. The companion's lazily
 * built descriptor lists each field with its wire number, type and JSON name. pbandk reads the
 * properties through the listed property references to encode, size and merge the message.
 * Decoding enters through the companion's decodeWith, and merging through plus.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to its proto3 zero value (an empty string or 0), so a decoded message with
 * a field absent equals one with that field set to its default. unknownFields keeps any tags that
 * the descriptor does not list.
 */
data class InitiateTrisaCardanoTransactionMessage(
    val sourceCardanoAddress: String = "",
    val desinationCardanoAddress: String = "",
    val lovelaceAmount: Long = 0L,
    val trisaVaspHost: String = "",
    val trisaVaspHostPortNumber: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, and the parameter type lets other be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Caching the size lazily holds only because every property is a val, so the size computed on
     * first access stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<InitiateTrisaCardanoTransactionMessage> {
        /**
         * Built once on first use, with every field at its default.
         */
        val defaultInstance by lazy { InitiateTrisaCardanoTransactionMessage() }
        override fun decodeWith(u: MessageDecoder) = InitiateTrisaCardanoTransactionMessage.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<InitiateTrisaCardanoTransactionMessage> by lazy {
            // The numbers 1 to 5 are the wire tags, and changing one breaks compatibility with
            // data already encoded. jsonName sets the keys used in JSON form, and Int64 and Int32
            // match the Long and Int property types.
            MessageDescriptor(
                messageClass = InitiateTrisaCardanoTransactionMessage::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sourceCardanoAddress",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "sourceCardanoAddress",
                        value = InitiateTrisaCardanoTransactionMessage::sourceCardanoAddress
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "desinationCardanoAddress",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "desinationCardanoAddress",
                        value = InitiateTrisaCardanoTransactionMessage::desinationCardanoAddress
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lovelaceAmount",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "lovelaceAmount",
                        value = InitiateTrisaCardanoTransactionMessage::lovelaceAmount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trisaVaspHost",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "trisaVaspHost",
                        value = InitiateTrisaCardanoTransactionMessage::trisaVaspHost
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trisaVaspHostPortNumber",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "trisaVaspHostPortNumber",
                        value = InitiateTrisaCardanoTransactionMessage::trisaVaspHostPortNumber
                    )
                )
            )
        }
    }
}
