/*
 * Protobuf message carrying at most one generic credential, with the pbandk companion supplying
 * decoding and a lazily built descriptor that ties field number 1 to that property.
 */
package io.vallelin.atala.prism.kotlin.protos

data class CreateGenericCredentialResponse(
    val genericCredential: CManagerGenericCredential? = null,
    override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message is handed to protoMergeImpl, which is defined outside this
     * class.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The lazy caches the size once per instance, which stays correct because every constructor
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreateGenericCredentialResponse> {
        /**
         * Shared instance with a null credential and an empty unknown-field map.
         */
        val defaultInstance by lazy { CreateGenericCredentialResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        /**
         * The field descriptor points back here through the property reference this::descriptor
         * rather than its value.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateGenericCredentialResponse> by lazy {
            pbandk.MessageDescriptor(
                messageClass = CreateGenericCredentialResponse::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "generic_credential",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CManagerGenericCredential),
                        jsonName = "genericCredential",
                        value = CreateGenericCredentialResponse::genericCredential
                    )
                )
            )
        }
    }
}
