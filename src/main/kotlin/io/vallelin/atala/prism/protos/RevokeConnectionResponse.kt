/*
 * Protobuf message with no declared fields, so its only data is unknownFields, which keeps any
 * fields read from the wire that this class does not know. The companion lazily builds the
 * descriptor with an empty field list, and decodeWith turns decoder input into an instance.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class RevokeConnectionResponse(
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RevokeConnectionResponse = protoMergeImpl(other)
    override val protoSize: kotlin.Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<RevokeConnectionResponse>
        get() = Companion.descriptor
    
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<RevokeConnectionResponse> {
        val defaultInstance: RevokeConnectionResponse by lazy { RevokeConnectionResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): RevokeConnectionResponse = RevokeConnectionResponse.decodeWithImpl(u)
        
        override val descriptor: pbandk.MessageDescriptor<RevokeConnectionResponse> by lazy {
            // The capacity of 0 matches the zero declared fields, so any field seen while decoding
            // goes into unknownFields.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<RevokeConnectionResponse, *>>(0)
            pbandk.MessageDescriptor(
                messageClass = RevokeConnectionResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
