/*
 * Describes an empty protobuf message for the pbandk runtime. It declares no fields, so any data
 * it receives is kept only in unknownFields. Size, merge and decoding go through the library's
 * generic implementations, which read the shared descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class HealthCheckResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first access; the instance is immutable, so the cached size stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?): HealthCheckResponse = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<HealthCheckResponse>
        get() = Companion.descriptor

    companion object : Message.Companion<HealthCheckResponse> {
        val defaultInstance by lazy { HealthCheckResponse() }

        override fun decodeWith(u: MessageDecoder): HealthCheckResponse = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HealthCheckResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<HealthCheckResponse, *>>(0)
            MessageDescriptor(
                HealthCheckResponse::class,
                this,
                fieldsList
            )
        }

    }
}
