/*
 * Defines a protobuf message with no declared fields, for use with pbandk. Merging and decoding
 * are delegated to the protoMergeImpl and decodeWithImpl helpers. The companion provides the
 * decoder entry point and a lazily built descriptor whose field list is empty, so any fields read
 * from the wire can live only in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

data class RegisterConsoleDIDResponse(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RegisterConsoleDIDResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<RegisterConsoleDIDResponse> get() = Companion.descriptor
    /**
     * Cached per instance, which is possible because every property is a constructor val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<RegisterConsoleDIDResponse> {
        val defaultInstance: RegisterConsoleDIDResponse by lazy { RegisterConsoleDIDResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): RegisterConsoleDIDResponse = RegisterConsoleDIDResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<RegisterConsoleDIDResponse> by lazy {
            val fieldsList = mutableListOf<pbandk.FieldDescriptor<RegisterConsoleDIDResponse, *>>()
            pbandk.MessageDescriptor(
                messageClass = RegisterConsoleDIDResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
