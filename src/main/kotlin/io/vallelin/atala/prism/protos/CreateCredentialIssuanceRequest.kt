/*
 * Defines the CreateCredentialIssuanceRequest protobuf message as an immutable pbandk data class
 * with a name, a credential type id and a list of issuance contacts. Fields it does not recognise
 * are kept in unknownFields. Merging and decoding are handed to protoMergeImpl and decodeWithImpl.
 * Both the instance and the generic pbandk machinery read the field layout from the companion's
 * lazily built descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class CreateCredentialIssuanceRequest(
        val name: String = "",
        val credentialTypeId: String = "",
        val credentialIssuanceContacts: List<CredentialIssuanceContact> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    /**
     * Merging is left entirely to protoMergeImpl, which receives the nullable other message
     * unchanged.
     */
    override operator fun plus(other: pbandk.Message?): CreateCredentialIssuanceRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CreateCredentialIssuanceRequest> get() = Companion.descriptor
    /**
     * The size is computed once per instance on first read; every field is a val, so the cached
     * value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }
    @PrismSdkInternal
    companion object: pbandk.Message.Companion<CreateCredentialIssuanceRequest> {
        /**
         * Holds the all-defaults instance: empty strings, empty contact list and no unknown
         * fields, created on first access.
         */
        val defaultInstance by lazy { CreateCredentialIssuanceRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): CreateCredentialIssuanceRequest = CreateCredentialIssuanceRequest.decodeWithImpl(u)

        /*
        message CreateCredentialIssuanceRequest {
            string name = 1;
            string credential_type_id = 2;
            repeated CredentialIssuanceContact credential_issuance_contacts = 3;
        }
        */
        override val descriptor: pbandk.MessageDescriptor<CreateCredentialIssuanceRequest> by lazy {
            // The capacity of 3 matches the three declared fields, which keep proto field order 1,
            // 2, 3.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CreateCredentialIssuanceRequest, *>>(3).apply {
                // Wire tag 1 is the string field; its JSON key is "name".
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = CreateCredentialIssuanceRequest::name
                    )
                )
                // The snake_case proto name maps to the camelCase JSON key credentialTypeId, with
                // wire tag 2.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialTypeId",
                        value = CreateCredentialIssuanceRequest::credentialTypeId
                    )
                )
                // Tag 3 is repeated, and each element is decoded through the
                // CredentialIssuanceContact companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_issuance_contacts",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated<CredentialIssuanceContact>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = CredentialIssuanceContact)),
                        jsonName = "credentialIssuanceContacts",
                        value = CreateCredentialIssuanceRequest::credentialIssuanceContacts
                    )
                )
            }
            // The back-references to this@Companion::descriptor above are property references, so
            // the field descriptors can point at this descriptor while it is still being built
            // inside the lazy block.
            pbandk.MessageDescriptor(
                messageClass = CreateCredentialIssuanceRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
