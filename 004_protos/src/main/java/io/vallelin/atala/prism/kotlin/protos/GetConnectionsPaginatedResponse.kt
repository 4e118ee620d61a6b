/*
 * A pbandk protobuf message that holds one repeated field of ConnectionInfo entries, tagged as
 * field number 1, and keeps any fields it does not recognise. The companion decodes instances, and
 * plus merges them. The instance and the companion expose the same lazily built descriptor, which
 * pbandk reads to encode, decode and size the message.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetConnectionsPaginatedResponse(
    val connections: List<ConnectionInfo> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The encoded size is computed on first access and then cached. This is sound because every
     * property is a val, so the message cannot change after it is built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    operator override fun plus(other: Message?): GetConnectionsPaginatedResponse = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetConnectionsPaginatedResponse>
        get() = Companion.descriptor

    companion object : Message.Companion<GetConnectionsPaginatedResponse> {
        val defaultInstance: GetConnectionsPaginatedResponse by lazy { GetConnectionsPaginatedResponse() }

        override fun decodeWith(u: MessageDecoder): GetConnectionsPaginatedResponse = GetConnectionsPaginatedResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConnectionsPaginatedResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetConnectionsPaginatedResponse, *>>(1)
            fieldsList.apply {
                // The descriptor is passed in as a property reference, not as its value, so
                // building this field does not re-enter the lazy initializer that is still
                // running.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connections",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<ConnectionInfo>(valueType = FieldDescriptor.Type.Message(messageCompanion = ConnectionInfo)),
                        jsonName = "connections",
                        value = GetConnectionsPaginatedResponse::connections
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetConnectionsPaginatedResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
