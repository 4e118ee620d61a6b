/*
 * Defines a block as an immutable pbandk protobuf message holding a list of signed operations, and
 * keeps any undescribed wire fields in unknownFields. Encoding, decoding and merging all go
 * through the companion's lazily built descriptor, which maps the operations property to wire
 * field 2. Decoding and merging are handed to the decodeWithImpl and protoMergeImpl helpers.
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
data class AtalaBlock(
    val operations: List<io.vallelin.atala.prism.protos.SignedAtalaOperation> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = AtalaBlock.descriptor

    // Cached, since the message is immutable
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<io.vallelin.atala.prism.protos.AtalaBlock> {
        val defaultInstance by lazy { io.vallelin.atala.prism.protos.AtalaBlock() }

        override fun decodeWith(u: MessageDecoder) = io.vallelin.atala.prism.protos.AtalaBlock.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<io.vallelin.atala.prism.protos.AtalaBlock> by lazy {
            MessageDescriptor(
                messageClass = io.vallelin.atala.prism.protos.AtalaBlock::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "operations",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(io.vallelin.atala.prism.protos.SignedAtalaOperation)),
                        jsonName = "operations",
                        value = io.vallelin.atala.prism.protos.AtalaBlock::operations
                    )
                )
            )
        }
    }
}
