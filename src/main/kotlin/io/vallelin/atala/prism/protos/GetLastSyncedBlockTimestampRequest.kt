/*
 * Models a protobuf request with no declared fields, handled by the pbandk runtime. Its only state
 * is unknownFields, so any field read from the wire is kept there rather than dropped.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class GetLastSyncedBlockTimestampRequest(
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Depends only on unknownFields, so it is 0 for an instance built with the default empty map.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: pbandk.Message?): GetLastSyncedBlockTimestampRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetLastSyncedBlockTimestampRequest> get() = Companion.descriptor
    @PrismSdkInternal companion object : pbandk.Message.Companion<GetLastSyncedBlockTimestampRequest> {
        /**
         * Under data-class equality, this equals any instance whose unknownFields is empty.
         */
        val defaultInstance: GetLastSyncedBlockTimestampRequest by lazy { GetLastSyncedBlockTimestampRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetLastSyncedBlockTimestampRequest = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetLastSyncedBlockTimestampRequest> by lazy {
            // Empty list: with no declared fields, decoding fills no properties and sends every
            // field to unknownFields.
            val fields = mutableListOf<pbandk.FieldDescriptor<GetLastSyncedBlockTimestampRequest, *>>(
            )
            pbandk.MessageDescriptor(
                messageClass = GetLastSyncedBlockTimestampRequest::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
