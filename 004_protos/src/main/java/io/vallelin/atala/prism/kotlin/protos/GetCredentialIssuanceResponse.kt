/*
 * Models a protobuf message holding a credential issuance's name, credential type id, creation
 * timestamp and list of issuance contacts for the pbandk runtime. The companion object decodes
 * messages and builds a lazy descriptor that lists the four fields with their wire numbers and
 * JSON names. Instances share that descriptor, merge through protoMergeImpl and cache their
 * encoded size. Fields read during decoding that the descriptor does not list are kept in
 * unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

data class GetCredentialIssuanceResponse(
    val name: String = "",
    val credentialTypeId: String = "",
    val createdAt: Timestamp? = null,
    val credentialIssuanceContacts: List<CredentialIssuanceContact> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<GetCredentialIssuanceResponse> {
        /**
         * Built on first use, this holds the all-default value: empty strings, a null createdAt
         * and an empty contact list.
         */
        val defaultInstance: GetCredentialIssuanceResponse by lazy { GetCredentialIssuanceResponse() }

        /**
         * Decoding is delegated entirely to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetCredentialIssuanceResponse = decodeWithImpl(u)
        
        /**
         * Lazy initialisation lets each FieldDescriptor point back through this::descriptor
         * without reading the property while it is still being built.
         */
        override val descriptor: MessageDescriptor<GetCredentialIssuanceResponse> by lazy {
            // The numbers 1 to 4 identify the fields on the wire, so changing one makes earlier
            // encoded messages land in the wrong field or in unknownFields.
            MessageDescriptor(
                messageClass = GetCredentialIssuanceResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = GetCredentialIssuanceResponse::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_type_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialTypeId",
                        value = GetCredentialIssuanceResponse::credentialTypeId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "created_at",
                        number = 3,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "createdAt",
                        value = GetCredentialIssuanceResponse::createdAt
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credential_issuance_contacts",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(CredentialIssuanceContact)
                        ),
                        jsonName = "credentialIssuanceContacts",
                        value = GetCredentialIssuanceResponse::credentialIssuanceContacts
                    )
                )
            )
        }
    }
    
    /**
     * Merging is delegated to protoMergeImpl, and the result comes back as a new instance.
     */
    override fun plus(other: Message?): GetCredentialIssuanceResponse = protoMergeImpl(other)
    
    /**
     * Every instance returns the companion's single descriptor, so it is built at most once.
     */
    override val descriptor: MessageDescriptor<GetCredentialIssuanceResponse> get() = Companion.descriptor
    
    /**
     * The inherited size computation runs on first access, and later reads reuse the stored value.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
