/*
 * Represents an empty protobuf request message for pbandk: it declares no fields of its own, so
 * any field decoded from the wire ends up in unknownFields. The companion supplies decoding and a
 * descriptor built once with an empty field list, and each instance's descriptor getter hands back
 * that shared object; plus merges another message in through protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthCheckRequest(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): HealthCheckRequest = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<HealthCheckRequest> get() = Companion.descriptor

    companion object Companion : Message.Companion<HealthCheckRequest> {

        val defaultInstance: HealthCheckRequest by lazy { HealthCheckRequest() }

        override fun decodeWith(u: MessageDecoder): HealthCheckRequest = decodeWithImpl(u)

        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<HealthCheckRequest> by lazy {
            // Capacity 0 and an empty apply block, because this message has no declared fields.
            val fieldsList = ArrayList<FieldDescriptor<HealthCheckRequest, *>>(0).apply {
            }
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.HealthCheckRequest",
                messageClass = HealthCheckRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
