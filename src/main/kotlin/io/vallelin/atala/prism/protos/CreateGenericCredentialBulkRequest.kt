/*
 * A protobuf message with a single string field, credentials_json (number 1), handled by pbandk.
 * Instances are immutable, with an empty string and no unknown fields as defaults. The companion
 * supplies a cached default instance, routes decoding to a helper function, and lazily builds the
 * descriptor that maps the field's proto name, JSON name and property getter.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class CreateGenericCredentialBulkRequest(
    val credentialsJson: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor
        get() = Companion.descriptor

    /**
     * The value is cached lazily. That is valid only because the data class has no mutable state.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateGenericCredentialBulkRequest> {
        val defaultInstance: CreateGenericCredentialBulkRequest by lazy { CreateGenericCredentialBulkRequest() }
        override fun decodeWith(u: MessageDecoder): CreateGenericCredentialBulkRequest = CreateGenericCredentialBulkRequest.decodeWithImpl(u)

        /**
         * The field entry holds a property reference to this descriptor rather than its value. As
         * a result, the lazy initializer never reads itself while it is still running.
         */
        override val descriptor: MessageDescriptor<CreateGenericCredentialBulkRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<CreateGenericCredentialBulkRequest, *>>(1)
            fieldsList.apply {
                // The field's value accessor reads credentialsJson. The string itself is stored as
                // given, with no parsing here.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credentials_json",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialsJson",
                        value = CreateGenericCredentialBulkRequest::credentialsJson
                    )
                )
            }
            MessageDescriptor(
                messageClass = CreateGenericCredentialBulkRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
