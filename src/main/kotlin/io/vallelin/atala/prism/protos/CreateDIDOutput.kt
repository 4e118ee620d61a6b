/*
 * A protobuf message with one string field, did_suffix (field number 1), that pbandk encodes,
 * decodes and merges. Merging and decoding go to helper functions for this type, and the
 * companion's lazily built descriptor tells pbandk how to reach and type the field.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class CreateDIDOutput(
    val didSuffix: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor
        get() = Companion.descriptor

    /**
     * The size is computed on first read and then cached. This is sound because every property is
     * a val, so the encoded size can never change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateDIDOutput> {
        /**
         * Built on first use with an empty suffix and no unknown fields.
         */
        val defaultInstance: CreateDIDOutput by lazy { CreateDIDOutput() }
        override fun decodeWith(u: MessageDecoder): CreateDIDOutput = CreateDIDOutput.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateDIDOutput> by lazy {
            // The capacity of 1 matches the single field added below.
            val fieldsList = ArrayList<FieldDescriptor<CreateDIDOutput, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "did_suffix",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "didSuffix",
                        value = CreateDIDOutput::didSuffix
                    )
                )
            }
            // The descriptor ties the class, this companion and the field list together, and
            // pbandk uses it to serialize and parse.
            MessageDescriptor(
                messageClass = CreateDIDOutput::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
