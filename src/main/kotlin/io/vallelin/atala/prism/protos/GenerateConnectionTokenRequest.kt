/*
 * Defines a protobuf message, built on pbandk, that carries one int32 field, count, at field
 * number 1; a missing count reads as 0. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl. The companion's lazily built descriptor lists the one field, ties its name and
 * JSON name to the count property, and serves as the message's descriptor.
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
data class GenerateConnectionTokenRequest(
    val count: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is worked out once, on first access, and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GenerateConnectionTokenRequest> {
        val defaultInstance by lazy { GenerateConnectionTokenRequest() }
        override fun decodeWith(u: MessageDecoder) = GenerateConnectionTokenRequest.decodeWithImpl(u)
        /**
         * Built lazily, so the field descriptor can point back at it through a property reference
         * without reading it while it is still under construction.
         */
        override val descriptor: MessageDescriptor<GenerateConnectionTokenRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GenerateConnectionTokenRequest, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "count",
                        1,
                        FieldDescriptor.Type.Primitive.Int32(),
                        GenerateConnectionTokenRequest::count,
                        jsonName = "count"
                    )
                )
            }
            MessageDescriptor(GenerateConnectionTokenRequest::class, this, fieldsList)
        }
    }
}
