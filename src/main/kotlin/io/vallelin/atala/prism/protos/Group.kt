/*
 * Holds one group record as an immutable protobuf message for the pbandk runtime. The class
 * carries the field values, while its companion builds a lazily cached descriptor that maps each
 * property to a wire number, a type and a JSON name. Decoding goes through the companion's
 * decodeWith, and merging goes through plus; both hand off to generated helpers that depend on
 * that descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class Group(
    val name: String = "",
    val id: String = "",
    val numberOfContacts: Int = 0,
    val createdAt: pbandk.wkt.Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): Group = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<Group> get() = Companion.descriptor
    /**
     * Lazy caching is enough because every field is a val, so the size cannot change after the
     * first read.
     */
    override val protoSize: Int by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<Group> {
        val defaultInstance: Group by lazy { Group() }
        override fun decodeWith(u: pbandk.MessageDecoder): Group = Group.decodeWithImpl(u)

        /**
         * Numbers 1, 2, 4 and 5 are the wire tags and jsonName gives the JSON keys; changing
         * either breaks compatibility with data that is already encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<Group> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<Group, *>>(4)
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "name",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "name",
                value = Group::name
            )
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "id",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "id",
                value = Group::id
            )
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "number_of_contacts",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "numberOfContacts",
                value = Group::numberOfContacts
            )
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "created_at",
                number = 5,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                jsonName = "createdAt",
                value = Group::createdAt
            )
            pbandk.MessageDescriptor(
                messageClass = Group::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
