/*
 * Defines a protobuf request message, built on the pbandk Message runtime, that carries one
 * credential type id string. Instances are immutable data classes. The companion object decodes
 * incoming bytes through decodeWithImpl and lazily builds the single shared descriptor, which
 * every instance's descriptor property returns.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
public data class MarkAsReadyCredentialTypeRequest(
    public val credentialTypeId: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The merged result is typed as this request rather than as a plain Message, so callers need
     * no cast.
     */
    public override operator fun plus(other: Message?): MarkAsReadyCredentialTypeRequest =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<MarkAsReadyCredentialTypeRequest>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached. Caching holds because every
     * constructor property is a val, so the encoded size cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : Message.Companion<MarkAsReadyCredentialTypeRequest> {
        /**
         * Holds an empty id and no unknown fields. It is created once, on first use.
         */
        public val defaultInstance: MarkAsReadyCredentialTypeRequest by lazy { MarkAsReadyCredentialTypeRequest() }

        public override fun decodeWith(u: MessageDecoder): MarkAsReadyCredentialTypeRequest =
            MarkAsReadyCredentialTypeRequest.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<MarkAsReadyCredentialTypeRequest> by lazy {
            // The capacity of 1 matches the one field added below.
            val fieldsList = ArrayList<FieldDescriptor<MarkAsReadyCredentialTypeRequest, *>>(1)
            fieldsList.apply {
                // Field number 1 is the wire tag for credentialTypeId. The messageDescriptor
                // argument is a property reference, so the descriptor is not read while its own
                // lazy block is still running.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "credentialTypeId",
                        value = MarkAsReadyCredentialTypeRequest::credentialTypeId
                    )
                )
            }
            MessageDescriptor(
                messageClass = MarkAsReadyCredentialTypeRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
