/*
 * Defines an empty pbandk protobuf message whose only state is the unknown-fields map, with a
 * lazily built descriptor that lists no fields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class UpdateCredentialTypeResponse(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : pbandk.Message.Companion<UpdateCredentialTypeResponse> {
        val defaultInstance: UpdateCredentialTypeResponse by lazy { UpdateCredentialTypeResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = UpdateCredentialTypeResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<UpdateCredentialTypeResponse> by lazy {
            // Capacity zero matches the empty apply block below, where field descriptors would be
            // added, because this message declares none.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<UpdateCredentialTypeResponse, *>>(0)
            fieldsList.apply {
            }
            pbandk.MessageDescriptor(
                messageClass = UpdateCredentialTypeResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

}
