/*
 * Defines a protobuf request message that carries one connection id string, with pbandk support
 * code around it. The companion decodes instances and lazily builds a descriptor that declares the
 * single field. The instance's descriptor and protoSize both rely on that companion descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A request for the communication keys of a connection.
 */
data class GetConnectionCommunicationKeysRequest(
    val connectionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and cached for this instance; the fields are vals, so the cached
     * size stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetConnectionCommunicationKeysRequest> {
        /**
         * A shared instance with an empty connectionId, created on first use.
         */
        val defaultInstance by lazy { GetConnectionCommunicationKeysRequest() }
        override fun decodeWith(u: MessageDecoder) = GetConnectionCommunicationKeysRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConnectionCommunicationKeysRequest> by lazy {
            // Field 1 uses the proto name connection_id and the JSON name connectionId. The field
            // points back through this@Companion::descriptor, a reference rather than a value,
            // because the descriptor is still being built inside this lazy block.
            val fieldsList = ArrayList<FieldDescriptor<GetConnectionCommunicationKeysRequest, *>>(1).apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionId",
                        value = GetConnectionCommunicationKeysRequest::connectionId
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetConnectionCommunicationKeysRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
