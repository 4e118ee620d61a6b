/*
 * Defines a protobuf message holding a signer string, raw signature bytes and an optional nested
 * AtalaOperation, each with a default value. The companion's lazily built descriptor maps each
 * property to its wire number, proto name and JSON name. Changing a number breaks compatibility
 * with data already encoded.
 */
package io.vallelin.atala.prism.protos

import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SignedAtalaOperation(
    val signedWith: String = "",
    val signature: ByteArr = ByteArr.empty,
    val operation: AtalaOperation? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SignedAtalaOperation = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<SignedAtalaOperation> get() = Companion.descriptor

    companion object : Message.Companion<SignedAtalaOperation> {
        /**
         * Equal to SignedAtalaOperation() with all defaults: empty signedWith, empty signature and
         * null operation.
         */
        val defaultInstance: SignedAtalaOperation by lazy { SignedAtalaOperation() }
        override fun decodeWith(u: MessageDecoder): SignedAtalaOperation = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SignedAtalaOperation> by lazy {
            val fieldsList = buildList<FieldDescriptor<SignedAtalaOperation, *>>(3) {
                // Each descriptor passes a reference to Companion::descriptor instead of its
                // value, because that lazy property is still being initialized while this list is
                // built.
                this += FieldDescriptor(
                    messageDescriptor = SignedAtalaOperation.Companion::descriptor,
                    name = "signed_with",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "signedWith",
                    value = SignedAtalaOperation::signedWith
                )
                this += FieldDescriptor(
                    messageDescriptor = SignedAtalaOperation.Companion::descriptor,
                    name = "signature",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bytes(),
                    jsonName = "signature",
                    value = SignedAtalaOperation::signature
                )
                // A null operation means field 3 is absent; when present it is encoded and decoded
                // through AtalaOperation.Companion.
                this += FieldDescriptor(
                    messageDescriptor = SignedAtalaOperation.Companion::descriptor,
                    name = "operation",
                    number = 3,
                    type = FieldDescriptor.Type.Message(AtalaOperation.Companion),
                    jsonName = "operation",
                    value = SignedAtalaOperation::operation
                )
            }
            MessageDescriptor(SignedAtalaOperation::class, SignedAtalaOperation.Companion, fieldsList)
        }
    }
}
