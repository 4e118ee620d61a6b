/*
 * Defines a protobuf message carrying one optional credentialType submessage, with merging and
 * decoding handed to protoMergeImpl and decodeWithImpl. The companion lazily builds one
 * descriptor, which every instance shares, mapping wire field 2 to the credentialType property.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class UpdateCredentialTypeRequest(
    val credentialType: io.vallelin.atala.prism.protos.UpdateCredentialType? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges via protoMergeImpl; the nullable parameter lets callers pass null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance; every property is a read-only val, so the size cannot change
     * afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<UpdateCredentialTypeRequest> {
        /**
         * Shared empty instance: credentialType null and no unknown fields.
         */
        val defaultInstance: UpdateCredentialTypeRequest by lazy { UpdateCredentialTypeRequest() }
        /**
         * Reads from the given decoder through decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = UpdateCredentialTypeRequest.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<UpdateCredentialTypeRequest> by lazy {
            // Capacity 1 matches the single declared field.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<UpdateCredentialTypeRequest, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = UpdateCredentialType),
                        jsonName = "credentialType",
                        value = UpdateCredentialTypeRequest::credentialType
                    )
                )
            }
            pbandk.MessageDescriptor(
                messageClass = UpdateCredentialTypeRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

}
