/*
 * Models a protobuf response that holds a list of signed operations, built on pbandk's Message
 * machinery. The companion's decodeWith handles decoding. The lazily built descriptor drives
 * encoding and JSON mapping, and each instance caches its encoded size. An empty list is the
 * default, which matches proto3, where a repeated field with no elements is left off the wire.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class GetScheduledOperationsResponse(
    val scheduledOperations: List<SignedAtalaOperation> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first read and then reused; every field is a read-only val, so the cached size
     * stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetScheduledOperationsResponse> {
        /**
         * Shared empty instance created on first access, with no operations and no unknown fields.
         */
        val defaultInstance: GetScheduledOperationsResponse by lazy { GetScheduledOperationsResponse() }
        override fun decodeWith(u: MessageDecoder): GetScheduledOperationsResponse = GetScheduledOperationsResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetScheduledOperationsResponse> by lazy {
            MessageDescriptor(
                messageClass = GetScheduledOperationsResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "scheduled_operations",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<SignedAtalaOperation>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = SignedAtalaOperation.Companion)
                        ),
                        jsonName = "scheduledOperations",
                        value = GetScheduledOperationsResponse::scheduledOperations
                    )
                )
            )
        }
    }
}
