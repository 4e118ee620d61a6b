/*
 * Holds one connection's id, token and status as a pbandk protobuf message. The companion lazily
 * builds a descriptor that lists fields 1 to 3 with their wire types and JSON names. Decoding is
 * delegated to decodeWithImpl and merging to protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class ContactConnection(
    val connectionId: String = "",
    val connectionToken: String = "",
    val connectionStatus: ContactConnectionStatus = ContactConnectionStatus.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The plus operator merges in another message by delegating to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ContactConnection> get() = Companion.descriptor
    /**
     * The size is computed once per instance on first access, which holds because every property
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<ContactConnection> {
        val defaultInstance by lazy { ContactConnection() }
        override fun decodeWith(u: MessageDecoder): ContactConnection = ContactConnection.decodeWithImpl(u)

        /**
         * The descriptor is built lazily because each field points back to this::descriptor, and
         * the property reference defers that lookup until after construction.
         */
        override val descriptor: MessageDescriptor<ContactConnection> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<ContactConnection, *>>(3)
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "connection_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "connectionId",
                    value = ContactConnection::connectionId
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "connection_token",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "connectionToken",
                    value = ContactConnection::connectionToken
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "connection_status",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(ContactConnectionStatus.Companion),
                    jsonName = "connectionStatus",
                    value = ContactConnection::connectionStatus
                )
            )
            MessageDescriptor(
                messageClass = ContactConnection::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
