/*
 * A protobuf request message for fetching connections one page at a time, holding a cursor string,
 * a page limit and any unrecognized fields kept from decoding. The companion supplies decoding and
 * a lazily built descriptor that maps wire field numbers 1 and 2 to the two properties, and
 * instances reuse that shared descriptor.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 *
 * @param lastSeenConnectionId Id of the last received connection (from the previous batch).
 *
 * @param limit The number of elements that can be returned in a response.
 *
 */
@PrismSdkInternal
@Export
data class GetConnectionsPaginatedRequest(
    val lastSeenConnectionId: String = "",
    val limit: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetConnectionsPaginatedRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetConnectionsPaginatedRequest> get() = Companion.descriptor
    /**
     * Computed once per instance on first access, which holds up because the properties are
     * read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetConnectionsPaginatedRequest> {
        /**
         * Holds the proto defaults: an empty cursor and a limit of zero.
         */
        val defaultInstance: GetConnectionsPaginatedRequest by lazy { GetConnectionsPaginatedRequest() }
        /**
         * Decoding is delegated to decodeWithImpl, so the companion serves as the
         * Message.Companion entry point.
         */
        override fun decodeWith(u: MessageDecoder): GetConnectionsPaginatedRequest = GetConnectionsPaginatedRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConnectionsPaginatedRequest> by lazy {
            // The capacity of 2 matches the two fields added below.
            val fieldsList = ArrayList<FieldDescriptor<GetConnectionsPaginatedRequest, *>>(2)
            // The message descriptor is passed as a property reference, so the lazy descriptor is
            // not read while it is still being built; number 1 is the wire tag.
            fieldsList.add(FieldDescriptor<GetConnectionsPaginatedRequest, String>(
                messageDescriptor = Companion::descriptor,
                name = "last_seen_connection_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "lastSeenConnectionId",
                value = GetConnectionsPaginatedRequest::lastSeenConnectionId
            ))
            // Int32 encoding puts the limit on the wire as field 2.
            fieldsList.add(FieldDescriptor<GetConnectionsPaginatedRequest, Int>(
                messageDescriptor = Companion::descriptor,
                name = "limit",
                number = 2,
                type = FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "limit",
                value = GetConnectionsPaginatedRequest::limit
            ))
            MessageDescriptor<GetConnectionsPaginatedRequest>(
                messageClass = GetConnectionsPaginatedRequest::class,
                messageCompanion = GetConnectionsPaginatedRequest,
                fields = fieldsList
            )
        }
    }
}
