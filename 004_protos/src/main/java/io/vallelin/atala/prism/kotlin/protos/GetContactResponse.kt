/*
 * Immutable protobuf message holding an optional contact plus three lists: groups, received
 * credentials and issued credentials. It is described to the pbandk runtime for encoding and
 * decoding. The companion's lazy descriptor lists four fields by wire number, type and JSON name,
 * with property getters the runtime uses to read values. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl. Every property has a default, so a message built with no
 * arguments equals defaultInstance, and fields the descriptor does not list are kept in
 * unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetContactResponse (
    val contact: Contact? = null,
    val groups: kotlin.collections.List<Group> = emptyList(),
    val receivedCredentials: kotlin.collections.List<StoredSignedCredential> = emptyList(),
    val issuedCredentials: kotlin.collections.List<CManagerGenericCredential> = emptyList(),
    override val unknownFields: kotlin.collections.Map<Int, UnknownField> = emptyMap()
): Message {
    override operator fun plus(other: Message?): GetContactResponse = protoMergeImpl(other)
    /**
     * Size is computed once by the Message default, on first access; caching it holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }
    override val descriptor: MessageDescriptor<GetContactResponse> get() = Companion.descriptor

    companion object : Message.Companion<GetContactResponse> {
        /**
         * Built lazily with all defaults: a null contact, empty lists and no unknown fields.
         */
        val defaultInstance: GetContactResponse by lazy { GetContactResponse() }
        override fun decodeWith(u: MessageDecoder): GetContactResponse = GetContactResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetContactResponse> by lazy {
            // containingMessageDescriptor takes a property reference rather than a value, so each
            // field can point back at this descriptor while it is still being built. Field names
            // use the proto snake_case form, and jsonName gives the camelCase key.
            MessageDescriptor(
                messageClass = GetContactResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        containingMessageDescriptor = this::descriptor,
                        name = "contact",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Contact),
                        jsonName = "contact",
                        value = GetContactResponse::contact
                    ),
                    FieldDescriptor(
                        containingMessageDescriptor = this::descriptor,
                        name = "groups",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(Group)),
                        jsonName = "groups",
                        value = GetContactResponse::groups
                    ),
                    FieldDescriptor(
                        containingMessageDescriptor = this::descriptor,
                        name = "received_credentials",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(StoredSignedCredential)),
                        jsonName = "receivedCredentials",
                        value = GetContactResponse::receivedCredentials
                    ),
                    FieldDescriptor(
                        containingMessageDescriptor = this::descriptor,
                        name = "issued_credentials",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(CManagerGenericCredential)),
                        jsonName = "issuedCredentials",
                        value = GetContactResponse::issuedCredentials
                    )
                )
            )
        }
    }
}
