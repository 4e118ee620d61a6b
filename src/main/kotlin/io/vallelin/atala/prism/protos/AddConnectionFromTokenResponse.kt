/*
 * A protobuf message type with one optional ConnectionInfo at field number 1, plus unknownFields
 * for tags it does not declare. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl, while the companion lazily builds the single descriptor that lists the field's
 * wire number, JSON name and getter.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class AddConnectionFromTokenResponse(
    val connection: ConnectionInfo? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override val descriptor: pbandk.MessageDescriptor<AddConnectionFromTokenResponse>
        get() = Companion.descriptor
    override operator fun plus(other: pbandk.Message?): AddConnectionFromTokenResponse = protoMergeImpl(other)
    /**
     * Computed once on first access; caching is valid because every constructor property is a val,
     * so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<AddConnectionFromTokenResponse> {
        val defaultInstance: AddConnectionFromTokenResponse by lazy { AddConnectionFromTokenResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): AddConnectionFromTokenResponse = AddConnectionFromTokenResponse.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<AddConnectionFromTokenResponse> by lazy {
            // Capacity 1 matches the one declared field; any added field needs its own entry and
            // an unused number.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<AddConnectionFromTokenResponse, *>>(1)
            // messageDescriptor is a property reference, so the field can point back to the
            // descriptor still being built inside this lazy block; number 1 and jsonName fix the
            // wire and JSON form of encoded data.
            fieldsList += pbandk.FieldDescriptor<AddConnectionFromTokenResponse, io.vallelin.atala.prism.protos.ConnectionInfo?>(
                messageDescriptor = this::descriptor,
                name = "connection",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Message(ConnectionInfo),
                jsonName = "connection",
                value = AddConnectionFromTokenResponse::connection
            )
            pbandk.MessageDescriptor(
                messageClass = AddConnectionFromTokenResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
