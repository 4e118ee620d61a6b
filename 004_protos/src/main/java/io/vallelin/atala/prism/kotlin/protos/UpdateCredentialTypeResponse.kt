/*
 * Models a pbandk protobuf message that declares no fields of its own, so anything read from the
 * wire can only end up in unknownFields. Its companion exposes a lazily built descriptor and a
 * shared default instance. Decoding and merging go through decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class UpdateCredentialTypeResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<UpdateCredentialTypeResponse> {
        val defaultInstance by lazy { UpdateCredentialTypeResponse() }

        override val descriptor: MessageDescriptor<UpdateCredentialTypeResponse> by lazy {
            // Zero capacity, because the message declares no fields.
            val fieldsList = ArrayList<FieldDescriptor<UpdateCredentialTypeResponse, *>>(0)
            MessageDescriptor(
                messageClass = UpdateCredentialTypeResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        override fun decodeWith(u: MessageDecoder) = UpdateCredentialTypeResponse.decodeWithImpl(u)
    }
}
