/*
 * Holds one string field, credentialTypeId, as a protobuf message on the pbandk runtime. Instances
 * are immutable data classes. Merging goes to protoMergeImpl and decoding to decodeWithImpl. The
 * companion's lazily built descriptor gives the runtime the field's wire number, proto name and
 * JSON name.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

// Marks Credential Type as Archived
@Export
@PrismSdkInternal
data class MarkAsArchivedCredentialTypeRequest(
    val credentialTypeId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MarkAsArchivedCredentialTypeRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MarkAsArchivedCredentialTypeRequest> get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance, which holds because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<MarkAsArchivedCredentialTypeRequest> {
        val defaultInstance: MarkAsArchivedCredentialTypeRequest by lazy { MarkAsArchivedCredentialTypeRequest() }
        /**
         * The runtime calls this through the companion with a decoder, and the work goes to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): MarkAsArchivedCredentialTypeRequest = MarkAsArchivedCredentialTypeRequest.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<MarkAsArchivedCredentialTypeRequest> by lazy {
            fun buildMessageDescriptor(): MessageDescriptor<MarkAsArchivedCredentialTypeRequest> {
                val fieldsList = ArrayList<FieldDescriptor<MarkAsArchivedCredentialTypeRequest, *>>(1)
                // The property reference Companion::descriptor lets the field point back at the
                // descriptor while it is still being built, without reading that lazy value now.
                fieldsList.add(FieldDescriptor(
                    messageDescriptor = Companion::descriptor ,
                    name = "credential_type_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "credentialTypeId",
                    value = MarkAsArchivedCredentialTypeRequest::credentialTypeId
                ))
                return MessageDescriptor(
                    messageClass = MarkAsArchivedCredentialTypeRequest::class,
                    messageCompanion = Companion,
                    fields = fieldsList
                )
            }
            buildMessageDescriptor()
        }
    }
}
