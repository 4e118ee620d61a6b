/*
 * Defines an immutable protobuf message of four string fields on the pbandk runtime. The
 * companion's lazily built descriptor ties each property to its field number and JSON name, while
 * merging and decoding delegate to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Every field defaults to an empty string, so ConnectorRequestMetadata() is the empty message that
 * defaultInstance holds; unknownFields carries fields missing from the descriptor.
 */
data class ConnectorRequestMetadata(
    val did: String = "",
    val didKeyId: String = "",
    val didSignature: String = "",
    val requestNonce: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once on first access, which relies on all properties being vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ConnectorRequestMetadata> {
        val defaultInstance by lazy { ConnectorRequestMetadata() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ConnectorRequestMetadata> by lazy {
            // Capacity 4 matches the four fields; numbers 1 to 4 are wire tags and must stay
            // stable for already encoded messages.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<ConnectorRequestMetadata, *>>(4).apply {
                add(pbandk.FieldDescriptor(Companion::descriptor, "did", 1, pbandk.FieldDescriptor.Type.Primitive.String(), ConnectorRequestMetadata::did, jsonName = "did"))
                add(pbandk.FieldDescriptor(Companion::descriptor, "did_key_id", 2, pbandk.FieldDescriptor.Type.Primitive.String(), ConnectorRequestMetadata::didKeyId, jsonName = "didKeyId"))
                add(pbandk.FieldDescriptor(Companion::descriptor, "did_signature", 3, pbandk.FieldDescriptor.Type.Primitive.String(), ConnectorRequestMetadata::didSignature, jsonName = "didSignature"))
                add(pbandk.FieldDescriptor(Companion::descriptor, "request_nonce", 4, pbandk.FieldDescriptor.Type.Primitive.String(), ConnectorRequestMetadata::requestNonce, jsonName = "requestNonce"))
            }
            pbandk.MessageDescriptor(ConnectorRequestMetadata::class, Companion, fieldsList)
        }
    }
}
