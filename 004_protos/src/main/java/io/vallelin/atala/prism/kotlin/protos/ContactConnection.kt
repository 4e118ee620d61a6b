/*
 * Defines the protobuf message for one contact connection, pairing an id and a token with a
 * status, and wires it into pbandk. The companion supplies decoding and a lazily built descriptor
 * that maps each property to its field number, wire type and JSON name. Merging and size
 * calculation are handed to pbandk helpers.
 */
package io.vallelin.atala.prism.kotlin.protos

import kotlin.collections.emptyMap

/**
 * Every field defaults to its proto3 zero value (empty strings, enum value 0), which is exactly
 * what defaultInstance holds. unknownFields carries entries for field numbers this class does not
 * declare.
 */
data class ContactConnection (
    val connectionId: String = "",
    val connectionToken: String = "",
    val connectionStatus: ContactConnectionStatus = ContactConnectionStatus.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ContactConnection> {
        override fun decodeWith(u: pbandk.MessageDecoder) = ContactConnection.decodeWithImpl(u)

        /**
         * The descriptor is built lazily because each field descriptor points back at it through a
         * function reference. That reference is only followed later, so the list can be built
         * before the descriptor itself exists.
         */
        override val descriptor: pbandk.MessageDescriptor<ContactConnection> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<ContactConnection, *>>(3)
            fieldsList.apply {
                // Field numbers 1 to 3 are the wire tags and must not change. name is the proto
                // field name, and jsonName is the camelCase key used in JSON.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = ContactConnection.Companion::descriptor,
                        name = "connection_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionId",
                        value = ContactConnection::connectionId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = ContactConnection.Companion::descriptor,
                        name = "connection_token",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionToken",
                        value = ContactConnection::connectionToken
                    )
                )
                // The status is typed as an enum through the ContactConnectionStatus companion, so
                // it is encoded by its numeric value.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = ContactConnection.Companion::descriptor,
                        name = "connection_status",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ContactConnectionStatus),
                        jsonName = "connectionStatus",
                        value = ContactConnection::connectionStatus
                    )
                )
            }
            pbandk.MessageDescriptor(
                messageClass = ContactConnection::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        /**
         * A single zero-valued instance, created once on first use.
         */
        val defaultInstance by lazy { ContactConnection() }
    }
}
