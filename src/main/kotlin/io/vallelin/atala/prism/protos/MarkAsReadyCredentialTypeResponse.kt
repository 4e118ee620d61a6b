/*
 * Defines a protobuf response message, built on pbandk, that declares no fields, so unknownFields
 * is its only content. The companion decodes instances through decodeWithImpl and lazily builds a
 * descriptor with an empty field list. Each instance's descriptor property returns that shared
 * descriptor.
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
public data class MarkAsReadyCredentialTypeResponse(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result keeps this response type.
     */
    public override operator fun plus(other: Message?): MarkAsReadyCredentialTypeResponse =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<MarkAsReadyCredentialTypeResponse>
        get() = Companion.descriptor

    /**
     * The size is computed once and cached. With no declared fields, it depends only on
     * unknownFields.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : Message.Companion<MarkAsReadyCredentialTypeResponse> {
        /**
         * The shared empty instance is built on first use.
         */
        public val defaultInstance: MarkAsReadyCredentialTypeResponse by lazy { MarkAsReadyCredentialTypeResponse() }

        public override fun decodeWith(u: MessageDecoder): MarkAsReadyCredentialTypeResponse =
            MarkAsReadyCredentialTypeResponse.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<MarkAsReadyCredentialTypeResponse> by lazy {
            // This message declares no fields of its own
            val fieldsList = ArrayList<FieldDescriptor<MarkAsReadyCredentialTypeResponse, *>>(0)
            MessageDescriptor(
                messageClass = MarkAsReadyCredentialTypeResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
