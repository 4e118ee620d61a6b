/*
 * Defines a pbandk protobuf message with no declared fields, so its only content is any unknown
 * fields kept from decoding. The companion supplies decoding, a lazily built shared default
 * instance and a descriptor whose field list is empty.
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
data class HealthCheckRequest(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then cached, which is sound because the data
     * class is immutable.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    
    @PrismSdkInternal
    companion object : Message.Companion<HealthCheckRequest> {
        val defaultInstance by lazy { HealthCheckRequest() }
        override fun decodeWith(u: MessageDecoder) = HealthCheckRequest.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<HealthCheckRequest> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<HealthCheckRequest, *>>(0)
            
            MessageDescriptor(HealthCheckRequest::class, this, fieldsList)
        }
        
    }
}
