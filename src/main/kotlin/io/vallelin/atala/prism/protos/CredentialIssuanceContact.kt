/*
 * Defines a protocol buffer message on the pbandk runtime carrying a contact identifier, a
 * credential data string and a list of group identifiers. The data class holds the values, and its
 * companion supplies the descriptor that maps each property to a field number, wire type and JSON
 * name. pbandk's encoding, decoding, merging and size helpers all work from that descriptor, and
 * fields not listed in it go into unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class CredentialIssuanceContact(
    val contactId: String = "",
    val credentialData: String = "",
    val groupIds: kotlin.collections.List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with another through pbandk's merge helper; the other message may be
     * null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access; since every property is a val, the cached size cannot go
     * stale.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<CredentialIssuanceContact> {
        val defaultInstance by lazy { CredentialIssuanceContact() }

        override fun decodeWith(u: MessageDecoder): CredentialIssuanceContact = decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back to the descriptor through a property reference rather
         * than the value itself, so building this list never reads this lazy property while it is
         * still being initialised.
         */
        override val descriptor: MessageDescriptor<CredentialIssuanceContact> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<CredentialIssuanceContact, *>>(3)
            fieldsList += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "contact_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "contactId",
                value = CredentialIssuanceContact::contactId
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "credential_data",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "credentialData",
                value = CredentialIssuanceContact::credentialData
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "group_ids",
                number = 3,
                type = FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
                jsonName = "groupIds",
                value = CredentialIssuanceContact::groupIds
            )
            MessageDescriptor(
                messageClass = CredentialIssuanceContact::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
