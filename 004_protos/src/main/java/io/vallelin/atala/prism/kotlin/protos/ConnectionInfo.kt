/*
 * Defines an immutable protobuf message for a connection, with string, byte and timestamp fields,
 * using the pbandk runtime. The companion builds one lazily initialised descriptor that maps each
 * Kotlin property to its wire number, type and JSON name. Encoding, decoding, merging and size
 * calculation read field metadata from that descriptor. Fields with no value fall back to proto3
 * defaults (empty string or bytes, or null timestamp).
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Every parameter has a default, so ConnectionInfo() is the empty message, and any tag the decoder
 * does not recognise is kept in unknownFields.
 */
data class ConnectionInfo(
        val connectionId: String = "",
        val token: String = "",
        val participantName: String = "",
        val participantLogo: pbandk.ByteArr = pbandk.ByteArr.empty,
        val participantDid: String = "",
        val created: pbandk.wkt.Timestamp? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to protoMergeImpl, which combines this message with other and returns a
     * new instance.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ConnectionInfo>
        get() = Companion.descriptor
    /**
     * The size is computed once on first access and then cached, which is valid because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ConnectionInfo> {
        /**
         * Reused as the shared empty message, so callers need not allocate a new one.
         */
        val defaultInstance by lazy { ConnectionInfo() }
        override fun decodeWith(u: pbandk.MessageDecoder) = ConnectionInfo.decodeWithImpl(u)

        /**
         * Lazy initialisation lets each field refer back to this descriptor through a property
         * reference without an initialisation cycle.
         */
        override val descriptor: pbandk.MessageDescriptor<ConnectionInfo> by lazy {
            // The capacity of six matches the six fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<ConnectionInfo, *>>(6)
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "connection_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "connectionId",
                value = ConnectionInfo::connectionId
            ))
            // Numbers are wire tags, so here token is encoded as tag 4, and changing a number
            // breaks compatibility with data already encoded.
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "token",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "token",
                value = ConnectionInfo::token
            ))
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "participant_name",
                number = 5,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "participantName",
                value = ConnectionInfo::participantName
            ))
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "participant_logo",
                number = 6,
                type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                jsonName = "participantLogo",
                value = ConnectionInfo::participantLogo
            ))
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "participant_did",
                number = 7,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "participantDid",
                value = ConnectionInfo::participantDid
            ))
            // Nested Timestamp message, so created stays null unless present on the wire.
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "created",
                number = 8,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                jsonName = "created",
                value = ConnectionInfo::created
            ))
            pbandk.MessageDescriptor(
                messageClass = ConnectionInfo::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
