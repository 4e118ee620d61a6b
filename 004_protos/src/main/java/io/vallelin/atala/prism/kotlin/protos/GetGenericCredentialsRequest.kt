/*
 * Models a paged, optionally filtered and sorted credentials query as immutable protobuf messages
 * built on pbandk. The outer request carries two paging integers and two optional nested messages,
 * FilterBy and SortBy. Each message class is paired with a companion that lazily builds a
 * MessageDescriptor listing every field's proto name, wire number, type and JSON name. Decoding
 * and merging go through decodeWith and plus, which hand off to the decodeWithImpl and
 * protoMergeImpl helpers. Anything read that is not described is carried in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a proto3 default (0 or null), so GetGenericCredentialsRequest() is the
 * all-defaults message.
 */
data class GetGenericCredentialsRequest(
    val limit: Int = 0,
    val offset: Int = 0,
    val filterBy: FilterBy? = null,
    val sortBy: SortBy? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The size is computed on first access and then cached. This is valid only because every
     * property is a val, so the encoded size of an instance cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging returns a new message combining this one with other, because instances are immutable
     * data classes and cannot be updated in place.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * The date bounds are nullable, so an unset bound stays null instead of becoming a default
     * Date. Callers can therefore tell "no bound" from an empty one.
     */
    data class FilterBy(
        val credentialType: String = "",
        val createdAfter: Date? = null,
        val createdBefore: Date? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val descriptor get() = Companion.descriptor

        companion object : Message.Companion<FilterBy> {

            /**
             * this::descriptor passes a property reference rather than a value. The descriptor is
             * still being built inside its own lazy block, so each FieldDescriptor reaches it
             * later through this reference.
             */
            override val descriptor: MessageDescriptor<FilterBy> by lazy {
                MessageDescriptor(
                    messageClass = FilterBy::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor<FilterBy, String>(
                            messageDescriptor = this::descriptor,
                            name = "credential_type",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "credentialType",
                            value = FilterBy::credentialType
                        ),
                        FieldDescriptor<FilterBy, Date?>(
                            messageDescriptor = this::descriptor,
                            name = "created_after",
                            number = 2,
                            type = FieldDescriptor.Type.Message(Date.Companion),
                            jsonName = "createdAfter",
                            value = FilterBy::createdAfter
                        ),
                        FieldDescriptor<FilterBy, Date?>(
                            messageDescriptor = this::descriptor,
                            name = "created_before",
                            number = 3,
                            type = FieldDescriptor.Type.Message(Date.Companion),
                            jsonName = "createdBefore",
                            value = FilterBy::createdBefore
                        )
                    )
                )
            }

            /**
             * A single shared all-defaults FilterBy, created on first use.
             */
            val defaultInstance: FilterBy by lazy { FilterBy() }

            override fun decodeWith(u: MessageDecoder): FilterBy = decodeWithImpl(u)
        }
    }

    /**
     * Both enum fields default to wire value 0. For field, fromValue(0) resolves to Field.UNKNOWN.
     */
    data class SortBy(
        val field: Field = Field.fromValue(0),
        val direction: SortByDirection = SortByDirection.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val descriptor get() = Companion.descriptor

        /**
         * Models an open enum: three known singletons plus UNRECOGNIZED, which keeps the raw
         * number of any value outside that set so it survives decoding.
         */
        sealed class Field(override val value: Int, override val name: String? = null) : Message.Enum {

            object UNKNOWN : Field(0, "UNKNOWN")

            object CREDENTIAL_TYPE : Field(1, "CREDENTIAL_TYPE")

            object CREATED_ON : Field(2, "CREATED_ON")

            // Holds a value that matches none of the known fields
            class UNRECOGNIZED(value: Int) : Field(value)

            /**
             * Equality compares only the numeric value, ignoring class and name. For example,
             * UNRECOGNIZED(2) equals CREATED_ON. hashCode uses the same value so the two behave as
             * one key in sets and maps.
             */
            override fun equals(other: Any?): Boolean {
                if (other !is Field) return false
                return other.value == value
            }

            override fun hashCode(): Int = value.hashCode()

            /**
             * When name is null, which happens only for UNRECOGNIZED, the text falls back to
             * UNRECOGNIZED. For example, UNRECOGNIZED(9) prints ...Field.UNRECOGNIZED(value=9).
             */
            override fun toString(): String =
                "io.vallelin.atala.prism.kotlin.protos.GetGenericCredentialsRequest.SortBy.Field.${name ?: "UNRECOGNIZED"}(value=$value)"

            companion object : Message.Enum.Companion<Field> {

                /**
                 * Lists the known constants only; UNRECOGNIZED is not here, so both lookups below
                 * see just these three.
                 */
                val values: List<Field> by lazy {
                    listOf(
                        UNKNOWN,
                        CREDENTIAL_TYPE,
                        CREATED_ON
                    )
                }

                /**
                 * Never throws. Passing 1 returns CREDENTIAL_TYPE, while passing 5 matches nothing
                 * and yields a fresh UNRECOGNIZED(5).
                 */
                override fun fromValue(value: Int): Field =
                    values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

                /**
                 * Needs an exact, case-sensitive match against the three known names. Any other
                 * string throws, including "UNRECOGNIZED" and "credential_type".
                 */
                override fun fromName(name: String): Field =
                    values.firstOrNull { it.name == name }
                        ?: throw IllegalArgumentException("No Field with name: $name")
            }
        }

        companion object : Message.Companion<SortBy> {

            /**
             * Both fields are enums: field is resolved through Field.Companion and direction
             * through SortByDirection.Companion.
             */
            override val descriptor: MessageDescriptor<SortBy> by lazy {
                MessageDescriptor(
                    messageClass = SortBy::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor<SortBy, Field>(
                            messageDescriptor = this::descriptor,
                            name = "field",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(Field.Companion),
                            jsonName = "field",
                            value = SortBy::field
                        ),
                        FieldDescriptor<SortBy, SortByDirection>(
                            messageDescriptor = this::descriptor,
                            name = "direction",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(SortByDirection.Companion),
                            jsonName = "direction",
                            value = SortBy::direction
                        )
                    )
                )
            }

            /**
             * A single shared all-defaults SortBy, created on first use.
             */
            val defaultInstance: SortBy by lazy { SortBy() }

            override fun decodeWith(u: MessageDecoder): SortBy = decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<GetGenericCredentialsRequest> {

        override val descriptor: MessageDescriptor<GetGenericCredentialsRequest> by lazy {
            // The wire numbers are 1, 3, 4 and 5; none of these fields uses number 2.
            MessageDescriptor(
                messageClass = GetGenericCredentialsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "limit",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "limit",
                        value = GetGenericCredentialsRequest::limit
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "offset",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "offset",
                        value = GetGenericCredentialsRequest::offset
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "filter_by",
                        number = 4,
                        type = FieldDescriptor.Type.Message(FilterBy.Companion),
                        jsonName = "filterBy",
                        value = GetGenericCredentialsRequest::filterBy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sort_by",
                        number = 5,
                        type = FieldDescriptor.Type.Message(SortBy.Companion),
                        jsonName = "sortBy",
                        value = GetGenericCredentialsRequest::sortBy
                    )
                )
            )
        }

        /**
         * A single shared all-defaults request: limit and offset are 0, and both nested messages
         * are null.
         */
        val defaultInstance: GetGenericCredentialsRequest by lazy {
            GetGenericCredentialsRequest()
        }

        /**
         * Entry point used by pbandk when decoding this message type; it delegates the work to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetGenericCredentialsRequest =
            decodeWithImpl(u)
    }
}
