/*
 * Defines a protobuf message with one optional Timestamp field on the pbandk runtime. Fields the
 * schema does not know are kept in unknownFields. Merging and decoding go through protoMergeImpl
 * and decodeWithImpl. The companion's lazily built descriptor ties field number 1 and JSON name
 * lastSyncedBlockTimestamp to the property, which is what lets pbandk encode and decode it.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Suppress("DEPRECATION")
@Export
@PrismSdkInternal
public data class GetLastSyncedBlockTimestampResponse(
    public val lastSyncedBlockTimestamp: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging with another message, which may be null, is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?): GetLastSyncedBlockTimestampResponse =
        protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, which works because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : Message.Companion<GetLastSyncedBlockTimestampResponse> {
        /**
         * Shared empty instance, with a null timestamp, created on first access.
         */
        public val defaultInstance: GetLastSyncedBlockTimestampResponse by lazy { GetLastSyncedBlockTimestampResponse() }
        override fun decodeWith(u: MessageDecoder): GetLastSyncedBlockTimestampResponse = GetLastSyncedBlockTimestampResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetLastSyncedBlockTimestampResponse> by lazy {
            // Capacity 1 matches the single field added below.
            val fieldsList = ArrayList<FieldDescriptor<GetLastSyncedBlockTimestampResponse, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "last_synced_block_timestamp",
                        1,
                        FieldDescriptor.Type.Message(Timestamp),
                        GetLastSyncedBlockTimestampResponse::lastSyncedBlockTimestamp,
                        jsonName = "lastSyncedBlockTimestamp"
                    )
                )
            }
            // Binds the class, this companion and the field list into the descriptor that pbandk
            // reads.
            MessageDescriptor(
                GetLastSyncedBlockTimestampResponse::class,
                this,
                fieldsList
            )
        }
    }
}
