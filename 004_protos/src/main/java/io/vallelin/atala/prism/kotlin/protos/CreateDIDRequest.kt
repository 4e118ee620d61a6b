/*
 * Models the DID creation request as a pbandk protobuf message holding one optional signed
 * operation. The companion decodes instances through decodeWithImpl, and plus merges another
 * message through protoMergeImpl. The lazily built descriptor gives pbandk the field's wire
 * number, names and nested message type.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class CreateDIDRequest(
    val signedOperation: SignedAtalaOperation? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because every property of this
     * data class is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateDIDRequest> {

        val defaultInstance: CreateDIDRequest by lazy { CreateDIDRequest() }

        override fun decodeWith(u: MessageDecoder): CreateDIDRequest = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateDIDRequest> by lazy {
            // Wire number 1 and the name must stay as they are, or data already encoded with this
            // schema no longer maps to signedOperation; the list capacity of 1 equals the single
            // field added.
            val fieldsList = ArrayList<FieldDescriptor<CreateDIDRequest, *>>(1).apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "signed_operation",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SignedAtalaOperation.Companion),
                        jsonName = "signedOperation",
                        value = CreateDIDRequest::signedOperation
                    )
                )
            }
            MessageDescriptor(
                messageClass = CreateDIDRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
