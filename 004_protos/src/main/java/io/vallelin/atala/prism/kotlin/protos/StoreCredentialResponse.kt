/*
 * Defines a protobuf message with no declared fields, so its only content is the unknownFields map
 * it carries. The pbandk runtime uses the companion's descriptor and decoder for encoding,
 * decoding and merging.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class StoreCredentialResponse(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): StoreCredentialResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<StoreCredentialResponse> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, because the data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<StoreCredentialResponse> {
        /**
         * A single shared empty instance, built lazily on first use.
         */
        val defaultInstance: StoreCredentialResponse by lazy { StoreCredentialResponse() }
        override fun decodeWith(u: MessageDecoder): StoreCredentialResponse = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<StoreCredentialResponse> by lazy {
            MessageDescriptor(
                messageClass = StoreCredentialResponse::class,
                messageCompanion = this,
                fields = listOf<FieldDescriptor<StoreCredentialResponse, *>>()
            )
        }
    }
}
