/*
 * Holds a protobuf message, built on the pbandk runtime, with one repeated field of
 * ContactConnection messages. Decoding enters through the companion's decodeWith, encoding and
 * sizing walk the field list of the lazily built descriptor, and plus merges another message into
 * this one. Tags not listed in the descriptor are kept in unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class ConnectionsStatusResponse(
    val connections: List<io.vallelin.atala.prism.protos.ContactConnection> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached per instance, which holds because every property of
     * this data class is read-only.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = ConnectionsStatusResponse.descriptor

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<ConnectionsStatusResponse> {
        val defaultInstance by lazy { ConnectionsStatusResponse() }

        override fun decodeWith(u: pbandk.MessageDecoder) = ConnectionsStatusResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ConnectionsStatusResponse> by lazy {
            val fields = ArrayList<pbandk.FieldDescriptor<ConnectionsStatusResponse, *>>(1)
            // Field number 1 is the wire tag, so changing it breaks decoding of data encoded under
            // the old number.
            fields += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "connections",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.protos.ContactConnection)),
                jsonName = "connections",
                value = ConnectionsStatusResponse::connections
            )
            pbandk.MessageDescriptor(
                messageClass = ConnectionsStatusResponse::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
