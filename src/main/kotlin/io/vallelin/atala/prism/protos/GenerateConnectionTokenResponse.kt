/*
 * Defines a protobuf message, built on pbandk, that holds a repeated string field, tokens, at
 * field number 1. Decoding goes through decodeWithImpl and merging through protoMergeImpl. The
 * companion's lazily built descriptor lists this one field and links it to the tokens property. An
 * absent field decodes to an empty list, which is also the default.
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
data class GenerateConnectionTokenResponse(
    val tokens: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed once, on first access, and then cached.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GenerateConnectionTokenResponse> {
        /**
         * Holds a single shared instance with no tokens and no unknown fields.
         */
        val defaultInstance by lazy { GenerateConnectionTokenResponse() }
        override fun decodeWith(u: MessageDecoder) = GenerateConnectionTokenResponse.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GenerateConnectionTokenResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GenerateConnectionTokenResponse, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "tokens",
                        1,
                        FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
                        GenerateConnectionTokenResponse::tokens,
                        jsonName = "tokens"
                    )
                )
            }
            MessageDescriptor(GenerateConnectionTokenResponse::class, this, fieldsList)
        }
    }
}
