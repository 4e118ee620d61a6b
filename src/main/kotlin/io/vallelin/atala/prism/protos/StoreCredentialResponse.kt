/*
 * A pbandk protobuf message with no declared fields, so each instance carries only unknown fields;
 * merging and decoding go through protoMergeImpl and decodeWithImpl, and every instance shares the
 * companion's descriptor.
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
data class StoreCredentialResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): StoreCredentialResponse =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<StoreCredentialResponse>
        get() = Companion.descriptor

    // Computed once on first access
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<StoreCredentialResponse> {
        /**
         * Shared instance whose unknownFields is an empty map, built on first access.
         */
        val defaultInstance: StoreCredentialResponse by lazy { StoreCredentialResponse() }

        override fun decodeWith(u: MessageDecoder): StoreCredentialResponse =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<StoreCredentialResponse> by lazy {
            // The list is empty because the message declares no fields, so any field read while
            // decoding has no descriptor here.
            val fieldsList = ArrayList<FieldDescriptor<StoreCredentialResponse, *>>(0)
            MessageDescriptor(StoreCredentialResponse::class, Companion, fieldsList)
        }
    }
}
