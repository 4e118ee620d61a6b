/*
 * Models a protobuf message that carries one contact id string. Its companion plugs it into pbandk
 * by supplying a descriptor and a decoder. Decoding is delegated to decodeWithImpl and merging to
 * protoMergeImpl, and the descriptor binds contactId to field number 1.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.JsName

@Export
@JsName("GetContactCredentialsRequestPBType")
@PrismSdkInternal
public data class GetContactCredentialsRequest(
    val contactId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new merged instance of this type rather than changing this one, since every
     * property is a val.
     */
    override operator fun plus(other: pbandk.Message?): GetContactCredentialsRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetContactCredentialsRequest> get() = Companion.descriptor
    /**
     * The size is computed once on first read and kept, because nothing in this immutable instance
     * can change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : pbandk.Message.Companion<GetContactCredentialsRequest> {
        val defaultInstance: GetContactCredentialsRequest by lazy { GetContactCredentialsRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetContactCredentialsRequest = GetContactCredentialsRequest.decodeWithImpl(u)

        /**
         * Built lazily on first use. Each field points back through this::descriptor, a property
         * reference rather than a value, so the list can name the descriptor that contains it.
         */
        override val descriptor: pbandk.MessageDescriptor<GetContactCredentialsRequest> by lazy {
            pbandk.MessageDescriptor(
                messageClass = GetContactCredentialsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "contact_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactId",
                        value = GetContactCredentialsRequest::contactId
                    )
                )
            )
        }
    }
}
