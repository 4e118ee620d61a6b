/*
 * Defines a protobuf message with no declared fields, holding only unknown fields, plus a
 * companion that provides its descriptor, default instance and decoding entry point.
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
data class UpdateContactResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpdateContactResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateContactResponse> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<UpdateContactResponse> {
        /**
         * Created once on first use; it equals any instance without unknown fields, since data
         * class equality compares only unknownFields.
         */
        val defaultInstance: UpdateContactResponse by lazy { UpdateContactResponse() }

        override fun decodeWith(u: MessageDecoder): UpdateContactResponse = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpdateContactResponse> by lazy {
            MessageDescriptor(
                messageClass = UpdateContactResponse::class,
                messageCompanion = this,
                fields = ArrayList(0)
            )
        }
    }
}
