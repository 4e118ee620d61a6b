/*
 * Defines a protobuf message with a single string field, did, numbered 1, plus its pbandk
 * companion. The companion's lazily built descriptor maps that field to the property, and decoding
 * and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * This request must be used to get did document.
 */
@PrismSdkInternal
@Export
data class GetDidDocumentRequest(
    /**
     * Did.
     */
    val `did`: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Combining with another message is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?): GetDidDocumentRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetDidDocumentRequest>
        get() = Companion.descriptor
    /**
     * Computed by the default Message implementation on first access, then reused.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetDidDocumentRequest> {
        /**
         * Built lazily with the defaults: an empty did and no unknown fields.
         */
        val defaultInstance by lazy { GetDidDocumentRequest() }
        override fun decodeWith(u: MessageDecoder): GetDidDocumentRequest = GetDidDocumentRequest.decodeWithImpl(u)
        /**
         * The descriptor is built once on first use; the field points back to it through a
         * property reference rather than its value.
         */
        override val descriptor: MessageDescriptor<GetDidDocumentRequest> by lazy {
            MessageDescriptor(
                messageClass = GetDidDocumentRequest::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<GetDidDocumentRequest, *>>(1).apply {
                    // The only field: number 1 is its wire tag and jsonName its JSON key.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "did",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "did",
                            value = GetDidDocumentRequest::`did`
                        )
                    )
                }
            )
        }
    }
}
