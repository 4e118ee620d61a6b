/*
 * Defines a protobuf message with two string fields, numbered 1 and 2, for the pbandk runtime. Its
 * companion decodes instances and lazily builds a descriptor that maps each proto name, wire
 * number and JSON name onto a data class property.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class StartAcuantProcess(
    val documentInstanceId: String = "",
    val bearerToken: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object Companion : Message.Companion<StartAcuantProcess> {
        override fun decodeWith(u: MessageDecoder) = StartAcuantProcess.decodeWithImpl(u)

        /**
         * Shared instance with every field at its default, created only when first read.
         */
        val defaultInstance by lazy { StartAcuantProcess() }

        override val descriptor: MessageDescriptor<StartAcuantProcess> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<StartAcuantProcess, *>>(2)
            fieldsList.apply {
                // Each field points back to this descriptor through a property reference rather
                // than a value, so building the list does not re-enter the lazy block before it
                // completes.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "document_instance_id", number = 1, type = FieldDescriptor.Type.Primitive.String(), value = StartAcuantProcess::documentInstanceId, jsonName = "documentInstanceId"))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "bearer_token", number = 2, type = FieldDescriptor.Type.Primitive.String(), value = StartAcuantProcess::bearerToken, jsonName = "bearerToken"))
            }
            MessageDescriptor(StartAcuantProcess::class, this, fieldsList)
        }
    }
}
