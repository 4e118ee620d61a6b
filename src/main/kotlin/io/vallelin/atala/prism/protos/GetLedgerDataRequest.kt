/*
 * Defines a protobuf message, built on pbandk, that carries a batch id string and credential hash
 * bytes, with every field defaulting to empty. The companion's lazily built descriptor gives each
 * field its wire number, protobuf name and JSON name. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl.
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
data class GetLedgerDataRequest(val batchId: String = "", val credentialHash: ByteArr = ByteArr.empty, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * The argument may be null; merging is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?): GetLedgerDataRequest = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetLedgerDataRequest>
        get() = GetLedgerDataRequest.descriptor

    /**
     * The size is computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<GetLedgerDataRequest> {
        override fun decodeWith(u: MessageDecoder): GetLedgerDataRequest = GetLedgerDataRequest.decodeWithImpl(u)

        /**
         * Built once on first use, holding an empty string, empty bytes and no unknown fields.
         */
        val defaultInstance: GetLedgerDataRequest by lazy { GetLedgerDataRequest() }

        override val descriptor: MessageDescriptor<GetLedgerDataRequest> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetLedgerDataRequest, *>>(2)
            // Each field gets a reference to descriptor rather than its value, because descriptor
            // is still being built inside this lazy block.
            fieldsList.plusAssign(
                    FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "batch_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "batchId",
                            value = GetLedgerDataRequest::batchId
                    ))
            fieldsList.plusAssign(
                    FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "credential_hash",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bytes(),
                            jsonName = "credentialHash",
                            value = GetLedgerDataRequest::credentialHash
                    ))
            // The field list order follows wire numbers 1 and 2.
            MessageDescriptor(GetLedgerDataRequest::class, GetLedgerDataRequest.Companion, fieldsList)
        }
    }
}
