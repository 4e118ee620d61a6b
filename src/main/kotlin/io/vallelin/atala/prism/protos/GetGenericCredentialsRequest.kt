/*
 * Defines the pbandk protobuf messages for a paged, filtered and sorted request for generic
 * credentials. The outer message holds limit and offset along with optional nested FilterBy and
 * SortBy messages. Each message class pairs immutable constructor data with a companion object
 * that decodes it and lazily builds a descriptor. The descriptor maps proto field numbers, proto
 * names and JSON names to Kotlin properties, so the numbers form the wire contract, not the order
 * of the parameters. SortBy.Field is a protobuf enum that turns numbers without a named case into
 * UNRECOGNIZED instances instead of failing.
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
 * The request message. Both limit and offset default to 0, and both nested messages default to
 * null, meaning absent. Wire fields with numbers not listed in the descriptor, such as 2, which is
 * skipped between limit and offset, end up in unknownFields and are kept.
 */
@PrismSdkInternal
@Export
public data class GetGenericCredentialsRequest(
    val limit: Int = 0,
    val offset: Int = 0,
    val filterBy: FilterBy? = null,
    val sortBy: SortBy? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with another message through the pbandk merge helper and returns a new
     * GetGenericCredentialsRequest, because the data class has no mutable state.
     */
    override operator fun plus(other: Message?): GetGenericCredentialsRequest = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetGenericCredentialsRequest>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first access. This is sound because every property is a val,
     * and copy() yields a new instance with its own lazy value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    public companion object : Message.Companion<GetGenericCredentialsRequest> {
        /**
         * An instance built entirely from defaults: limit 0, offset 0, no filter, no sort and no
         * unknown fields.
         */
        public val defaultInstance: GetGenericCredentialsRequest by lazy { GetGenericCredentialsRequest() }

        /**
         * Entry point that pbandk's decoding calls; it delegates to the generated decodeWithImpl
         * for this type.
         */
        override fun decodeWith(u: MessageDecoder): GetGenericCredentialsRequest = decodeWithImpl(u)

        /**
         * Built on first use and shared by every instance through the getter above. Each
         * FieldDescriptor receives a property reference to this descriptor rather than its value,
         * so the fields can point back at a descriptor that is still being constructed.
         */
        override val descriptor: MessageDescriptor<GetGenericCredentialsRequest> by lazy {
            MessageDescriptor(
                messageClass = GetGenericCredentialsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "limit",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "limit",
                        value = GetGenericCredentialsRequest::limit
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "offset",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "offset",
                        value = GetGenericCredentialsRequest::offset
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "filter_by",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = FilterBy
                        ),
                        jsonName = "filterBy",
                        value = GetGenericCredentialsRequest::filterBy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sort_by",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = SortBy
                        ),
                        jsonName = "sortBy",
                        value = GetGenericCredentialsRequest::sortBy
                    )
                )
            )
        }
    }

    /**
     * Optional filter criteria. The string fields default to "", the date bounds to null and the
     * two enums to whatever their fromValue(0) returns, so an empty FilterBy() carries only
     * default values.
     */
    @PrismSdkInternal
    public data class FilterBy(
        val credentialType: String = "",
        val createdAfter: Date? = null,
        val createdBefore: Date? = null,
        val credentialStatus: CredentialStatus = CredentialStatus.fromValue(0),
        val contactConnectionStatus: ContactConnectionStatus = ContactConnectionStatus.fromValue(0),
        val contactExternalId: String = "",
        val contactName: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge pattern as the outer message, returning a new FilterBy.
         */
        override operator fun plus(other: Message?): FilterBy = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FilterBy>
            get() = Companion.descriptor

        /**
         * Cached per instance for the same reason as in the outer message: all fields are
         * immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }

        @PrismSdkInternal
        public companion object : Message.Companion<FilterBy> {
            /**
             * A FilterBy with every field at its default value.
             */
            public val defaultInstance: FilterBy by lazy { FilterBy() }

            override fun decodeWith(u: MessageDecoder): FilterBy = decodeWithImpl(u)

            /**
             * The proto names for fields 4 to 7 match their JSON names exactly, while fields 1 to
             * 3 use snake_case names with camelCase JSON names. Changing a name changes how the
             * field is matched when text or JSON is parsed.
             */
            override val descriptor: MessageDescriptor<FilterBy> by lazy {
                MessageDescriptor(
                    messageClass = FilterBy::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "credential_type",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "credentialType",
                            value = FilterBy::credentialType
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "created_after",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Date
                            ),
                            jsonName = "createdAfter",
                            value = FilterBy::createdAfter
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "created_before",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Date
                            ),
                            jsonName = "createdBefore",
                            value = FilterBy::createdBefore
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "credentialStatus",
                            number = 4,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = CredentialStatus
                            ),
                            jsonName = "credentialStatus",
                            value = FilterBy::credentialStatus
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contactConnectionStatus",
                            number = 5,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = ContactConnectionStatus
                            ),
                            jsonName = "contactConnectionStatus",
                            value = FilterBy::contactConnectionStatus
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contactExternalId",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "contactExternalId",
                            value = FilterBy::contactExternalId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contactName",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "contactName",
                            value = FilterBy::contactName
                        )
                    )
                )
            }
        }
    }

    /**
     * Sort settings: which column to sort by and in which direction. Field.fromValue(0) resolves
     * to UNKNOWN, so the default SortBy has field UNKNOWN.
     */
    @PrismSdkInternal
    public data class SortBy(
        val field: Field = Field.fromValue(0),
        val direction: SortByDirection = SortByDirection.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges into a new SortBy, following the same pattern as the other messages.
         */
        override operator fun plus(other: Message?): SortBy = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SortBy>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        @PrismSdkInternal
        public companion object : Message.Companion<SortBy> {
            public val defaultInstance: SortBy by lazy { SortBy() }

            override fun decodeWith(u: MessageDecoder): SortBy = decodeWithImpl(u)

            /**
             * Both entries are enums, so pbandk encodes them by their integer value; field is
             * number 1 and direction is number 2.
             */
            override val descriptor: MessageDescriptor<SortBy> by lazy {
                MessageDescriptor(
                    messageClass = SortBy::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = Field
                            ),
                            jsonName = "field",
                            value = SortBy::field
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "direction",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = SortByDirection
                            ),
                            jsonName = "direction",
                            value = SortBy::direction
                        )
                    )
                )
            }
        }

        /**
         * The set of columns a request can sort by. Each case carries its wire number and a name;
         * the name is null only for UNRECOGNIZED.
         */
        @PrismSdkInternal
        public sealed class Field(override val value: Int, override val name: String? = null) : Message.Enum {
            /**
             * Equality uses only the number, so UNRECOGNIZED(1) equals CREDENTIAL_TYPE, and two
             * UNRECOGNIZED(9) instances are equal even though they are separate objects.
             */
            override fun equals(other: Any?): Boolean = other is Field && other.value == value

            /**
             * Hashes the number alone, which keeps hashCode consistent with equals.
             */
            override fun hashCode(): Int = value.hashCode()

            /**
             * A missing name prints as UNRECOGNIZED. For example, fromValue(7).toString() ends
             * with Field.UNRECOGNIZED(value=7).
             */
            override fun toString(): String = "io.vallelin.atala.prism.protos.GetGenericCredentialsRequest.SortBy.Field.${name ?: "UNRECOGNIZED"}(value=$value)"

            /**
             * Number 0, so this is the value used when the field is absent from the wire.
             */
            @PrismSdkInternal
            public object UNKNOWN : Field(0, "UNKNOWN")

            @PrismSdkInternal
            public object CREDENTIAL_TYPE : Field(1, "CREDENTIAL_TYPE")

            @PrismSdkInternal
            public object CREATED_ON : Field(2, "CREATED_ON")

            @PrismSdkInternal
            public object EXTERNAL_ID : Field(3, "EXTERNAL_ID")

            @PrismSdkInternal
            public object CREDENTIAL_STATUS : Field(4, "CREDENTIAL_STATUS")

            /**
             * Holds a number that has no named case, so decoding or merging never rejects unknown
             * enum values and re-encoding writes the same number back.
             */
            @PrismSdkInternal
            public class UNRECOGNIZED(value: Int) : Field(value)

            @PrismSdkInternal
            public companion object : Message.Enum.Companion<Field> {
                /**
                 * Lists only the named cases. Adding a new object without adding it here leaves
                 * fromValue and fromName unaware of it.
                 */
                public val values: List<Field> by lazy { listOf(UNKNOWN, CREDENTIAL_TYPE, CREATED_ON, EXTERNAL_ID, CREDENTIAL_STATUS) }

                /**
                 * Linear search over the named cases. For example, fromValue(2) returns
                 * CREATED_ON, while fromValue(7) or fromValue(-1) returns a new UNRECOGNIZED
                 * holding that number.
                 */
                override fun fromValue(value: Int): Field = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

                /**
                 * Exact, case-sensitive match on the name. "UNRECOGNIZED" is not in the list and
                 * its case has a null name, so passing it throws IllegalArgumentException, as does
                 * any unlisted text.
                 */
                override fun fromName(name: String): Field = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Field with name: $name")
            }
        }
    }
}
