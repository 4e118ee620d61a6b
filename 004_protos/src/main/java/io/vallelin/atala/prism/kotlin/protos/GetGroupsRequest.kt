/*
 * Models a protobuf request for a paged list of groups, with a contact id, limit and offset, and
 * optional filter and sort sub-messages, built on the pbandk library. Each message pairs an
 * immutable data class that holds the values with a companion object. The companion decodes
 * through decodeWithImpl and lazily builds a MessageDescriptor that ties each field number and
 * JSON name to a property getter. Merging goes through protoMergeImpl. The sort-field enum maps
 * integers to singleton objects and wraps any unlisted integer in UNRECOGNIZED.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Defaults are the proto3 zero values: empty strings, 0 for limit and offset, and null for a
 * sub-message that was not set. unknownFields is keyed by field number and defaults to empty.
 */
public data class GetGroupsRequest(
    public val contactId: String = "",
    public val limit: Int = 0,
    public val offset: Int = 0,
    public val filterBy: FilterBy? = null,
    public val sortBy: SortBy? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The parameter accepts null, and the result is always typed as GetGroupsRequest; combining
     * the two messages is left entirely to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): GetGroupsRequest = protoMergeImpl(this, other)
    override val descriptor: pbandk.MessageDescriptor<GetGroupsRequest> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for this instance; because every
     * property is a val, it cannot go stale, and copy() builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Both date bounds are optional sub-messages where null means unset, while name and contactId
     * use the empty string as their unset value.
     */
    public data class FilterBy(
        public val name: String = "",
        public val createdAfter: io.vallelin.atala.prism.kotlin.protos.Date? = null,
        public val createdBefore: io.vallelin.atala.prism.kotlin.protos.Date? = null,
        public val contactId: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): FilterBy = protoMergeImpl(this, other)
        override val descriptor: pbandk.MessageDescriptor<FilterBy> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<FilterBy> {
            override fun decodeWith(u: pbandk.MessageDecoder): FilterBy = FilterBy.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<FilterBy> get() = _descriptor
            /**
             * this@Companion::descriptor is passed as a property reference rather than a value, so
             * each field descriptor can point back to its parent while this lazy block is still
             * building it.
             */
            private val _descriptor: pbandk.MessageDescriptor<FilterBy> by lazy {
                pbandk.MessageDescriptor(
                    messageClass = FilterBy::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = FilterBy::name
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "created_after",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.Date),
                            jsonName = "createdAfter",
                            value = FilterBy::createdAfter
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "created_before",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.Date),
                            jsonName = "createdBefore",
                            value = FilterBy::createdBefore
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contact_id",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "contactId",
                            value = FilterBy::contactId
                        )
                    )
                )
            }

            /**
             * Built once with every field at its default, so it equals any FilterBy() constructed
             * without arguments.
             */
            public val defaultInstance: FilterBy by lazy { FilterBy() }
        }
    }

    /**
     * field defaults to Field.fromValue(0), which resolves to the UNKNOWN object through the
     * values list below.
     */
    public data class SortBy(
        public val field: io.vallelin.atala.prism.kotlin.protos.GetGroupsRequest.SortBy.Field = io.vallelin.atala.prism.kotlin.protos.GetGroupsRequest.SortBy.Field.fromValue(0),
        public val direction: io.vallelin.atala.prism.kotlin.protos.SortByDirection = io.vallelin.atala.prism.kotlin.protos.SortByDirection.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): SortBy = protoMergeImpl(this, other)
        override val descriptor: pbandk.MessageDescriptor<SortBy> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Equality and hashing look only at value, not at the concrete class or name, so a
         * hand-built UNRECOGNIZED(1) compares equal to NAME and hashes the same.
         */
        public sealed class Field(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            public override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Field && other.value == value
            public override fun hashCode(): kotlin.Int = value.hashCode()
            /**
             * UNRECOGNIZED passes no name, so the fallback text is used; for example
             * fromValue(7).toString() ends in "Field.UNRECOGNIZED(value=7)".
             */
            public override fun toString(): kotlin.String = "io.vallelin.atala.prism.kotlin.protos.GetGroupsRequest.SortBy.Field.${name ?: "UNRECOGNIZED"}(value=$value)"

            public object UNKNOWN : Field(0, "UNKNOWN")
            public object NAME : Field(1, "NAME")
            public object CREATED_AT : Field(2, "CREATED_AT")
            public object NUMBER_OF_CONTACTS : Field(3, "NUMBER_OF_CONTACTS")

            /**
             * Keeps the raw integer of a value outside the known list, so it can still be
             * compared, hashed and printed.
             */
            public class UNRECOGNIZED(value: Int) : Field(value)

            public companion object : pbandk.Message.Enum.Companion<Field> {
                /**
                 * Holds only the four named cases, and both lookups below scan it in this order; a
                 * new case must be added here or fromValue will wrap its number in UNRECOGNIZED.
                 */
                public val values: List<Field> by lazy { listOf(UNKNOWN, NAME, CREATED_AT, NUMBER_OF_CONTACTS) }
                /**
                 * A linear scan that returns the shared object when one matches, for example 3
                 * gives NUMBER_OF_CONTACTS. Otherwise it creates a new wrapper, so 9 gives
                 * UNRECOGNIZED(9).
                 */
                public override fun fromValue(value: Int): Field = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Matching is exact and case-sensitive, so "name" throws while "NAME" succeeds;
                 * unlike fromValue there is no fallback, since UNRECOGNIZED carries no name.
                 */
                public override fun fromName(name: String): Field = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Field with name: $name")
            }
        }

        public companion object : pbandk.Message.Companion<SortBy> {
            override fun decodeWith(u: pbandk.MessageDecoder): SortBy = SortBy.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<SortBy> get() = _descriptor
            /**
             * Both fields are enum-typed, and each is tied to the companion that converts its
             * integers: Field for the sort column and SortByDirection for the order.
             */
            private val _descriptor: pbandk.MessageDescriptor<SortBy> by lazy {
                pbandk.MessageDescriptor(
                    messageClass = SortBy::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = Field),
                            jsonName = "field",
                            value = SortBy::field
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "direction",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = SortByDirection),
                            jsonName = "direction",
                            value = SortBy::direction
                        )
                    )
                )
            }

            /**
             * A shared SortBy with both enums built from value 0, created on first use.
             */
            public val defaultInstance: SortBy by lazy { SortBy() }
        }
    }

    /**
     * decodeWith hands the decoder to decodeWithImpl, and the descriptor follows the same lazy,
     * self-referencing pattern as the nested messages.
     */
    public companion object : pbandk.Message.Companion<GetGroupsRequest> {
        public override fun decodeWith(u: pbandk.MessageDecoder): GetGroupsRequest = GetGroupsRequest.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<GetGroupsRequest> get() = _descriptor
        /**
         * Fields are identified by number 1 to 5, not by their order in this list, so renumbering
         * one changes how existing encoded data is read; jsonName gives the camelCase key used for
         * JSON.
         */
        private val _descriptor: pbandk.MessageDescriptor<GetGroupsRequest> by lazy {
            pbandk.MessageDescriptor(
                messageClass = GetGroupsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "contact_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contactId",
                        value = GetGroupsRequest::contactId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "limit",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "limit",
                        value = GetGroupsRequest::limit
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "offset",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "offset",
                        value = GetGroupsRequest::offset
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "filter_by",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FilterBy),
                        jsonName = "filterBy",
                        value = GetGroupsRequest::filterBy
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sort_by",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SortBy),
                        jsonName = "sortBy",
                        value = GetGroupsRequest::sortBy
                    )
                )
            )
        }

        /**
         * Created lazily with the proto3 defaults: empty contactId, zero limit and offset, and no
         * filter or sort.
         */
        public val defaultInstance: GetGroupsRequest by lazy { GetGroupsRequest() }
    }
}
