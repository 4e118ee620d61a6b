/*
 * Models a protobuf response carrying a list of Group messages and an Int32 total, handled by the
 * pbandk runtime. The companion's descriptor maps each property to its wire field, and decoding,
 * merging and sizing all work from that descriptor. Fields that the descriptor does not list are
 * kept in unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class GetGroupsResponse(
    val groups: kotlin.collections.List<Group> = emptyList(),
    val totalNumberOfGroups: kotlin.Int = 0,
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Computed on first access and then cached; the cached size stays correct because every
     * property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: pbandk.Message?): GetGroupsResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetGroupsResponse> get() = Companion.descriptor
    @PrismSdkInternal companion object : pbandk.Message.Companion<GetGroupsResponse> {
        /**
         * Built with all defaults: empty groups, totalNumberOfGroups 0 and no unknown fields.
         */
        val defaultInstance: GetGroupsResponse by lazy { GetGroupsResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetGroupsResponse = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetGroupsResponse> by lazy {
            // Numbers 1 and 2 are the wire tags, so changing either one stops existing encoded
            // data from decoding into these properties.
            val fields = mutableListOf<pbandk.FieldDescriptor<GetGroupsResponse, *>>(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "groups",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(Group)),
                    jsonName = "groups",
                    value = GetGroupsResponse::groups
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "total_number_of_groups",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "totalNumberOfGroups",
                    value = GetGroupsResponse::totalNumberOfGroups
                )
            )
            pbandk.MessageDescriptor(
                messageClass = GetGroupsResponse::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
