/*
 * Mirrors the request type as a fieldless pbandk message whose content is only retained unknown
 * fields. Its companion provides decoding, a lazily created default instance and a descriptor
 * built over no fields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class HealthCheckResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    
    @PrismSdkInternal
    companion object : Message.Companion<HealthCheckResponse> {
        val defaultInstance by lazy { HealthCheckResponse() }
        override fun decodeWith(u: MessageDecoder) = HealthCheckResponse.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<HealthCheckResponse> by lazy {
            // The capacity of zero matches the absence of declared fields, so the descriptor
            // describes only the message class and its companion.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<HealthCheckResponse, *>>(0)
            
            MessageDescriptor(HealthCheckResponse::class, this, fieldsList)
        }
        
    }
}
