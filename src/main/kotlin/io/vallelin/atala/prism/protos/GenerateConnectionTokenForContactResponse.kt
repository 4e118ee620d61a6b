/*
 * Carries back a single token string as a pbandk protobuf message, using field number 1 under the
 * same name in both the wire format and JSON. Its descriptor, size cache, merge and decode hooks
 * match those of the matching request message.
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
 * The token field has no presence tracking, so an empty token is never encoded and cannot
 * be told apart from an unset one.
 */
@Export
@PrismSdkInternal
data class GenerateConnectionTokenForContactResponse(
    val token: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is kept after the first read. It cannot go stale, since a data class copy yields a
     * new instance with its own lazy cache.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GenerateConnectionTokenForContactResponse> {
        /**
         * The shared empty instance, with token "", is created only when it is first used.
         */
        val defaultInstance by lazy { GenerateConnectionTokenForContactResponse() }

        /**
         * The descriptor is built lazily and only once, so the field list is constructed a single
         * time however many messages use it.
         */
        override val descriptor: MessageDescriptor<GenerateConnectionTokenForContactResponse> by lazy {
            MessageDescriptor(
                messageClass = GenerateConnectionTokenForContactResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "token",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "token",
                        value = GenerateConnectionTokenForContactResponse::token
                    )
                )
            )
        }
        /**
         * The companion decodes by passing the decoder to the generated decodeWithImpl helper.
         */
        override fun decodeWith(u: MessageDecoder) = GenerateConnectionTokenForContactResponse.decodeWithImpl(u)
    }
}
