/*
 * Describes a protobuf message holding details of a connection and its participant, built on the
 * pbandk runtime. The data class carries the field values, and the companion object holds a
 * descriptor that maps each property to its protobuf field number, name, wire type and JSON name.
 * Merging with `plus` and decoding with `decodeWith` go to `protoMergeImpl` and `decodeWithImpl`.
 * Both functions are referred to but not defined in this file.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export

/**
 * Every field has an empty default, so `ConnectionInfo()` is the all-default message. `created` is
 * nullable, so a missing timestamp stays distinct from a present one.
 */
@Export
@PrismSdkInternal
data class ConnectionInfo(
    val connectionId: String = "",
    val token: String = "",
    val participantName: String = "",
    val participantLogo: ByteArr = ByteArr.empty,
    val participantDid: String = "",
    val created: pbandk.wkt.Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. Every field is a `val`, so the cached
     * value keeps matching this instance's fields.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<ConnectionInfo> {
        val defaultInstance by lazy { ConnectionInfo() }
        override fun decodeWith(u: pbandk.MessageDecoder) = ConnectionInfo.decodeWithImpl(u)

        /**
         * The descriptor is built lazily. Each field descriptor takes the reference
         * `this::descriptor` instead of a value, so it can point back to the message descriptor
         * while that descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<ConnectionInfo> by lazy {
            // The capacity of 6 matches the six fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<ConnectionInfo, *>>(6)
                fieldsList.add(pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "connection_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "connectionId",
                    value = ConnectionInfo::connectionId
                ))
                // Field numbers 2 and 3 are not used. The wire number, not the field's position in
                // this list, identifies `token` when encoding and decoding.
                fieldsList.add(pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "token",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "token",
                    value = ConnectionInfo::token
                ))
                fieldsList.add(pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "participant_name",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "participantName",
                    value = ConnectionInfo::participantName
                ))
                fieldsList.add(pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "participant_logo",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                    jsonName = "participantLogo",
                    value = ConnectionInfo::participantLogo
                ))
                fieldsList.add(pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "participant_did",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "participantDid",
                    value = ConnectionInfo::participantDid
                ))
                // The nested `Timestamp` message is handled through its own companion.
                fieldsList.add(pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "created",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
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
