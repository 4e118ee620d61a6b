/*
 * Defines an immutable protobuf request holding a last-seen message id and a page limit, described
 * to pbandk by a lazily built descriptor that lists both fields.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message

data class GetMessagesPaginatedRequest(
    val lastSeenMessageId: String = "",
    val limit: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetMessagesPaginatedRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetMessagesPaginatedRequest> get() = Companion.descriptor
    /**
     * Computed once on first access and then reused, which is sound because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    companion object : pbandk.Message.Companion<GetMessagesPaginatedRequest> {
        /**
         * Built on first use with every field at its default value, then shared.
         */
        val defaultInstance: GetMessagesPaginatedRequest by lazy { GetMessagesPaginatedRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetMessagesPaginatedRequest = decodeWithImpl(u)

        /**
         * Lazy because each field descriptor points back to this property through a reference, so
         * it is built only on first access.
         */
        override val descriptor: pbandk.MessageDescriptor<GetMessagesPaginatedRequest> by lazy {
            // Capacity of two matches the two fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetMessagesPaginatedRequest, *>>(2)
            // Field number 1 identifies this value on the wire, while jsonName gives its JSON key.
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "last_seen_message_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "lastSeenMessageId",
                    value = GetMessagesPaginatedRequest::lastSeenMessageId
                )
            )
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "limit",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "limit",
                    value = GetMessagesPaginatedRequest::limit
                )
            )
            pbandk.MessageDescriptor(
                messageClass = GetMessagesPaginatedRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
