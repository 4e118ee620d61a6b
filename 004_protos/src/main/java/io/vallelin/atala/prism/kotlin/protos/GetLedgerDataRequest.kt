/*
 * Defines a protobuf request message, built on pbandk, that carries a batch id string and a
 * credential hash byte array, along with any unknown fields. The companion's lazily built
 * descriptor lists both fields with their wire numbers and JSON names. Decoding and merging go
 * through helper functions that are keyed on this type.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetLedgerDataRequest(
    val batchId: String = "", 
    val credentialHash: ByteArr = ByteArr.empty, 
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetLedgerDataRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetLedgerDataRequest> get() = Companion.descriptor
    /**
     * Computed once on first read and then reused for later size queries.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetLedgerDataRequest> {
        /**
         * Both fields are empty here, so this instance is the all-default message.
         */
        val defaultInstance: GetLedgerDataRequest by lazy { GetLedgerDataRequest() }

        override fun decodeWith(u: MessageDecoder): GetLedgerDataRequest = GetLedgerDataRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetLedgerDataRequest> by lazy {
            // The capacity of two matches the two field descriptors added below.
            val fields = ArrayList<FieldDescriptor<GetLedgerDataRequest, *>>(2)
            fields += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "batch_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "batchId",
                value = GetLedgerDataRequest::batchId
            )
            fields += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "credential_hash",
                number = 2,
                type = FieldDescriptor.Type.Primitive.Bytes(),
                jsonName = "credentialHash",
                value = GetLedgerDataRequest::credentialHash
            )
            MessageDescriptor(
                messageClass = GetLedgerDataRequest::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
