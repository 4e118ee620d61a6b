/*
 * Models a protobuf request that carries a contact id and a flag saying whether that contact's
 * credentials should be deleted too, as an immutable pbandk message. The companion's lazily built
 * descriptor maps field numbers 1 and 2 to the two properties, with their wire types and JSON
 * names. Decoding goes through decodeWithImpl and merging through protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

data class DeleteContactRequest(
    val contactId: String = "",
    val deleteCredentials: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = DeleteContactRequest.descriptor
    /**
     * Cached on first access; every property is a val, so the encoded size cannot change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<DeleteContactRequest> {
        val defaultInstance: DeleteContactRequest by lazy { DeleteContactRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder) = DeleteContactRequest.decodeWithImpl(u)

        /**
         * Each field gets this::descriptor as a property reference, so it can point back to its
         * message without reading the lazy value while that value is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<DeleteContactRequest> by lazy {
            val fields = listOfNotNull(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "contact_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "contactId",
                    value = DeleteContactRequest::contactId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "delete_credentials",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "deleteCredentials",
                    value = DeleteContactRequest::deleteCredentials
                )
            )
            pbandk.MessageDescriptor(messageClass = DeleteContactRequest::class, messageCompanion = this,
                fields = fields)
        }
    }
}
