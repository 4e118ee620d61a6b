/*
 * Defines a protobuf message with one string field, credential_issuance_id (number 1), built on
 * the pbandk runtime. The companion builds its descriptor lazily and links that field to the
 * Kotlin property, and each instance's descriptor returns that same shared object.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class CreateCredentialIssuanceResponse(
    val credentialIssuanceId: kotlin.String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateCredentialIssuanceResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateCredentialIssuanceResponse> get() = Companion.descriptor
    /**
     * Worked out once on first access and then cached, which holds because every field is an
     * immutable val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateCredentialIssuanceResponse> {
        /**
         * Shared instance with an empty id and no unknown fields.
         */
        val defaultInstance by lazy { CreateCredentialIssuanceResponse() }

        override fun decodeWith(u: MessageDecoder): CreateCredentialIssuanceResponse = CreateCredentialIssuanceResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateCredentialIssuanceResponse> by lazy {
            MessageDescriptor(
                messageClass = CreateCredentialIssuanceResponse::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<CreateCredentialIssuanceResponse, *>>(1).apply {
                    // The field points back to the descriptor through a property reference, so the
                    // descriptor is not read while its own lazy initializer is still running; JSON
                    // uses the camelCase name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "credential_issuance_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "credentialIssuanceId",
                            value = CreateCredentialIssuanceResponse::credentialIssuanceId
                        )
                    )
                }
            )
        }
    }
}
