/*
 * Empty response message with no declared fields, holding only whatever unknown fields are carried
 * alongside it. Merging and decoding go through pbandk's generated-style helpers, and the
 * descriptor and default instance are built lazily once.
 */
package io.vallelin.atala.prism.kotlin.protos

data class UpdateProfileResponse(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): UpdateProfileResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<UpdateProfileResponse> get() = Companion.descriptor
    /**
     * Computed once on first access; the immutable data class keeps the cached size valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UpdateProfileResponse> {
        val defaultInstance: UpdateProfileResponse by lazy { UpdateProfileResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): UpdateProfileResponse = UpdateProfileResponse.decodeWithImpl(u)

        /**
         * The empty field list means the message declares nothing to encode.
         */
        override val descriptor: pbandk.MessageDescriptor<UpdateProfileResponse> by lazy {
            pbandk.MessageDescriptor(
                messageClass = UpdateProfileResponse::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }
}
