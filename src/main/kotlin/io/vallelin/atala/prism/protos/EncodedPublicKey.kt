/*
 * Defines a protobuf message holding one bytes field, public_key, for the pbandk runtime. The
 * companion supplies decoding, a shared default instance and a lazily built descriptor that maps
 * field number 1 to publicKey.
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
data class EncodedPublicKey(
    val publicKey: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; since every property is a val, the result is a
     * separate value and this instance is left unchanged.
     */
    override operator fun plus(other: Message?): EncodedPublicKey = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EncodedPublicKey> get() = Companion.descriptor
    /**
     * Computed on first read and then reused, which holds because no property can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : Message.Companion<EncodedPublicKey> {
        val defaultInstance: EncodedPublicKey by lazy { EncodedPublicKey() }
        override fun decodeWith(u: MessageDecoder): EncodedPublicKey = EncodedPublicKey.decodeWithImpl(u)

        /**
         * Each field points back through the property reference this::descriptor rather than its
         * value, so building the list does not re-enter this lazy initializer.
         */
        override val descriptor: MessageDescriptor<EncodedPublicKey> by lazy {
            MessageDescriptor(
                EncodedPublicKey::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "public_key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "publicKey",
                        value = EncodedPublicKey::publicKey
                    )
                )
            )
        }
    }
}
