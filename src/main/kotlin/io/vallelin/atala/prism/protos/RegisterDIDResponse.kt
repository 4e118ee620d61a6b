/*
 * Models a protobuf message that carries a DID string and an operation id as bytes, and plugs it
 * into the pbandk runtime. Each instance hands merging to protoMergeImpl and takes its descriptor
 * from the companion. The companion's lazily built descriptor maps each property to its wire
 * number and JSON name. Decoding enters through decodeWith. The empty defaults let
 * RegisterDIDResponse() act as the default instance.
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

@Export
@PrismSdkInternal
data class RegisterDIDResponse(
    val did: String = "",
    val operationId: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RegisterDIDResponse = protoMergeImpl(other)
    /**
     * A getter rather than a stored field, so every instance shares the one descriptor built in
     * the companion.
     */
    override val descriptor: MessageDescriptor<RegisterDIDResponse> get() = Companion.descriptor
    // Cached because the encoded size is computed from all fields
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<RegisterDIDResponse> {
        /**
         * Built on first access and then reused; it has an empty did, empty operationId and no
         * unknown fields.
         */
        val defaultInstance: RegisterDIDResponse by lazy { RegisterDIDResponse() }

        override fun decodeWith(u: MessageDecoder): RegisterDIDResponse = RegisterDIDResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RegisterDIDResponse> by lazy {
            // Encoded bytes use the wire numbers 1 and 3, not property order, so changing either
            // number breaks reading earlier encodings.
            MessageDescriptor<RegisterDIDResponse>(
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "did",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "did",
                        value = RegisterDIDResponse::did
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "operation_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "operationId",
                        value = RegisterDIDResponse::operationId
                    )
                ),
                messageCompanion = this,
                messageClass = RegisterDIDResponse::class
            )
        }
    }
}
