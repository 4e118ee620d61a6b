/*
 * Holds a protobuf message with two string fields, x and y, on the pbandk runtime. The companion's
 * descriptor lists both fields, and pbandk reads that list to encode, decode, size and map the
 * message to JSON. decodeWith is the decoding entry point, plus merges another message, and
 * unrecognized tags stay in unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class ConnectorPublicKey(
    val x: String = "",
    val y: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = ConnectorPublicKey.descriptor

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<ConnectorPublicKey> {
        val defaultInstance by lazy { ConnectorPublicKey() }

        override fun decodeWith(u: pbandk.MessageDecoder) = ConnectorPublicKey.decodeWithImpl(u)

        /**
         * Built once on first use. Each field gets this::descriptor as a reference, not a value,
         * so building the fields does not read the descriptor while it is still being initialized.
         */
        override val descriptor: pbandk.MessageDescriptor<ConnectorPublicKey> by lazy {
            val fields = ArrayList<pbandk.FieldDescriptor<ConnectorPublicKey, *>>(2)
            fields += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "x",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "x",
                value = ConnectorPublicKey::x
            )
            // Numbers 1 and 2 are the wire tags for x and y, so swapping or renumbering them
            // changes how already encoded data decodes.
            fields += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "y",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "y",
                value = ConnectorPublicKey::y
            )
            pbandk.MessageDescriptor(
                messageClass = ConnectorPublicKey::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
