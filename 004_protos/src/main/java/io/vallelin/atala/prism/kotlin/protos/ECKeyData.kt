/*
 * Holds an elliptic-curve key as a protobuf message for the pbandk library, with a curve name and
 * the x and y coordinates as raw bytes. The companion's lazily built descriptor maps wire field
 * numbers 1 to 3 onto these properties. Merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each field defaults to empty, so an unset field reads as an empty string or an empty ByteArr
 * rather than null.
 */
data class ECKeyData (
    val curve: String = "",
    val x: ByteArr = ByteArr.empty,
    val y: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed by the superclass on first access and then reused, which holds only
     * because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    override fun toString() = "ECKeyData(curve=$curve, x=$x, y=$y, unknownFields=$unknownFields)"

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<ECKeyData> {
        val defaultInstance: ECKeyData by lazy { ECKeyData() }

        override fun decodeWith(u: MessageDecoder) = ECKeyData.decodeWithImpl(u)

        /**
         * Each field descriptor gets a property reference back to this descriptor, not its value,
         * so it can point at the descriptor while this lazy block is still building it.
         */
        override val descriptor: MessageDescriptor<ECKeyData> by lazy {
            // Capacity 3 matches the three declared fields.
            val fieldsList = ArrayList<FieldDescriptor<ECKeyData, *>>(3)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "curve",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "curve",
                        value = ECKeyData::curve
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "x",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "x",
                        value = ECKeyData::x
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "y",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "y",
                        value = ECKeyData::y
                    )
                )
            }
            MessageDescriptor(
                messageClass = ECKeyData::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
