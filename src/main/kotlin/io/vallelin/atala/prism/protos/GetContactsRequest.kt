/*
 * Defines the immutable request message for listing contacts, with paging by limit and scroll id
 * plus optional nested FilterBy and SortBy messages, all bound to the pbandk protobuf runtime.
 * Each message pairs a data class holding field values with a companion that lazily builds a
 * descriptor mapping Kotlin properties to protobuf field numbers, types and JSON names. Decoding
 * enters through a companion's decodeWith, which passes the decoder to decodeWithImpl, and merging
 * goes through plus and protoMergeImpl. The nested SortBy.Field enum maps wire integers to named
 * objects and keeps unlisted numbers rather than rejecting them.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

/**
 * Every property has a default, so GetContactsRequest() is a valid empty request; filterBy and
 * sortBy are nullable, which lets a missing nested message be told apart from one present with
 * all-default values.
 */
@PrismSdkInternal
@Export
data class GetContactsRequest(
    val limit: Int = 0,
    val scrollId: String = "",
    val filterBy: GetContactsRequest.FilterBy? = null,
    val sortBy: GetContactsRequest.SortBy? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Produces a new request through protoMergeImpl; the receiver itself cannot change because
     * every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): GetContactsRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetContactsRequest>
        get() = GetContactsRequest.descriptor
    /**
     * Computed on first access and then reused, which holds only because no property can change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<GetContactsRequest> {
        /**
         * Created on first use and equal, by data-class equality, to any GetContactsRequest()
         * built with all defaults.
         */
        val defaultInstance: GetContactsRequest by lazy { GetContactsRequest() }
        /**
         * Parsing is delegated to decodeWithImpl, which fills the constructor from the decoder's
         * fields.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetContactsRequest = GetContactsRequest.decodeWithImpl(u)

        /**
         * Field entries point back through the property reference this::descriptor instead of
         * reading descriptor directly, so the list can be built while this lazy value is still
         * being initialized.
         */
        override val descriptor: pbandk.MessageDescriptor<GetContactsRequest> by lazy {
            // The numbers 1, 4, 5 and 6 are what the binary encoding carries, and jsonName is what
            // JSON uses; changing either breaks reading of data encoded with the current values.
            pbandk.MessageDescriptor(
                messageClass = GetContactsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "limit",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "limit",
                        value = GetContactsRequest::limit
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "scroll_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "scrollId",
                        value = GetContactsRequest::scrollId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "filter_by",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = GetContactsRequest.FilterBy
                        ),
                        jsonName = "filterBy",
                        value = GetContactsRequest::filterBy
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sort_by",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = GetContactsRequest.SortBy
                        ),
                        jsonName = "sortBy",
                        value = GetContactsRequest::sortBy
                    )
                )
            )
        }
    }

    /**
     * Nested filter message whose fields use wire numbers 1, 2, 3 and 5; createdAt is a nullable
     * Date message, while the string and enum fields fall back to empty string and the enum entry
     * for 0.
     */
    @PrismSdkInternal
    data class FilterBy(
        val groupName: String = "",
        val createdAt: Date? = null,
        val nameOrExternalId: String = "",
        val connectionStatus: ContactConnectionStatus = ContactConnectionStatus.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Same merge path as the outer message, returning a new FilterBy built by protoMergeImpl.
         */
        override operator fun plus(other: pbandk.Message?): GetContactsRequest.FilterBy = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<GetContactsRequest.FilterBy>
            get() = GetContactsRequest.FilterBy.descriptor
        /**
         * Cached after first access, relying on FilterBy being immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }

        @PrismSdkInternal
        companion object : pbandk.Message.Companion<GetContactsRequest.FilterBy> {
            val defaultInstance: GetContactsRequest.FilterBy by lazy { GetContactsRequest.FilterBy() }
            /**
             * Delegates to decodeWithImpl, the same entry pattern the outer companion uses.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): GetContactsRequest.FilterBy = GetContactsRequest.FilterBy.decodeWithImpl(u)

            /**
             * connection_status is declared as an enum field, so its integer on the wire is
             * converted through ContactConnectionStatus.Companion.
             */
            override val descriptor: pbandk.MessageDescriptor<GetContactsRequest.FilterBy> by lazy {
                pbandk.MessageDescriptor(
                    messageClass = GetContactsRequest.FilterBy::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "group_name",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "groupName",
                            value = GetContactsRequest.FilterBy::groupName
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "created_at",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = Date
                            ),
                            jsonName = "createdAt",
                            value = GetContactsRequest.FilterBy::createdAt
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "name_or_external_id",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "nameOrExternalId",
                            value = GetContactsRequest.FilterBy::nameOrExternalId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "connection_status",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = ContactConnectionStatus.Companion
                            ),
                            jsonName = "connectionStatus",
                            value = GetContactsRequest.FilterBy::connectionStatus
                        )
                    )
                )
            }
        }
    }

    /**
     * Nested sort message; with defaults, field is UNKNOWN, because fromValue(0) matches it, and
     * direction is whatever SortByDirection.fromValue(0) returns.
     */
    @PrismSdkInternal
    data class SortBy(
        val field: GetContactsRequest.SortBy.Field = GetContactsRequest.SortBy.Field.fromValue(0),
        val direction: SortByDirection = SortByDirection.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Returns a merged copy through protoMergeImpl, leaving this SortBy as it was.
         */
        override operator fun plus(other: pbandk.Message?): GetContactsRequest.SortBy = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<GetContactsRequest.SortBy>
            get() = GetContactsRequest.SortBy.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        @PrismSdkInternal
        sealed class Field(override val value: Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
            /**
             * Equality depends on value alone, so two separate UNRECOGNIZED(7) instances compare
             * equal, and hashCode uses the same value to stay consistent with equals.
             */
            override fun equals(other: kotlin.Any?): Boolean = other is GetContactsRequest.SortBy.Field && other.value == value
            override fun hashCode(): Int = value.hashCode()
            /**
             * A null name prints as UNRECOGNIZED, so UNRECOGNIZED(9) renders as
             * io.vallelin.atala.prism.protos.GetContactsRequest.SortBy.Field.UNRECOGNIZED(value=9).
             */
            override fun toString(): kotlin.String = "io.vallelin.atala.prism.protos.GetContactsRequest.SortBy.Field.${name ?: "UNRECOGNIZED"}(value=$value)"

            @PrismSdkInternal
            object UNKNOWN : GetContactsRequest.SortBy.Field(0, "UNKNOWN")

            @PrismSdkInternal
            object CREATED_AT : GetContactsRequest.SortBy.Field(1, "CREATED_AT")

            @PrismSdkInternal
            object NAME : GetContactsRequest.SortBy.Field(2, "NAME")

            @PrismSdkInternal
            object EXTERNAL_ID : GetContactsRequest.SortBy.Field(3, "EXTERNAL_ID")

            /**
             * Keeps any number with no named match, so decoding a value like 9 yields a usable
             * Field instead of failing.
             */
            @PrismSdkInternal
            class UNRECOGNIZED(value: Int) : GetContactsRequest.SortBy.Field(value)

            @PrismSdkInternal
            companion object : pbandk.Message.Enum.Companion<GetContactsRequest.SortBy.Field> {
                /**
                 * The lookup table for both fromValue and fromName; a new named object must be
                 * added here or lookups will not find it.
                 */
                val values: List<GetContactsRequest.SortBy.Field> by lazy { listOf(UNKNOWN, CREATED_AT, NAME, EXTERNAL_ID) }
                /**
                 * Scans values for a matching number: fromValue(2) returns NAME, while
                 * fromValue(9) finds nothing and returns a new UNRECOGNIZED(9).
                 */
                override fun fromValue(value: Int): GetContactsRequest.SortBy.Field = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Matches only the four listed names, so fromName("NAME") returns NAME, and any
                 * other string, including "UNRECOGNIZED", throws IllegalArgumentException rather
                 * than producing a wrapper.
                 */
                override fun fromName(name: String): GetContactsRequest.SortBy.Field = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Field with name: $name")
            }
        }

        @PrismSdkInternal
        companion object : pbandk.Message.Companion<GetContactsRequest.SortBy> {
            val defaultInstance: GetContactsRequest.SortBy by lazy { GetContactsRequest.SortBy() }
            override fun decodeWith(u: pbandk.MessageDecoder): GetContactsRequest.SortBy = GetContactsRequest.SortBy.decodeWithImpl(u)

            /**
             * Both fields are enum-typed with wire numbers 1 and 2; their integers are converted
             * through Field.Companion and SortByDirection.Companion respectively.
             */
            override val descriptor: pbandk.MessageDescriptor<GetContactsRequest.SortBy> by lazy {
                pbandk.MessageDescriptor(
                    messageClass = GetContactsRequest.SortBy::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "field",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = GetContactsRequest.SortBy.Field.Companion
                            ),
                            jsonName = "field",
                            value = GetContactsRequest.SortBy::field
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "direction",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = SortByDirection.Companion
                            ),
                            jsonName = "direction",
                            value = GetContactsRequest.SortBy::direction
                        )
                    )
                )
            }
        }
    }
}
