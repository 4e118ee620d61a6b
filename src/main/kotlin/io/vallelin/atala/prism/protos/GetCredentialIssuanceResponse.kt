/*
 * Defines an immutable protobuf message, handled through the pbandk runtime, that carries a name,
 * a credential type id, an optional creation timestamp and a list of credential issuance contacts.
 * The data class properties hold the values. The companion object is the decoding entry point and
 * lazily builds a descriptor that maps each property to its field number, wire type and JSON name.
 * Fields not listed in that descriptor are kept in unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

/**
 * Every property has a default, so an empty instance equals the proto3 default message.
 */
@Export
@PrismSdkInternal
data class GetCredentialIssuanceResponse(
    val name: kotlin.String = "",
    val credentialTypeId: kotlin.String = "",
    val createdAt: pbandk.wkt.Timestamp? = null,
    val credentialIssuanceContacts: List<io.vallelin.atala.prism.protos.CredentialIssuanceContact> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result keeps this concrete message type.
     */
    override operator fun plus(other: pbandk.Message?): GetCredentialIssuanceResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetCredentialIssuanceResponse> get() = Companion.descriptor
    /**
     * Computed once on first read, which is safe because the instance never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<GetCredentialIssuanceResponse> {
        /**
         * Built lazily with every field at its default.
         */
        val defaultInstance: GetCredentialIssuanceResponse by lazy { GetCredentialIssuanceResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetCredentialIssuanceResponse = decodeWithImpl(u)

        /**
         * Each field refers back through a property reference instead of the value, so it can name
         * this descriptor while the descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<GetCredentialIssuanceResponse> by lazy {
            // The capacity of 4 matches the four declared fields.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetCredentialIssuanceResponse, *>>(4).apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = GetCredentialIssuanceResponse::name
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialTypeId",
                        value = GetCredentialIssuanceResponse::credentialTypeId
                    )
                )
                // A null createdAt means the timestamp is absent.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "created_at",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName = "createdAt",
                        value = GetCredentialIssuanceResponse::createdAt
                    )
                )
                // Repeated field; an empty list stands for no contacts.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_issuance_contacts",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.protos.CredentialIssuanceContact)),
                        jsonName = "credentialIssuanceContacts",
                        value = GetCredentialIssuanceResponse::credentialIssuanceContacts
                    )
                )
            }
            // Links the Kotlin class, this companion and the field list into one descriptor.
            pbandk.MessageDescriptor(
                messageClass = GetCredentialIssuanceResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
