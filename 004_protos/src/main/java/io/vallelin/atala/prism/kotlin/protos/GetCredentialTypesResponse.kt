/*
 * Models a protobuf message holding a repeated list of CredentialType messages, built on the
 * pbandk runtime. The companion object lazily builds a descriptor that maps field number 1,
 * "credential_types", to the credentialTypes property, and the instance descriptor just returns
 * it. pbandk uses that descriptor for binary and JSON encoding. Decoding enters through decodeWith
 * and goes to decodeWithImpl, and merging through plus goes to protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import kotlin.collections.ArrayList
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetCredentialTypesResponse(
    val credentialTypes: List<io.vallelin.atala.prism.kotlin.protos.CredentialType> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.GetCredentialTypesResponse>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance, instead of being recomputed on
     * each call.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<io.vallelin.atala.prism.kotlin.protos.GetCredentialTypesResponse> {
        /**
         * Built on first use; it has an empty list and no unknown fields.
         */
        val defaultInstance by lazy { io.vallelin.atala.prism.kotlin.protos.GetCredentialTypesResponse() }
        override fun decodeWith(u: MessageDecoder) = io.vallelin.atala.prism.kotlin.protos.GetCredentialTypesResponse.decodeWithImpl(
            u
        )

        override val descriptor: MessageDescriptor<io.vallelin.atala.prism.kotlin.protos.GetCredentialTypesResponse> by lazy {
            // The capacity of 1 matches the single field added below.
            val fieldsList = ArrayList<FieldDescriptor<io.vallelin.atala.prism.kotlin.protos.GetCredentialTypesResponse, *>>(1).apply {
                // A repeated message field: each CredentialType in the list is described by
                // CredentialType's own descriptor, and its JSON key is the camelCase
                // "credentialTypes".
                add(
                    FieldDescriptor(
                        io.vallelin.atala.prism.kotlin.protos.GetCredentialTypesResponse.Companion::descriptor,
                        name = "credential_types",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<io.vallelin.atala.prism.kotlin.protos.CredentialType>(FieldDescriptor.Type.Message(io.vallelin.atala.prism.kotlin.protos.CredentialType)),
                        jsonName = "credentialTypes",
                        value = io.vallelin.atala.prism.kotlin.protos.GetCredentialTypesResponse::credentialTypes
                    )
                )
            }
            MessageDescriptor(
                io.vallelin.atala.prism.kotlin.protos.GetCredentialTypesResponse::class,
                io.vallelin.atala.prism.kotlin.protos.GetCredentialTypesResponse,
                fieldsList
            )
        }
    }
}
