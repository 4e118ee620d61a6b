/*
 * Defines a protobuf request message with a string cursor (field 1) and an int32 limit (field 2),
 * both without presence tracking. Merging and decoding go through protoMergeImpl and
 * decodeWithImpl. The lazily built companion descriptor tells pbandk how each field number maps to
 * its property.
 */
package io.vallelin.atala.prism.kotlin.protos

data class GetConnectionsPaginatedRequest(
    val lastSeenConnectionId: String = "",
    val limit: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The + operator merges another message into this one, returning a new instance.
     */
    override operator fun plus(other: pbandk.Message?): GetConnectionsPaginatedRequest = protoMergeImpl(other)
    /**
     * Caches the encoded size on first access; every property is a val, so the cached value stays
     * valid.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GetConnectionsPaginatedRequest> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<GetConnectionsPaginatedRequest> {
        override fun decodeWith(u: pbandk.MessageDecoder): GetConnectionsPaginatedRequest = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetConnectionsPaginatedRequest> by lazy {
            // The initial capacity of 2 matches the two fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetConnectionsPaginatedRequest, *>>(2)
            // With hasPresence = false, an empty string cannot be told apart from an unset field,
            // as is usual for proto3 scalars.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "last_seen_connection_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "lastSeenConnectionId",
                value = GetConnectionsPaginatedRequest::lastSeenConnectionId
            )
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "limit",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                jsonName = "limit",
                value = GetConnectionsPaginatedRequest::limit
            )
            pbandk.MessageDescriptor(
                messageClass = GetConnectionsPaginatedRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
        /**
         * Holds the empty cursor and a limit of 0.
         */
        val defaultInstance by lazy { GetConnectionsPaginatedRequest() }
    }
}
