/*
 * Defines a protobuf message with a profile name string, logo bytes and any unrecognised wire
 * fields, for use with the pbandk runtime. The companion's lazily built descriptor lists the two
 * known fields with their tags, wire types and JSON names, and decoding is delegated to
 * decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults (empty string, ByteArr.empty, no unknown fields) make a no-argument instance match
 * defaultInstance.
 */
@Suppress("RedundantVisibilityModifier")
public data class ConsoleUpdateProfileRequest(
    val name: String = "",
    val logo: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null other is accepted and passed unchanged to protoMergeImpl, which builds the merged
     * result.
     */
    override operator fun plus(other: Message?): ConsoleUpdateProfileRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ConsoleUpdateProfileRequest> get() = Companion.descriptor
    /**
     * Computed on first read and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ConsoleUpdateProfileRequest> {
        public val defaultInstance: ConsoleUpdateProfileRequest by lazy { ConsoleUpdateProfileRequest() }
        override fun decodeWith(u: MessageDecoder): ConsoleUpdateProfileRequest = ConsoleUpdateProfileRequest.decodeWithImpl(u)

        /**
         * Lazy, so the self-reference through this::descriptor in each field resolves after
         * construction; tags 1 and 2 and the String versus Bytes types fix how each field is
         * written.
         */
        override val descriptor: MessageDescriptor<ConsoleUpdateProfileRequest> by lazy {
            MessageDescriptor(
                messageClass = ConsoleUpdateProfileRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = ConsoleUpdateProfileRequest::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logo",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "logo",
                        value = ConsoleUpdateProfileRequest::logo
                    )
                )
            )
        }
    }
}
