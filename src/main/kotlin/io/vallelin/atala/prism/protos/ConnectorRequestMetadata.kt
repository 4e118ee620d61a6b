/*
 * Models a protobuf message with four string fields for the pbandk library. The data class holds
 * the values. Its companion supplies the descriptor and decoding entry point that pbandk uses to
 * encode, decode and merge instances.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class ConnectorRequestMetadata(val did: kotlin.String = "", val didKeyId: kotlin.String = "",
        val didSignature: kotlin.String = "", val requestNonce: kotlin.String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): ConnectorRequestMetadata = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ConnectorRequestMetadata>
        get() = Companion.descriptor

    /**
     * Computed once on first read. All properties are read-only vals, so the cached size stays
     * tied to this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<ConnectorRequestMetadata> {
        /**
         * A shared instance with every field at its default, created on first use.
         */
        val defaultInstance: ConnectorRequestMetadata by lazy { ConnectorRequestMetadata() }

        override fun decodeWith(u: MessageDecoder): ConnectorRequestMetadata =
                ConnectorRequestMetadata.decodeWithImpl(u)

        /**
         * Built lazily because each field descriptor refers back to this same property. Numbers 1
         * to 4 are the wire tags, snake_case names are the proto names, and jsonName gives the
         * JSON keys.
         */
        override val descriptor: MessageDescriptor<ConnectorRequestMetadata> by lazy {
            val fields = mutableListOf<FieldDescriptor<ConnectorRequestMetadata, *>>()
            fields += FieldDescriptor(this::descriptor, "did", 1, FieldDescriptor.Type.Primitive.String()
                    , ConnectorRequestMetadata::did, jsonName = "did")
            fields += FieldDescriptor(this::descriptor, "did_key_id", 2, FieldDescriptor.Type.Primitive.String()
                    , ConnectorRequestMetadata::didKeyId, jsonName = "didKeyId")
            fields += FieldDescriptor(this::descriptor, "did_signature", 3,
                    FieldDescriptor.Type.Primitive.String(), ConnectorRequestMetadata::didSignature,
                    jsonName = "didSignature")
            fields += FieldDescriptor(this::descriptor, "request_nonce", 4,
                    FieldDescriptor.Type.Primitive.String(), ConnectorRequestMetadata::requestNonce,
                    jsonName = "requestNonce")
            MessageDescriptor<ConnectorRequestMetadata>(ConnectorRequestMetadata::class, this, fields)
        }
    }
}
