/*
 * Defines an immutable protobuf message that carries a document instance id string and selfie
 * image bytes, and hooks it into pbandk for encoding, decoding and merging. The companion builds
 * the message descriptor lazily, listing both fields with their wire numbers and JSON names.
 * Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

public data class AcuantProcessFinished(
    public val documentInstanceId: kotlin.String = "",
    public val selfieImage: pbandk.ByteArr = pbandk.ByteArr.empty,
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new instance instead of changing this one, since every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): AcuantProcessFinished = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and then reused; this is sound because the data
     * class never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<AcuantProcessFinished> get() = Companion.descriptor
    public companion object : pbandk.Message.Companion<AcuantProcessFinished> {
        /**
         * A shared instance with every field at its default, created the first time it is used.
         */
        public val defaultInstance: AcuantProcessFinished by lazy { AcuantProcessFinished() }
        override fun decodeWith(u: pbandk.MessageDecoder): AcuantProcessFinished = AcuantProcessFinished.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<AcuantProcessFinished> by lazy {
            // Each field descriptor points back through a property reference rather than a value,
            // so this lazy descriptor never reads itself while it is still being built.
            pbandk.MessageDescriptor(
                messageClass = AcuantProcessFinished::class,
                messageCompanion = this,
                fields = ArrayList<pbandk.FieldDescriptor<AcuantProcessFinished, *>>(2).apply {
                    // Field numbers 1 and 2 are the wire tags, so changing them would break
                    // compatibility with messages that were already encoded.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "document_instance_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "documentInstanceId",
                            value = AcuantProcessFinished::documentInstanceId
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "selfie_image",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                            jsonName = "selfieImage",
                            value = AcuantProcessFinished::selfieImage
                        )
                    )
                }
            )
        }
    }
}
