/*
 * Holds a protobuf message with a string curve name and a byte payload, built on pbandk's Message
 * interface. The companion's descriptor lists both fields with their wire numbers and JSON names
 * for pbandk to use. Merging goes to protoMergeImpl and decoding to decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

@Export @PrismSdkInternal data class CompressedECKeyData(
    val curve: String = "",
    val data: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CompressedECKeyData = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * Computed by the Message default on first access, then reused.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal companion object: Message.Companion<CompressedECKeyData> {
        /**
         * Built lazily with all defaults: empty curve, empty data, no unknown fields.
         */
        val defaultInstance by lazy { CompressedECKeyData() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Lazy, so the descriptor is built only on first use.
         */
        override val descriptor: pbandk.MessageDescriptor<CompressedECKeyData> by lazy {
            // Each field gets this::descriptor as a property reference, so the descriptor is read
            // later rather than during its own construction.
            val fieldsList = arrayListOf<pbandk.FieldDescriptor<CompressedECKeyData, *>>(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "curve",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "curve",
                    value = CompressedECKeyData::curve
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "data",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                    jsonName = "data",
                    value = CompressedECKeyData::data
                )
            )
            pbandk.MessageDescriptor(
                messageClass = CompressedECKeyData::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
