/*
 * Models the protobuf reply that holds a list of CManagerGenericCredential messages plus an int
 * total count. Its companion connects it to pbandk. The descriptor maps genericCredentials to
 * repeated message field 1 and totalCount to int32 field 2, and decodeWith delegates to
 * decodeWithImpl. In encoded output, the field numbers and the proto or JSON names appear, not the
 * Kotlin property names, so those entries must stay in step with the properties.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.JsName

@Export
@JsName("GetContactCredentialsResponsePBType")
@PrismSdkInternal
public data class GetContactCredentialsResponse(
    val genericCredentials: List<CManagerGenericCredential> = emptyList(),
    val totalCount: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetContactCredentialsResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetContactCredentialsResponse> get() = Companion.descriptor
    /**
     * Cached on first read, which holds only because the list and the count are fixed at
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : pbandk.Message.Companion<GetContactCredentialsResponse> {
        /**
         * Holds an empty list and a zero count, and is created once on first access.
         */
        val defaultInstance: GetContactCredentialsResponse by lazy { GetContactCredentialsResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetContactCredentialsResponse = GetContactCredentialsResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetContactCredentialsResponse> by lazy {
            // Nests the credential type through its own companion, so each list element is encoded
            // and decoded by CManagerGenericCredential's descriptor. Under protobuf rules, an
            // empty list and a zero totalCount add no bytes to the encoding.
            pbandk.MessageDescriptor(
                messageClass = GetContactCredentialsResponse::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "generic_credentials",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = CManagerGenericCredential
                            )
                        ),
                        jsonName = "genericCredentials",
                        value = GetContactCredentialsResponse::genericCredentials
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "totalCount",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "totalCount",
                        value = GetContactCredentialsResponse::totalCount
                    )
                )
            )
        }
    }
}
