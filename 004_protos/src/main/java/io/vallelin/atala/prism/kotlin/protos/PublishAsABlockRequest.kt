/*
 * Defines a protobuf message carrying a list of signed operations on top of pbandk, where
 * decoding, merging and size calculation all work from the companion's descriptor, which maps
 * field number 1 to the list property.
 */
package io.vallelin.atala.prism.kotlin.protos

data class PublishAsABlockRequest(
    val signedOperations: List<SignedAtalaOperation> = listOf(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PublishAsABlockRequest = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * Computed once on first access and cached, which holds because every property is a read-only
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PublishAsABlockRequest> {
        /**
         * Shared instance with an empty operation list and no unknown fields.
         */
        val defaultInstance by lazy { PublishAsABlockRequest() }

        override fun decodeWith(u: pbandk.MessageDecoder): PublishAsABlockRequest = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PublishAsABlockRequest> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<PublishAsABlockRequest, *>>(1)
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "signed_operations",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Repeated(
                    valueType = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = SignedAtalaOperation.Companion
                    )
                ),
                jsonName = "signedOperations",
                value = PublishAsABlockRequest::signedOperations
            )
            pbandk.MessageDescriptor(
                messageClass = PublishAsABlockRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
