/*
 * A protobuf message type holding one optional PublicKey at field number 1, plus unknownFields for
 * tags it does not declare. decodeWith and plus delegate to decodeWithImpl and protoMergeImpl, and
 * the companion lazily builds the descriptor that describes the key field.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class AddKeyAction(
    val key: PublicKey? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override val descriptor: pbandk.MessageDescriptor<AddKeyAction>
        get() = Companion.descriptor
    /**
     * Merging is delegated to protoMergeImpl, which is what lets two AddKeyAction values be
     * combined with the + operator.
     */
    override operator fun plus(other: pbandk.Message?): AddKeyAction = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<AddKeyAction> {
        /**
         * Created on first use with key null and unknownFields empty, matching the constructor
         * defaults.
         */
        val defaultInstance: AddKeyAction by lazy { AddKeyAction() }
        override fun decodeWith(u: pbandk.MessageDecoder): AddKeyAction = AddKeyAction.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<AddKeyAction> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<AddKeyAction, *>>(1)
            // Type.Message(PublicKey) passes the PublicKey companion so the nested value is read
            // as a PublicKey; number 1 must stay fixed to keep existing encodings readable.
            fieldsList += pbandk.FieldDescriptor<AddKeyAction, io.vallelin.atala.prism.protos.PublicKey?>(
                messageDescriptor = this::descriptor,
                name = "key",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Message(PublicKey),
                jsonName = "key",
                value = AddKeyAction::key
            )
            pbandk.MessageDescriptor(
                messageClass = AddKeyAction::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
