/*
 * Represents an elliptic-curve key as a pbandk protobuf message, holding a curve name string plus
 * x and y byte fields. The companion decodes instances and lazily builds a single descriptor that
 * maps field numbers 1 to 3 onto these properties, and every instance reports that same
 * descriptor.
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

@Export @PrismSdkInternal
data class ECKeyData(
    val curve: String = "",
    val x: ByteArr = ByteArr.empty,
    val y: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging with another message is delegated to protoMergeImpl, and the result is typed as
     * ECKeyData.
     */
    override operator fun plus(other: Message?): ECKeyData = protoMergeImpl(other)
    /**
     * Computed on first access and reused afterwards.
     */
    override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ECKeyData> {
            /**
             * Shared instance with an empty curve and empty x and y, built on first use.
             */
            val defaultInstance: ECKeyData by lazy { ECKeyData() }
            override fun decodeWith(u: MessageDecoder): ECKeyData = ECKeyData.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ECKeyData> by lazy {
            // The numbers and types below fix the wire layout, so changing one breaks decoding of
            // previously encoded data.
            val fieldsList = ArrayList<FieldDescriptor<ECKeyData, *>>(3).apply {
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curve",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "curve",
                    value = ECKeyData::curve
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "x",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bytes(),
                    jsonName = "x",
                    value = ECKeyData::x
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "y",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Bytes(),
                    jsonName = "y",
                    value = ECKeyData::y
                ))
            }

            MessageDescriptor(
            messageClass = ECKeyData::class,
            messageCompanion = Companion,
            fields = fieldsList
            )
        }
    }
    /**
     * Returns the companion's descriptor, so instances do not each build their own.
     */
    override val descriptor: MessageDescriptor<ECKeyData> get() = ECKeyData.descriptor
}
