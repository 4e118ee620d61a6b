/*
 * An empty protobuf reply message, with no declared fields beyond the unknownFields kept from the
 * wire. It follows the same pbandk pattern as the request: merge through protoMergeImpl, decode
 * through decodeWithImpl, and a companion whose lazily built descriptor tells the runtime how to
 * handle the type.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

// Response type of MarkAsArchivedCredentialType
@Export
@PrismSdkInternal
data class MarkAsArchivedCredentialTypeResponse(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MarkAsArchivedCredentialTypeResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MarkAsArchivedCredentialTypeResponse> get() = Companion.descriptor
    /**
     * Cached per instance after the first read, so later reads reuse the first result.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<MarkAsArchivedCredentialTypeResponse> {
        val defaultInstance: MarkAsArchivedCredentialTypeResponse by lazy { MarkAsArchivedCredentialTypeResponse() }
        override fun decodeWith(u: MessageDecoder): MarkAsArchivedCredentialTypeResponse = MarkAsArchivedCredentialTypeResponse.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<MarkAsArchivedCredentialTypeResponse> by lazy {
            fun buildMessageDescriptor(): MessageDescriptor<MarkAsArchivedCredentialTypeResponse> {
                // Capacity zero matches the lack of declared fields. A descriptor is still built
                // so the runtime can treat this type like any other message.
                val fieldsList = ArrayList<FieldDescriptor<MarkAsArchivedCredentialTypeResponse, *>>(0)
                return MessageDescriptor(
                    messageClass = MarkAsArchivedCredentialTypeResponse::class,
                    messageCompanion = Companion,
                    fields = fieldsList
                )
            }
            buildMessageDescriptor()
        }
    }
}
