/*
 * A pbandk protobuf message carrying a block's operation count, its byte length and an optional
 * nested AtalaBlock, plus a map of unknown fields. The companion decodes instances and lazily
 * builds the descriptor that lists the three fields by wire number. Each instance's descriptor
 * returns that shared one, and merging and sizing use pbandk's generic implementations driven by
 * it.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal

@pbandk.Export
@PrismSdkInternal
public data class AtalaObject(
    public val blockOperationCount: Int = 0,
    public val blockByteLength: Int = 0,
    public val blockContent: io.vallelin.atala.prism.protos.AtalaBlock? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AtalaObject = protoMergeImpl(other)
    /**
     * Computed once on first access and cached, which depends on every field being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : pbandk.Message.Companion<AtalaObject> {
        override fun decodeWith(u: pbandk.MessageDecoder): AtalaObject = AtalaObject.decodeWithImpl(u)

        /**
         * Unlike AtalaObject(), whose blockContent is null, this default holds
         * AtalaBlock.defaultInstance.
         */
        public val defaultInstance: AtalaObject by lazy { AtalaObject(0, 0, AtalaBlock.defaultInstance) }

        /**
         * Lazy, so the field descriptors can point back to this descriptor through
         * this@Companion::descriptor before it exists.
         */
        override val descriptor: pbandk.MessageDescriptor<AtalaObject> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<AtalaObject, *>>(3)
            fieldsList.apply {
                // Wire tags are 2, 3 and 4, and no field declares tag 1.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "block_operation_count",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "blockOperationCount",
                        value = AtalaObject::blockOperationCount
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "block_byte_length",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "blockByteLength",
                        value = AtalaObject::blockByteLength
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "block_content",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.AtalaBlock.Companion),
                        jsonName = "blockContent",
                        value = AtalaObject::blockContent
                    )
                )
            }
            // Binds the class, the companion and the field list into the descriptor pbandk uses
            // for binary and JSON.
            pbandk.MessageDescriptor(
                messageClass = AtalaObject::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

    override val descriptor get() = Companion.descriptor
}
