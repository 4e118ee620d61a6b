/*
 * Defines a pbandk protobuf message with no declared fields, so anything it carries sits in
 * unknownFields. Merging, sizing and decoding go to pbandk helpers, which read the shared
 * companion descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

data class UpdateContactResponse(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): UpdateContactResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<UpdateContactResponse>
        get() = Companion.descriptor
    /**
     * Computed once and cached, which holds because every property of this data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UpdateContactResponse> {
        val defaultInstance: UpdateContactResponse by lazy { UpdateContactResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): UpdateContactResponse = decodeWithImpl(u)

        @Suppress("UNCHECKED_CAST")
        override val descriptor: pbandk.MessageDescriptor<UpdateContactResponse> by lazy {
            // The list is empty because the message declares no fields.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<UpdateContactResponse, *>>(0)
            pbandk.MessageDescriptor(
                messageClass = UpdateContactResponse::class, messageCompanion = this, fields = fieldsList
            )
        }
    }
}
