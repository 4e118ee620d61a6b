/*
 * Wraps one contact identifier as a pbandk protobuf message: field 1, contact_id on the wire and
 * contactId in JSON. Encoding, decoding and merging all go through the companion's lazily built
 * descriptor, and the instance members only point at it or hand off to helpers.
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
 * The contact_id field has no presence tracking, so an empty contactId is not written to the wire
 * and decodes the same as a missing one.
 */
@Export
@PrismSdkInternal
data class GenerateConnectionTokenForContactRequest(
    val contactId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl and not written out here.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The Message default computes the encoded size once, on first access, and then reuses it.
     * Caching is sound because every field is a val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GenerateConnectionTokenForContactRequest> {
        val defaultInstance by lazy { GenerateConnectionTokenForContactRequest() }

        /**
         * The field descriptor receives a property reference to this descriptor, not its value.
         * Building the list therefore does not re-enter this lazy initializer.
         */
        override val descriptor: MessageDescriptor<GenerateConnectionTokenForContactRequest> by lazy {
            MessageDescriptor(
                messageClass = GenerateConnectionTokenForContactRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "contact_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactId",
                        value = GenerateConnectionTokenForContactRequest::contactId
                    )
                )
            )
        }
        override fun decodeWith(u: MessageDecoder) = GenerateConnectionTokenForContactRequest.decodeWithImpl(u)
    }
}
