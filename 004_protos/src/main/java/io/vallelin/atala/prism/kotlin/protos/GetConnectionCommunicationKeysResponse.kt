/*
 * Defines a protobuf response message that holds a list of ConnectionKey messages, with pbandk
 * support code around it. The companion decodes instances and lazily builds a descriptor that
 * declares field 1 as a repeated message field. The elements of that field are handled through
 * ConnectionKey.Companion, so this message depends on ConnectionKey's own descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The default is an empty keys list, so a response with no keys is equal to defaultInstance under
 * data class equality.
 */
data class GetConnectionCommunicationKeysResponse(
    val keys: List<ConnectionKey> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance on first access, which holds because keys and unknownFields are
     * read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetConnectionCommunicationKeysResponse> {
        val defaultInstance by lazy { GetConnectionCommunicationKeysResponse() }
        override fun decodeWith(u: MessageDecoder) = GetConnectionCommunicationKeysResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConnectionCommunicationKeysResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetConnectionCommunicationKeysResponse, *>>(1).apply {
                // Declared Repeated with a Message value type, so each list element is a nested
                // ConnectionKey message. The messageDescriptor reference avoids reading descriptor
                // while it is still being initialized.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "keys",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<ConnectionKey>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = ConnectionKey.Companion)
                        ),
                        jsonName = "keys",
                        value = GetConnectionCommunicationKeysResponse::keys
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetConnectionCommunicationKeysResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
