/*
 * Defines a pbandk protobuf request holding one optional SignedAtalaOperation in field 1, with
 * unknownFields keeping any other fields read from the wire. Decoding goes through the companion's
 * decodeWith, merging goes through plus, and the instance and companion share one lazily built
 * descriptor that maps the field.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class UpdateDIDRequest(
    val signedOperation: SignedAtalaOperation? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpdateDIDRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateDIDRequest> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateDIDRequest> {
        val defaultInstance: UpdateDIDRequest by lazy { UpdateDIDRequest() }
        override fun decodeWith(u: MessageDecoder): UpdateDIDRequest = UpdateDIDRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpdateDIDRequest> by lazy {
            // Capacity 1 fits the single signed_operation entry added below.
            val fieldsList = ArrayList<FieldDescriptor<UpdateDIDRequest, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "signed_operation",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SignedAtalaOperation),
                        jsonName = "signedOperation",
                        value = UpdateDIDRequest::signedOperation
                    )
                )
            }
            MessageDescriptor(
                messageClass = UpdateDIDRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
