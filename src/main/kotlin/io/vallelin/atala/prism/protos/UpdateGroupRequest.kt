/*
 * Describes a protobuf message for the pbandk library that carries a group id, lists of contact
 * ids to add and to remove, and a name. The companion builds one descriptor lazily that maps each
 * property to its field number, wire type and JSON name, and the message's descriptor property
 * returns it. Decoding goes through decodeWithImpl and merging through protoMergeImpl. Any fields
 * outside the four declared ones are held in unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

/**
 * Every property has an empty default, so UpdateGroupRequest() equals defaultInstance.
 */
@PrismSdkInternal
@Export
data class UpdateGroupRequest(
    @io.vallelin.atala.prism.common.PrismSdkInternal
    val groupId: String = "",
    @io.vallelin.atala.prism.common.PrismSdkInternal
    val contactIdsToAdd: List<String> = emptyList(),
    @io.vallelin.atala.prism.common.PrismSdkInternal
    val contactIdsToRemove: List<String> = emptyList(),
    @io.vallelin.atala.prism.common.PrismSdkInternal
    val name: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Merging is delegated to protoMergeImpl, and the result keeps the UpdateGroupRequest type.
     */
    override operator fun plus(other: pbandk.Message?): UpdateGroupRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<UpdateGroupRequest> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then cached, which relies on every property
     * being a val.
     */
    override val protoSize by lazy { super.protoSize }
    @io.vallelin.atala.prism.common.PrismSdkInternal
    companion object : pbandk.Message.Companion<UpdateGroupRequest> {
        val defaultInstance by lazy { UpdateGroupRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder) = UpdateGroupRequest.decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this@Companion::descriptor rather
         * than its value, so building the descriptor never reads the lazy value it is still
         * initializing.
         */
        override val descriptor: pbandk.MessageDescriptor<UpdateGroupRequest> by lazy {
            // The capacity of 4 matches the four declared fields, since unknownFields has no
            // descriptor.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<UpdateGroupRequest, *>>(4)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "group_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "groupId",
                        value = UpdateGroupRequest::groupId
                    )
                )
                // Fields 2 and 3 are repeated strings, so each list element is encoded as its own
                // tagged entry.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "contact_ids_to_add",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated<String>(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "contactIdsToAdd",
                        value = UpdateGroupRequest::contactIdsToAdd
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "contact_ids_to_remove",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated<String>(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "contactIdsToRemove",
                        value = UpdateGroupRequest::contactIdsToRemove
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = UpdateGroupRequest::name
                    )
                )
            }
            // The numbers 1 to 4 above are the wire tags, so changing one would stop already
            // encoded messages from decoding into the same properties.
            pbandk.MessageDescriptor(
                messageClass = UpdateGroupRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
