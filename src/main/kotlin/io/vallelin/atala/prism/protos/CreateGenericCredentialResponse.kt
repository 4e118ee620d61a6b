/*
 * Defines a protobuf message that holds one optional nested generic credential, encoded and
 * decoded through pbandk. Its companion builds a lazy descriptor that maps field number 1 to the
 * property. Decoding and merging are handed to the decodeWithImpl and protoMergeImpl helpers.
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
data class CreateGenericCredentialResponse(
    val genericCredential: CManagerGenericCredential? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused. This is valid because every property
     * is a val, so the encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<CreateGenericCredentialResponse> {
        val defaultInstance by lazy { CreateGenericCredentialResponse() }
        override fun decodeWith(u: MessageDecoder) = CreateGenericCredentialResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateGenericCredentialResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<CreateGenericCredentialResponse, *>>(1)
            // messageDescriptor is passed as a property reference, since the descriptor is still
            // being initialized inside this lazy block. Number 1 is the wire tag, so changing it
            // breaks reading data encoded with the old number.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "generic_credential",
                number = 1,
                type = FieldDescriptor.Type.Message(messageCompanion = CManagerGenericCredential.Companion),
                jsonName = "genericCredential",
                value = CreateGenericCredentialResponse::genericCredential
            )
            MessageDescriptor(
                messageClass = CreateGenericCredentialResponse::class,
                messageCompanion = CreateGenericCredentialResponse.Companion,
                fields = fieldsList
            )
        }
    }
}
