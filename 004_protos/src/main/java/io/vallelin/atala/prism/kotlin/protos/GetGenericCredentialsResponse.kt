/*
 * Models a protobuf message with one repeated field: a list of CManagerGenericCredential under
 * field number 1, plus any unknown fields kept from decoding. It plugs into pbandk through the
 * companion, which supplies decoding via decodeWithImpl, a default instance and a lazily built
 * descriptor. Merging goes through protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

data class GetGenericCredentialsResponse(
    val credentials: List<CManagerGenericCredential> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The argument is nullable, and the merge work is left entirely to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetGenericCredentialsResponse> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetGenericCredentialsResponse> {
        /**
         * Both fields take their defaults here: an empty credential list and an empty
         * unknown-field map.
         */
        val defaultInstance by lazy { GetGenericCredentialsResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetGenericCredentialsResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetGenericCredentialsResponse> by lazy {
            // The capacity of 1 matches the single field this message declares.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetGenericCredentialsResponse, *>>(1)
            fieldsList.apply {
                // The field refers back to the companion's descriptor property and reads its value
                // through the credentials getter.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credentials",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = CManagerGenericCredential)),
                        jsonName = "credentials",
                        value = GetGenericCredentialsResponse::credentials
                    )
                )
            }
            pbandk.MessageDescriptor(
                messageClass = GetGenericCredentialsResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
