/*
 * Holds an elliptic-curve key as a protobuf message for the pbandk runtime: a curve string plus
 * two byte fields x and y, numbered 1 to 3. The companion decodes instances and builds a
 * descriptor once, mapping each field number and wire type to its property getter; every
 * instance's descriptor getter returns that shared object. Fields absent from the input keep their
 * empty defaults, and field numbers not declared here are kept in unknownFields.
 */
package io.vallelin.atala.prism.protos

import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ECKeyData(
    val curve: String = "",
    val x: ByteArr = ByteArr.empty,
    val y: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging hands this message and the possibly null other to protoMergeImpl and returns the
     * ECKeyData it produces.
     */
    override operator fun plus(other: Message?): ECKeyData = protoMergeImpl(other)
    /**
     * The encoded size is worked out on first access and then reused for the rest of this
     * instance's life.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ECKeyData> get() = Companion.descriptor

    companion object Companion : Message.Companion<ECKeyData> {

        /**
         * Built once on first use, with curve as an empty string and both x and y as
         * ByteArr.empty.
         */
        val defaultInstance: ECKeyData by lazy { ECKeyData() }

        override fun decodeWith(u: MessageDecoder): ECKeyData = decodeWithImpl(u)

        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<ECKeyData> by lazy {
            // Capacity 3 matches the three add calls below; each field's wire identity comes from
            // its number, not from its place in the list.
            val fieldsList = ArrayList<FieldDescriptor<ECKeyData, *>>(3).apply {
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
            // The descriptor ties the field list to this class and companion under the fully
            // qualified name given here.
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.ECKeyData",
                messageClass = ECKeyData::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
