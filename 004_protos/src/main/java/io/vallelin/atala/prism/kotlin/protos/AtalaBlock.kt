/*
 * A pbandk protobuf message holding a version string and an ordered list of SignedAtalaOperation
 * entries. The companion's descriptor maps each property to its wire field number, its type and
 * its JSON name. Merging is delegated to protoMergeImpl and decoding to decodeWithImpl. The
 * defaults, an empty string and an empty list, are the proto3 defaults, so defaultInstance is a
 * message with no fields set.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class AtalaBlock(
    val version: String = "",
    val operations: List<SignedAtalaOperation> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AtalaBlock> {
        val defaultInstance by lazy { AtalaBlock() }
        override fun decodeWith(u: MessageDecoder) = AtalaBlock.decodeWithImpl(u)

        /**
         * Each FieldDescriptor refers back through this::descriptor, a property reference, so the
         * lazy descriptor is read only after it has been constructed.
         */
        override val descriptor: MessageDescriptor<AtalaBlock> by lazy {
            MessageDescriptor(
                messageClass = AtalaBlock::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "version",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "version",
                        value = AtalaBlock::version
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "operations",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SignedAtalaOperation)),
                        jsonName = "operations",
                        value = AtalaBlock::operations
                    )
                )
            )
        }
    }
}
