/*
 * A protobuf message for the pbandk library that carries one repeated string field, tag 1, plus
 * any unknown fields. Merging and decoding are passed to shared helpers, and those helpers are
 * driven by the companion's descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class DeleteCredentialsRequest(
    val credentialsIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DeleteCredentialsRequest = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    @Suppress("RemoveRedundantQualifierName")
    companion object : Message.Companion<DeleteCredentialsRequest> {
        /**
         * An instance with an empty ID list and no unknown fields, built once on first use.
         */
        val defaultInstance by lazy { DeleteCredentialsRequest() }
        override fun decodeWith(u: MessageDecoder): DeleteCredentialsRequest = decodeWithImpl(u)

        /**
         * The descriptor is lazy because its field points back to this::descriptor. Strings are
         * length-delimited, so the repeated field is marked unpacked and each ID is written as its
         * own tag-1 entry.
         */
        override val descriptor: MessageDescriptor<DeleteCredentialsRequest> by lazy {
            MessageDescriptor(
                    messageClass = DeleteCredentialsRequest::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "credentials_ids",
                                    number = 1,
                                    type = Type.Repeated(valueType = Type.Primitive.String(hasPresence = false), packed = false),
                                    jsonName = "credentialsIds",
                                    value = DeleteCredentialsRequest::credentialsIds
                            )
                    )
            )
        }
    }
}
