/*
 * Models an empty protobuf request with no declared fields, so any field it decodes is kept in
 * unknownFields. The companion supplies a shared default instance and a lazily built descriptor
 * with an empty field list.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
public data class GetBuildInfoRequest(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetBuildInfoRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetBuildInfoRequest> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : pbandk.Message.Companion<GetBuildInfoRequest> {
        /**
         * Created only on first use. With no fields declared, a decoded request can differ from it
         * only through unknownFields.
         */
        val defaultInstance: GetBuildInfoRequest by lazy { GetBuildInfoRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetBuildInfoRequest = GetBuildInfoRequest.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetBuildInfoRequest> by lazy {
            pbandk.MessageDescriptor(
                messageClass = GetBuildInfoRequest::class,
                messageCompanion = this,
                fields = listOf(
                    )
            )
        }
    }
}
