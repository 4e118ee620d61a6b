/*
 * Defines a protobuf request with limit, offset, an optional filter and an optional sort, built on
 * the pbandk runtime. Each message is an immutable data class whose companion holds a lazily built
 * MessageDescriptor listing each field's name, wire number, type and property getter. pbandk reads
 * these descriptors to encode, decode, size and merge instances. Nested types link through
 * companion references: GetGroupsRequest points to FilterBy and SortBy, FilterBy to Date, and
 * SortBy to the Field enum and SortByDirection. Decoding enters through each companion's
 * decodeWith.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Absent nested messages are null, while limit and offset fall back to 0. unknownFields keeps any
 * decoded field whose number is not in the descriptor, so it is carried along with the instance.
 */
@PrismSdkInternal
@OptIn(ExperimentalUnsignedTypes::class)
@Export
data class GetGroupsRequest(
    val limit: Int = 0,
    val offset: Int = 0,
    val filterBy: FilterBy? = null,
    val sortBy: SortBy? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Merges other into this message through pbandk's generated merge helper, typed back to
     * GetGroupsRequest.
     */
    override operator fun plus(other: Message?): GetGroupsRequest = protoMergeImpl(other)
    /**
     * The encoded size is computed on first read and then cached per instance, since every
     * constructor property is read-only.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the single descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor: MessageDescriptor<GetGroupsRequest> get() = Companion.descriptor

    /**
     * String fields default to empty and Date fields to null, so a default FilterBy sets no
     * criterion in any field.
     */
    @PrismSdkInternal
    data class FilterBy(
        val name: String = "",
        val createdAfter: Date? = null,
        val createdBefore: Date? = null,
        val contactId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ): Message {
        override operator fun plus(other: Message?): FilterBy = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<FilterBy> get() = Companion.descriptor

        @PrismSdkInternal
        companion object: Message.Companion<FilterBy> {
            /**
             * Built on first access with every field at its default.
             */
            val defaultInstance: FilterBy by lazy { FilterBy() }
            /**
             * this::descriptor is a property reference, so each FieldDescriptor can reach its
             * parent without reading descriptor inside its own lazy initializer, which would
             * recurse.
             */
            override val descriptor: MessageDescriptor<FilterBy> by lazy {
                MessageDescriptor(
                    messageClass = FilterBy::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "name",
                            number = 1,
                            type = Type.Primitive.String(),
                            jsonName = "name",
                            value = FilterBy::name
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "created_after",
                            number = 2,
                            type = Type.Message(
                                Date.Companion
                            ),
                            jsonName = "createdAfter",
                            value = FilterBy::createdAfter
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "created_before",
                            number = 3,
                            type = Type.Message(
                                Date.Companion
                            ),
                            jsonName = "createdBefore",
                            value = FilterBy::createdBefore
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "contact_id",
                            number = 4,
                            type = Type.Primitive.String(),
                            jsonName = "contactId",
                            value = FilterBy::contactId
                        )
                    )
                )
            }

            /**
             * Called by pbandk to decode, for example when this type appears as filter_by;
             * decodeWithImpl matches incoming field numbers against the descriptor.
             */
            override fun decodeWith(u: MessageDecoder): FilterBy = this.decodeWithImpl(u)
        }
    }

    /**
     * field defaults to Field.fromValue(0), which resolves to UNKNOWN through the values list;
     * direction takes SortByDirection's value 0.
     */
    @PrismSdkInternal
    data class SortBy(
        val field: Field = Field.fromValue(0),
        val direction: SortByDirection = SortByDirection.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ): Message {
        override operator fun plus(other: Message?): SortBy = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<SortBy> get() = Companion.descriptor

        /**
         * The enum is a sealed class so that a wire value outside the named set still decodes, as
         * UNRECOGNIZED, instead of failing.
         */
        @PrismSdkInternal
        sealed class Field(override val value: Int, override val name: String? = null): Message.Enum {
            /**
             * Equality looks only at the numeric value, so UNRECOGNIZED(1) equals NAME, and two
             * separate UNRECOGNIZED(9) instances equal each other.
             */
            override fun equals(other: Any?): Boolean {
                if (other !is Field) return false
                return other.value == value
            }
            /**
             * Hashes the value alone, matching equals, so equal constants land in the same hash
             * bucket.
             */
            override fun hashCode(): Int = value.hashCode()
            /**
             * NAME prints as "...Field.NAME(value=1)", while UNRECOGNIZED(9) has a null name and
             * prints "...Field.UNRECOGNIZED(value=9)".
             */
            override fun toString(): String =
                "io.vallelin.atala.prism.protos.GetGroupsRequest.SortBy.Field.${name ?: "UNRECOGNIZED"}(value=$value)"

            @PrismSdkInternal
            object UNKNOWN: Field(0, "UNKNOWN")
            @PrismSdkInternal
            object NAME: Field(1, "NAME")
            @PrismSdkInternal
            object CREATED_AT: Field(2, "CREATED_AT")
            @PrismSdkInternal
            object NUMBER_OF_CONTACTS: Field(3, "NUMBER_OF_CONTACTS")
            /**
             * A class rather than an object, so each instance keeps the raw value it was decoded
             * from; its name stays null.
             */
            @PrismSdkInternal
            class UNRECOGNIZED(value: Int): Field(value)

            @PrismSdkInternal
            companion object: Message.Enum.Companion<Field> {
                /**
                 * Holds the four named constants in numeric order and excludes UNRECOGNIZED; the
                 * list is built on the first lookup.
                 */
                val values: List<Field> by lazy { listOf(UNKNOWN, NAME, CREATED_AT, NUMBER_OF_CONTACTS) }
                /**
                 * Searches linearly and never throws: 2 gives CREATED_AT, while 7 matches nothing
                 * and gives a new UNRECOGNIZED(7).
                 */
                override fun fromValue(value: Int): Field = values.firstOrNull { it.value == value } ?:
                    UNRECOGNIZED(value)
                /**
                 * The match is exact and case-sensitive, so "name" throws, and so does
                 * "UNRECOGNIZED", because no listed constant carries that name.
                 */
                override fun fromName(name: String): Field = values.firstOrNull { it.name == name } ?: throw
                    IllegalArgumentException("No Field with name: $name")
            }
        }

        @PrismSdkInternal
        companion object: Message.Companion<SortBy> {
            val defaultInstance: SortBy by lazy { SortBy() }
            /**
             * Both entries are enums, and their companions turn raw wire integers into Field and
             * SortByDirection values.
             */
            override val descriptor: MessageDescriptor<SortBy> by lazy {
                MessageDescriptor(
                    messageClass = SortBy::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "field",
                            number = 1,
                            type = Type.Enum(
                                Field.Companion
                            ),
                            jsonName = "field",
                            value = SortBy::field
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "direction",
                            number = 2,
                            type = Type.Enum(
                                SortByDirection.Companion
                            ),
                            jsonName = "direction",
                            value = SortBy::direction
                        )
                    )
                )
            }

            /**
             * pbandk's entry point for decoding a SortBy nested in sort_by.
             */
            override fun decodeWith(u: MessageDecoder): SortBy = this.decodeWithImpl(u)
        }
    }

    @PrismSdkInternal
    companion object: Message.Companion<GetGroupsRequest> {
        /**
         * Built on first access; limit and offset are 0 and both nested messages are null.
         */
        val defaultInstance: GetGroupsRequest by lazy { GetGroupsRequest() }
        /**
         * Numbering starts at 2, and these numbers are the protobuf wire tags, so they must match
         * the peer's schema; a field arriving under any other number goes to unknownFields.
         */
        override val descriptor: MessageDescriptor<GetGroupsRequest> by lazy {
            MessageDescriptor(
                messageClass = GetGroupsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "limit",
                        number = 2,
                        type = Type.Primitive.Int32(),
                        jsonName = "limit",
                        value = GetGroupsRequest::limit
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "offset",
                        number = 3,
                        type = Type.Primitive.Int32(),
                        jsonName = "offset",
                        value = GetGroupsRequest::offset
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "filter_by",
                        number = 4,
                        type = Type.Message(
                            FilterBy.Companion
                        ),
                        jsonName = "filterBy",
                        value = GetGroupsRequest::filterBy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sort_by",
                        number = 5,
                        type = Type.Message(
                            SortBy.Companion
                        ),
                        jsonName = "sortBy",
                        value = GetGroupsRequest::sortBy
                    )
                )
            )
        }
        /**
         * Top-level decode entry point, which delegates nested filter_by and sort_by payloads to
         * the companions named in the descriptor.
         */
        override fun decodeWith(u: MessageDecoder): GetGroupsRequest = this.decodeWithImpl(u)
    }
}
