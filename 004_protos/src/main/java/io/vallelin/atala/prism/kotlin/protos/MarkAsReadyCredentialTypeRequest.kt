/*
 * Defines a pbandk protobuf message carrying one string, credentialTypeId, encoded as field 1
 * under the JSON name "credentialTypeId". The companion decodes the message and builds a
 * descriptor on first use that links the field number and names to the property. Fields that the
 * descriptor does not list are kept in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

data class MarkAsReadyCredentialTypeRequest(
    val credentialTypeId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MarkAsReadyCredentialTypeRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MarkAsReadyCredentialTypeRequest> get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance; all the data class's properties
     * are vals, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MarkAsReadyCredentialTypeRequest> {
        override fun decodeWith(u: pbandk.MessageDecoder): MarkAsReadyCredentialTypeRequest = MarkAsReadyCredentialTypeRequest.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MarkAsReadyCredentialTypeRequest> by lazy {
            // Capacity 1 matches the single field that is declared.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<MarkAsReadyCredentialTypeRequest, *>>(1)
            // The value is a property reference, so the descriptor reads credentialTypeId directly
            // from each instance.
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "credential_type_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "credentialTypeId",
                    value = MarkAsReadyCredentialTypeRequest::credentialTypeId
                )
            )
            pbandk.MessageDescriptor(
                messageClass = MarkAsReadyCredentialTypeRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        /**
         * The all-default message, whose credentialTypeId is an empty string.
         */
        val defaultInstance by lazy { MarkAsReadyCredentialTypeRequest() }
    }
}
