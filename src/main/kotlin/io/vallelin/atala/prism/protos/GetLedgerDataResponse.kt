/*
 * Models a protobuf response holding up to three optional LedgerData values, under field numbers 1
 * to 3, plus any unrecognised fields, for the pbandk runtime. The companion object supplies
 * decoding and a lazily built descriptor that ties each field's number and names to its property,
 * and every instance returns that shared descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class GetLedgerDataResponse(
    val batchIssuance: LedgerData? = null,
    val batchRevocation: LedgerData? = null,
    val credentialRevocation: LedgerData? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @PrismSdkInternal
    companion object : Message.Companion<GetLedgerDataResponse> {
        /**
         * A shared instance with all three fields null and no unknown fields, created on first
         * access.
         */
        val defaultInstance: GetLedgerDataResponse by lazy { GetLedgerDataResponse() }

        override fun decodeWith(u: MessageDecoder): GetLedgerDataResponse = GetLedgerDataResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetLedgerDataResponse> by lazy {
            // The capacity of 3 matches the three field descriptors added below.
            val fieldsList = ArrayList<FieldDescriptor<GetLedgerDataResponse, *>>(3)
            // The descriptor is passed as a property reference, so building this list does not
            // read the lazy value while it is still being initialised.
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "batch_issuance",
                number = 1,
                type = FieldDescriptor.Type.Message<LedgerData>(LedgerData),
                jsonName = "batchIssuance",
                value = GetLedgerDataResponse::batchIssuance
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "batch_revocation",
                number = 2,
                type = FieldDescriptor.Type.Message<LedgerData>(LedgerData),
                jsonName = "batchRevocation",
                value = GetLedgerDataResponse::batchRevocation
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "credential_revocation",
                number = 3,
                type = FieldDescriptor.Type.Message<LedgerData>(LedgerData),
                jsonName = "credentialRevocation",
                value = GetLedgerDataResponse::credentialRevocation
            )
            MessageDescriptor(
                messageClass = GetLedgerDataResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

    override operator fun plus(other: Message?): GetLedgerDataResponse = protoMergeImpl(other)

    /**
     * Each instance returns the companion's descriptor, so all instances share one.
     */
    override val descriptor: MessageDescriptor<GetLedgerDataResponse>
        get() = GetLedgerDataResponse.descriptor

    /**
     * The size is computed on first access and then reused for this instance, which holds only val
     * properties.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
