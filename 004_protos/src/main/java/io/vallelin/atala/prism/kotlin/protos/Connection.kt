/*
 * Defines a protobuf message that holds a connection token and a connection ID as strings, using
 * the pbandk runtime. The companion builds the field metadata once, lazily, and every instance's
 * descriptor returns that shared object. Decoding goes through decodeWith and merging through
 * plus, and both pass the work to pbandk helpers.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class Connection(
    val connectionToken: String = "",
    val connectionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): Connection = protoMergeImpl(plus = other)
    override val descriptor: MessageDescriptor<Connection> get() = Companion.descriptor
    /**
     * Worked out on the first read and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<Connection> {
        /**
         * A shared instance with both strings empty and no unknown fields.
         */
        val defaultInstance: Connection by lazy { Connection() }

        override fun decodeWith(u: MessageDecoder): Connection = Connection.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<Connection> by lazy {
            // The capacity of 2 matches the two fields added below.
            val fieldsList = ArrayList<FieldDescriptor<Connection, *>>(2)
            fieldsList.apply {
                // Numbers 1 and 2 are the wire tags, so changing them breaks reading data that was
                // already encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection_token",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionToken",
                        value = Connection::connectionToken
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionId",
                        value = Connection::connectionId
                    )
                )
            }
            MessageDescriptor(
                messageClass = Connection::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
