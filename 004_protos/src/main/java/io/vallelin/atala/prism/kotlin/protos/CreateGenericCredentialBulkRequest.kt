/*
 * A protobuf message with one string field, number 1, that plugs into pbandk: the companion's
 * descriptor tells the library how to encode, decode and merge it, and each instance forwards
 * those operations through it.
 */
package io.vallelin.atala.prism.kotlin.protos

data class CreateGenericCredentialBulkRequest(
    val credentialsJson: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CreateGenericCredentialBulkRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CreateGenericCredentialBulkRequest> get() = Companion.descriptor
    /**
     * The size is computed once per instance, on first use; caching is sound because every
     * property is a val, so the encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreateGenericCredentialBulkRequest> {
        val defaultInstance by lazy { CreateGenericCredentialBulkRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): CreateGenericCredentialBulkRequest = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CreateGenericCredentialBulkRequest> by lazy {
            // The field takes the property reference this::descriptor rather than its value,
            // because the lazy descriptor is still being built here and reading it would re-enter
            // its own initializer.
            pbandk.MessageDescriptor(
                messageClass = CreateGenericCredentialBulkRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credentials_json",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "credentialsJson",
                        value = CreateGenericCredentialBulkRequest::credentialsJson
                    )
                )
            )
        }
    }
}
