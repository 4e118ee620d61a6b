/*
 * Defines a protobuf message pairing a string key_id with bytes encrypted_content for the pbandk
 * runtime. Both properties have defaults, so a message missing either field still builds. The
 * companion's lazy descriptor lists the two fields with wire numbers 1 and 2 and their JSON names,
 * and merging and size computation work through that descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class EncryptedMessage(
    val keyId: String = "",
    val encryptedContent: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging to protoMergeImpl; all properties are val, so this instance stays
     * unchanged and a separate EncryptedMessage is returned.
     */
    override operator fun plus(other: Message?): EncryptedMessage = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EncryptedMessage> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : Message.Companion<EncryptedMessage> {
        /**
         * Built once on first access and then shared, so callers wanting an empty message reuse
         * one object.
         */
        val defaultInstance: EncryptedMessage by lazy { EncryptedMessage() }
        override fun decodeWith(u: MessageDecoder): EncryptedMessage = EncryptedMessage.decodeWithImpl(u)

        /**
         * Each entry ties a wire number to a property: 1 reads keyId as a string, 2 reads
         * encryptedContent as bytes.
         */
        override val descriptor: MessageDescriptor<EncryptedMessage> by lazy {
            MessageDescriptor(
                EncryptedMessage::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "keyId",
                        value = EncryptedMessage::keyId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "encrypted_content",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "encryptedContent",
                        value = EncryptedMessage::encryptedContent
                    )
                )
            )
        }
    }
}
