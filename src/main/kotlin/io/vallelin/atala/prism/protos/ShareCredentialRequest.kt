/*
 * Defines a protobuf message on the pbandk runtime that holds a single string,
 * cmanagerCredentialId, as field number 2. The companion's descriptor gives that field its proto
 * name and its JSON name. Decoding and merging delegate to decodeWithImpl and protoMergeImpl, and
 * fields that the descriptor does not list are held in unknownFields.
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
data class ShareCredentialRequest(
    val cmanagerCredentialId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override fun toString() = "ShareCredentialRequest(cmanagerCredentialId=$cmanagerCredentialId, unknownFields=$unknownFields)"
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ShareCredentialRequest> {
        val defaultInstance by lazy { ShareCredentialRequest() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<ShareCredentialRequest> by lazy {
            // The binary form identifies the field only by number 2. The text forms use the
            // snake_case proto name or the camelCase jsonName, so a rename must keep both names
            // and the number in step.
            MessageDescriptor(
                ShareCredentialRequest::class, Companion, listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        jsonName = "cmanagerCredentialId",
                        name = "cmanager_credential_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ShareCredentialRequest::cmanagerCredentialId
                    )
                )
            )
        }
    }
}
