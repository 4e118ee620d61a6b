/*
 * Defines the pbandk protobuf reply that carries one optional CredentialTypeWithRequiredFields
 * under field number 1. The companion supplies the decoder entry point and a lazily built
 * descriptor holding that single field. Every instance, including the cached empty
 * defaultInstance, reaches that descriptor through its descriptor getter.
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
public data class CreateCredentialTypeResponse(
    public val credentialType: CredentialTypeWithRequiredFields? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): CreateCredentialTypeResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateCredentialTypeResponse> get() = Companion.descriptor
    /**
     * The size is cached after the first request, so encoding the same instance again reuses it.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * @exclude
     */
    @PrismSdkInternal
    public companion object : Message.Companion<CreateCredentialTypeResponse> {
        /**
         * Built on first access and then reused; every field takes its default, so credentialType
         * is null and unknownFields is empty.
         */
        public val defaultInstance: CreateCredentialTypeResponse by lazy {
            CreateCredentialTypeResponse()
        }

        public override fun decodeWith(u: MessageDecoder): CreateCredentialTypeResponse =
            decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<CreateCredentialTypeResponse> by lazy {
            // Capacity 1 matches the single field added below.
            val fieldsList = ArrayList<FieldDescriptor<CreateCredentialTypeResponse, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credential_type",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CredentialTypeWithRequiredFields.Companion),
                        jsonName = "credentialType",
                        value = CreateCredentialTypeResponse::credentialType
                    )
                )
            }
            MessageDescriptor(
                messageClass = CreateCredentialTypeResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
