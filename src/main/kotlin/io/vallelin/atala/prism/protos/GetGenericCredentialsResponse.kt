/*
 * Represents a protobuf message that carries a list of generic credentials together with an
 * integer total count, built on the pbandk runtime. The companion object supplies a descriptor
 * that maps field 1 to the repeated credentials and field 2 to the int32 count. Decoding and
 * merging are handed to helper functions. Fields the schema does not know are kept by field number
 * in unknownFields.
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
data class GetGenericCredentialsResponse(
    val credentials: List<CManagerGenericCredential> = listOf(),
    val totalCount: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first read and then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<GetGenericCredentialsResponse> {
        /**
         * Shared instance holding an empty list and a count of zero.
         */
        val defaultInstance by lazy { GetGenericCredentialsResponse() }
        override fun decodeWith(u: MessageDecoder) = GetGenericCredentialsResponse.decodeWithImpl(u)

        /**
         * Each field refers back through the this::descriptor reference, so lazy building lets the
         * fields point at the descriptor they belong to.
         */
        override val descriptor: MessageDescriptor<GetGenericCredentialsResponse> by lazy {
            // The capacity of 2 matches the two fields added below.
            val fieldsList = ArrayList<FieldDescriptor<GetGenericCredentialsResponse, *>>(2)
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "credentials",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(CManagerGenericCredential)
                    ),
                    jsonName = "credentials",
                    value = GetGenericCredentialsResponse::credentials
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "totalCount",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "totalCount",
                    value = GetGenericCredentialsResponse::totalCount
                )
            )
            MessageDescriptor(
                GetGenericCredentialsResponse::class,
                this,
                fieldsList
            )
        }
    }
}
