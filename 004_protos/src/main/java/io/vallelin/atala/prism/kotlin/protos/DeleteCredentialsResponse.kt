/*
 * An empty protobuf reply message for the pbandk library, with no declared fields. It keeps only
 * the unknown fields it is given, and it merges and decodes through the same shared helpers its
 * descriptor drives.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class DeleteCredentialsResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DeleteCredentialsResponse = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and reused.
     */
    override val protoSize by lazy { super.protoSize }

    @Suppress("RemoveRedundantQualifierName")
    companion object : Message.Companion<DeleteCredentialsResponse> {
        val defaultInstance by lazy { DeleteCredentialsResponse() }
        override fun decodeWith(u: MessageDecoder): DeleteCredentialsResponse = decodeWithImpl(u)

        /**
         * The field list is empty, so the message has no data of its own beyond unknownFields.
         */
        override val descriptor: MessageDescriptor<DeleteCredentialsResponse> by lazy {
            MessageDescriptor(
                    messageClass = DeleteCredentialsResponse::class,
                    messageCompanion = this,
                    fields = listOf(
                    )
            )
        }
    }
}
