/*
 * Defines a protobuf message carrying one string field, contact_id, numbered 1, built on the
 * pbandk runtime. Instances are immutable and default to an empty id. Merging and decoding are
 * handed to protoMergeImpl and decodeWithImpl, while the companion's lazily built descriptor tells
 * pbandk how to map the field.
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
 * Parameters to get a contact based on its id.
 */
@Export
@PrismSdkInternal
public data class GetContactRequest(
    public val contactId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): GetContactRequest = protoMergeImpl(other)

    /**
     * Every instance returns the companion's single descriptor.
     */
    override val descriptor: MessageDescriptor<GetContactRequest>
        get() = Companion.descriptor

    /**
     * The size is computed once and cached, which relies on both properties being vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : Message.Companion<GetContactRequest> {
        public val defaultInstance: GetContactRequest by lazy { GetContactRequest() }

        override fun decodeWith(u: MessageDecoder): GetContactRequest = GetContactRequest.decodeWithImpl(u)

        /**
         * The field is passed this::descriptor as a reference rather than its value, because that
         * descriptor is still being built here.
         */
        override val descriptor: MessageDescriptor<GetContactRequest> by lazy {
            MessageDescriptor(
                GetContactRequest::class, Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "contact_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactId",
                        value = GetContactRequest::contactId
                    )
                )
            )
        }
    }
}
