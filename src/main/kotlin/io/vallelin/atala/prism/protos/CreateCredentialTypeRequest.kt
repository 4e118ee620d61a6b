/*
 * Defines a protobuf message for the pbandk runtime that wraps one optional CreateCredentialType
 * under field number 2. Decoding and merging go through the companion's descriptor, which is built
 * lazily on first use and shared by every instance. A null credentialType means the field is
 * absent.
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
@Suppress(names = [
    "Unused"
])
public data class CreateCredentialTypeRequest(
    public val credentialType: CreateCredentialType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): CreateCredentialTypeRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateCredentialTypeRequest> get() = Companion.descriptor
    /**
     * Size is computed once per instance and then cached, which holds only because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * @exclude
     */
    @PrismSdkInternal
    public companion object : Message.Companion<CreateCredentialTypeRequest> {
        public val defaultInstance: CreateCredentialTypeRequest by lazy {
            CreateCredentialTypeRequest()
        }

        public override fun decodeWith(u: MessageDecoder): CreateCredentialTypeRequest =
            decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<CreateCredentialTypeRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<CreateCredentialTypeRequest, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateCredentialType.Companion),
                        jsonName = "credentialType",
                        value = CreateCredentialTypeRequest::credentialType
                    )
                )
            }
            MessageDescriptor(
                messageClass = CreateCredentialTypeRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
