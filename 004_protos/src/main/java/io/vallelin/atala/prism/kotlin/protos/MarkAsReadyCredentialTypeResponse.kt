/*
 * Defines a pbandk protobuf response message with no declared fields. Anything read from the wire
 * is kept only in unknownFields. The companion decodes the message and builds, on first use, a
 * descriptor with an empty field list.
 */
package io.vallelin.atala.prism.kotlin.protos

data class MarkAsReadyCredentialTypeResponse(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MarkAsReadyCredentialTypeResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MarkAsReadyCredentialTypeResponse> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MarkAsReadyCredentialTypeResponse> {
        override fun decodeWith(u: pbandk.MessageDecoder): MarkAsReadyCredentialTypeResponse = MarkAsReadyCredentialTypeResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MarkAsReadyCredentialTypeResponse> by lazy {
            // Capacity 0 because no fields are declared.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<MarkAsReadyCredentialTypeResponse, *>>(0)
            pbandk.MessageDescriptor(
                messageClass = MarkAsReadyCredentialTypeResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        /**
         * Created on first use and shared after that.
         */
        val defaultInstance by lazy { MarkAsReadyCredentialTypeResponse() }
    }
}
