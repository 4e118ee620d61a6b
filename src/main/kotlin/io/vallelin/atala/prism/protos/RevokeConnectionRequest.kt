/*
 * Protobuf message holding one string connection id (field 1, connection_id), encoded and decoded
 * through pbandk. The companion lazily builds a single MessageDescriptor that the instance
 * descriptor property returns, and decodeWith builds instances from a decoder. Fields it does not
 * declare are kept in unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class RevokeConnectionRequest(
    val connectionId: kotlin.String = "",
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RevokeConnectionRequest = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then cached, which works because every
     * property is a val.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<RevokeConnectionRequest>
        get() = Companion.descriptor
    
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<RevokeConnectionRequest> {
        val defaultInstance: RevokeConnectionRequest by lazy { RevokeConnectionRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): RevokeConnectionRequest = RevokeConnectionRequest.decodeWithImpl(u)
        
        override val descriptor: pbandk.MessageDescriptor<RevokeConnectionRequest> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<RevokeConnectionRequest, *>>(1)
            // Field number 1 and the string type set the wire encoding, jsonName names the field
            // in JSON, and value reads it from an instance.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "connection_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "connectionId",
                value = RevokeConnectionRequest::connectionId
            )
            pbandk.MessageDescriptor(
                messageClass = RevokeConnectionRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
