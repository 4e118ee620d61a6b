/*
 * Defines a pbandk protobuf message holding two string fields, a connection token (field 1) and a
 * connection id (field 2), plus any unknown fields kept from decoding. The companion decodes
 * through decodeWithImpl and lazily builds one shared descriptor that maps each field number and
 * name to its property, which every instance returns.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type.Primitive.String as StringType
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class Connection(
        val connectionToken: String = "",
        val connectionId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @PrismSdkInternal
    companion object : Message.Companion<Connection> {
        /**
         * Built once on first access; every field takes its default, so both strings are empty and
         * unknownFields is empty.
         */
        val defaultInstance: Connection by lazy {
            Connection()
        }

        override fun decodeWith(u: MessageDecoder): Connection =
                Connection.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 fix the wire identity, so changing them breaks reading previously
         * encoded data.
         */
        override val descriptor: MessageDescriptor<Connection> by lazy {
            MessageDescriptor(
                    Connection::class,
                    Connection.Companion,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 1,
                            name = "connection_token",
                            jsonName = "connectionToken",
                            type = StringType(),
                            value = Connection::connectionToken
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            number = 2,
                            name = "connection_id",
                            jsonName = "connectionId",
                            type = StringType(),
                            value = Connection::connectionId
                        )
                    )
            )
        }
    }

    override operator fun plus(other: Message?): Connection = protoMergeImpl(other)
    /**
     * Computed on first read and then cached, which relies on the data class being immutable.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<Connection>
        get() = io.vallelin.atala.prism.protos.Connection.descriptor
}
