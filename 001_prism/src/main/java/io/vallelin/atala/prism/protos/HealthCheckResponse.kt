/*
 * Represents an empty protobuf response message for pbandk, with no declared fields, so everything
 * it carries after decoding sits in unknownFields. Decoding runs through the companion's
 * decodeWith, merging through plus and protoMergeImpl, and the descriptor, which lists zero
 * fields, is created lazily once and shared by every instance.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthCheckResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): HealthCheckResponse = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<HealthCheckResponse> get() = Companion.descriptor

    companion object Companion : Message.Companion<HealthCheckResponse> {

        val defaultInstance: HealthCheckResponse by lazy { HealthCheckResponse() }

        override fun decodeWith(u: MessageDecoder): HealthCheckResponse = decodeWithImpl(u)

        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<HealthCheckResponse> by lazy {
            // The field list starts and stays empty; only unknownFields can hold decoded data.
            val fieldsList = ArrayList<FieldDescriptor<HealthCheckResponse, *>>(0).apply {
            }
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.HealthCheckResponse",
                messageClass = HealthCheckResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
