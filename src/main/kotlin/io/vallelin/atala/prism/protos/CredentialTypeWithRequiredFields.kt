/*
 * Defines a protobuf message, built on pbandk, that pairs an optional credential type with a list
 * of required credential type fields. Merging and decoding are handed to the helpers
 * protoMergeImpl and decodeWithImpl. Encoded size is cached per instance. The companion object
 * builds one shared descriptor on first use, and both the instance and the companion return that
 * same descriptor.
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
public data class CredentialTypeWithRequiredFields(
    public val credentialType: CredentialType? = null,
    public val requiredFields: List<CredentialTypeField> = emptyList(),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and other may be null.
     */
    public override operator fun plus(other: Message?): CredentialTypeWithRequiredFields =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<CredentialTypeWithRequiredFields>
        get() = Companion.descriptor

    /**
     * The size is computed once with Message's default protoSize and cached, so later reads return
     * that first result.
     */
    private val protoSizeLazy by lazy {
        super.protoSize
    }

    public override val protoSize: Int
        get() = protoSizeLazy

    @PrismSdkInternal
    public companion object : Message.Companion<CredentialTypeWithRequiredFields> {
        /**
         * This instance has a null credentialType and empty requiredFields and unknownFields, and
         * is created on first access.
         */
        public val defaultInstance: CredentialTypeWithRequiredFields by lazy {
            CredentialTypeWithRequiredFields()
        }

        public override fun decodeWith(u: MessageDecoder): CredentialTypeWithRequiredFields =
            decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<CredentialTypeWithRequiredFields>
            get() = descriptorLazy.value

        /**
         * The descriptor is built lazily because each field refers back to this::descriptor. Field
         * numbers 1 and 2 fix the wire tags, and jsonName fixes the JSON keys.
         */
        private val descriptorLazy: Lazy<MessageDescriptor<CredentialTypeWithRequiredFields>> = lazy {
            MessageDescriptor(
                    messageClass = CredentialTypeWithRequiredFields::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "credential_type",
                            number = 1,
                            type = FieldDescriptor.Type.Message(CredentialType.Companion),
                            jsonName = "credentialType",
                            value =
                                CredentialTypeWithRequiredFields::credentialType)
                        ,
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "required_fields",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(CredentialTypeField.Companion)),
                            jsonName = "requiredFields",
                            value =
                                CredentialTypeWithRequiredFields::requiredFields)
                    ),
                )
        }
    }
}
