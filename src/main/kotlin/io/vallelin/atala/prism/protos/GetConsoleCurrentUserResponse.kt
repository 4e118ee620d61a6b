/*
 * A protobuf message, built on the pbandk library, that holds a string name and a byte-array logo
 * as fields 1 and 2. The companion object's descriptor lists both fields with their numbers, wire
 * types and property getters. Decoding and merging are passed to the helpers decodeWithImpl and
 * protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class GetConsoleCurrentUserResponse(
    val name: String = "",
    val logo: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is left entirely to protoMergeImpl, and a null argument is passed straight through
     * to it.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetConsoleCurrentUserResponse> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    @PrismSdkInternal
    companion object : Message.Companion<GetConsoleCurrentUserResponse> {
        /**
         * A single shared instance with all fields empty, created on first use.
         */
        val defaultInstance by lazy { GetConsoleCurrentUserResponse() }
        override fun decodeWith(u: MessageDecoder): GetConsoleCurrentUserResponse = decodeWithImpl(u)

        /**
         * This is lazy because each field descriptor refers back to this::descriptor. The numbers
         * 1 and 2 are wire tags, so changing them breaks data that is already encoded.
         */
        override val descriptor: MessageDescriptor<GetConsoleCurrentUserResponse> by lazy {
            MessageDescriptor(
                messageClass = GetConsoleCurrentUserResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = GetConsoleCurrentUserResponse::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logo",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "logo",
                        value = GetConsoleCurrentUserResponse::logo
                    )
                )
            )
        }
    }
}
