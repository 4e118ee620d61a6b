/*
 * Defines the Group protobuf message as an immutable pbandk data class. The constructor holds the
 * field values, and the companion's lazily built descriptor maps each property to its wire number
 * and JSON name. pbandk's generic encoding, decoding, merging and size code works from that
 * descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every field defaults to its proto3 zero value (empty string, 0, or null for the nested
 * Timestamp), so Group() equals defaultInstance. unknownFields holds fields whose numbers the
 * descriptor does not list.
 */
data class Group (
    val name: String = "",
    val id: String = "",
    val numberOfContacts: Int = 0,
    val createdAt: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl and yields a new Group, since every property is a
     * val.
     */
    override operator fun plus(other: Message?): Group = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<Group> get() = Companion.descriptor
    /**
     * The size is computed once per instance and cached, which stays correct only because the
     * instance cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object: Message.Companion<Group> {
        val defaultInstance: Group by lazy { Group() }
        override fun decodeWith(u: MessageDecoder): Group = Group.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<Group> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<Group, *>>(4)
            fieldsList.add(FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "name",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "name",
                value = Group::name
            ))
            fieldsList.add(FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "id",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "id",
                value = Group::id
            ))
            // Wire number 3 is skipped, so a field 3 sent by a peer ends up in unknownFields
            // rather than in a property.
            fieldsList.add(FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "number_of_contacts",
                number = 4,
                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                jsonName = "numberOfContacts",
                value = Group::numberOfContacts
            ))
            // The nested Timestamp message has no presence flag; an absent value is represented by
            // createdAt being null.
            fieldsList.add(FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "created_at",
                number = 5,
                type = FieldDescriptor.Type.Message(Timestamp.Companion),
                jsonName = "createdAt",
                value = Group::createdAt
            ))
            MessageDescriptor(
                messageClass = Group::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
