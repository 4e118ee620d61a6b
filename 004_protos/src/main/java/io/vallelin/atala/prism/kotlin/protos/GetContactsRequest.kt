/*
 * Defines an immutable protobuf request for listing contacts, with paging fields (limit,
 * lastSeenContactId, scrollId), a group name, and optional nested FilterBy and SortBy messages.
 * Each message type pairs its data class with a companion that builds a lazily created
 * MessageDescriptor, which maps each property to its wire name and field number. Decoding, merging
 * and size calculation go through that descriptor, by way of the pbandk helpers decodeWithImpl and
 * protoMergeImpl. SortBy.Field shows the enum pattern: known constants are singletons, and any
 * other number is kept as an UNRECOGNIZED instance.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are the protobuf zero values (0, empty string, null), so a request built with no
 * arguments equals defaultInstance.
 */
data class GetContactsRequest(
	val limit: Int = 0,
	val lastSeenContactId: String = "",
	val groupName: String = "",
	val scrollId: String = "",
	val filterBy: FilterBy? = null,
	val sortBy: SortBy? = null,
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	/**
	 * Each field is optional in effect: a null createdBy means the sub-message is absent, and a
	 * string filter left empty carries its default value.
	 */
	data class FilterBy(
		val groupName: String = "",
		val createdBy: Date? = null,
		val name: String = "",
		val externalId: String = "",
		override val unknownFields: Map<Int, UnknownField> = mapOf()
	) : Message {
		/**
		 * Delegates to protoMergeImpl, so a non-null other is merged into this message's values
		 * rather than simply replacing it.
		 */
		override operator fun plus(other: Message?): FilterBy = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<FilterBy> get() = Companion.descriptor
		/**
		 * The size is computed from the descriptor on first access and then cached for this
		 * instance; that caching relies on all properties being vals.
		 */
		override val protoSize: Int by lazy { super.protoSize }

		companion object : Message.Companion<FilterBy> {
			val defaultInstance: FilterBy by lazy { FilterBy() }
			override fun decodeWith(u: MessageDecoder): FilterBy = decodeWithImpl(u)

			/**
			 * The numbers 1 to 4 are the wire field numbers, and each property reference lets the
			 * codec read the value when encoding.
			 */
			override val descriptor: MessageDescriptor<FilterBy> by lazy {
				val fieldsList = ArrayList<FieldDescriptor<FilterBy, *>>(4)
				fieldsList.add(FieldDescriptor(::descriptor, "group_name", 1, FieldDescriptor.Type.Primitive.String(), FilterBy::groupName, false, "groupName"))
				fieldsList.add(FieldDescriptor(::descriptor, "created_by", 2, FieldDescriptor.Type.Message(Date), FilterBy::createdBy, false, "createdBy"))
				fieldsList.add(FieldDescriptor(::descriptor, "name", 3, FieldDescriptor.Type.Primitive.String(), FilterBy::name, false, "name"))
				fieldsList.add(FieldDescriptor(::descriptor, "external_id", 4, FieldDescriptor.Type.Primitive.String(), FilterBy::externalId, false, "externalId"))
				MessageDescriptor(FilterBy::class, this, fieldsList)
			}
		}
	}

	data class SortBy(
		val field: Field = Field.fromValue(0),
		val direction: SortByDirection = SortByDirection.fromValue(0),
		override val unknownFields: Map<Int, UnknownField> = mapOf()
	) : Message {
		sealed class Field(override val value: Int, override val name: String? = null) : Message.Enum {
			// Enum values compare by their numeric value only
			override fun equals(other: Any?) = other is Field && other.value == value
			override fun hashCode() = value.hashCode()
			/**
			 * For example, UNRECOGNIZED(7) prints with the suffix Field.UNRECOGNIZED(value=7),
			 * because its name is null.
			 */
			override fun toString() = "io.vallelin.atala.prism.kotlin.protos.GetContactsRequest.SortBy.Field.${name ?: "UNRECOGNIZED"}(value=$value)"

			object UNKNOWN : Field(0, "UNKNOWN")
			object CREATED_AT : Field(1, "CREATED_AT")
			object NAME : Field(2, "NAME")
			object EXTERNAL_ID : Field(3, "EXTERNAL_ID")
			/**
			 * Holds numbers missing from values, so decoding does not lose them, and equality
			 * means UNRECOGNIZED(2) equals NAME.
			 */
			class UNRECOGNIZED(value: Int) : Field(value)

			companion object : Message.Enum.Companion<Field> {
				val values: List<Field> by lazy { listOf(UNKNOWN, CREATED_AT, NAME, EXTERNAL_ID) }
				/**
				 * A linear search over the four known constants, so 2 gives NAME and 9 gives a new
				 * UNRECOGNIZED(9).
				 */
				override fun fromValue(value: Int): Field = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
				/**
				 * Unlike fromValue, an unknown name has no fallback here and throws instead.
				 */
				override fun fromName(name: String): Field = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Field with name: $name")
			}
		}

		override operator fun plus(other: Message?): SortBy = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<SortBy> get() = Companion.descriptor
		override val protoSize: Int by lazy { super.protoSize }

		companion object : Message.Companion<SortBy> {
			val defaultInstance: SortBy by lazy { SortBy() }
			override fun decodeWith(u: MessageDecoder): SortBy = decodeWithImpl(u)

			override val descriptor: MessageDescriptor<SortBy> by lazy {
				val fieldsList = ArrayList<FieldDescriptor<SortBy, *>>(2)
				fieldsList.add(FieldDescriptor(::descriptor, "field", 1, FieldDescriptor.Type.Enum(Field), SortBy::field, false, "field"))
				fieldsList.add(FieldDescriptor(::descriptor, "direction", 2, FieldDescriptor.Type.Enum(SortByDirection), SortBy::direction, false, "direction"))
				MessageDescriptor(SortBy::class, this, fieldsList)
			}
		}
	}

	override operator fun plus(other: Message?): GetContactsRequest = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<GetContactsRequest> get() = Companion.descriptor
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<GetContactsRequest> {
		val defaultInstance: GetContactsRequest by lazy { GetContactsRequest() }
		override fun decodeWith(u: MessageDecoder): GetContactsRequest = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<GetContactsRequest> by lazy {
			// The initial capacity of 6 matches the six fields added below, in field-number order.
			val fieldsList = ArrayList<FieldDescriptor<GetContactsRequest, *>>(6)
			fieldsList.add(FieldDescriptor(::descriptor, "limit", 1, FieldDescriptor.Type.Primitive.Int32(), GetContactsRequest::limit, false, "limit"))
			fieldsList.add(FieldDescriptor(::descriptor, "last_seen_contact_id", 2, FieldDescriptor.Type.Primitive.String(), GetContactsRequest::lastSeenContactId, false, "lastSeenContactId"))
			fieldsList.add(FieldDescriptor(::descriptor, "group_name", 3, FieldDescriptor.Type.Primitive.String(), GetContactsRequest::groupName, false, "groupName"))
			fieldsList.add(FieldDescriptor(::descriptor, "scroll_id", 4, FieldDescriptor.Type.Primitive.String(), GetContactsRequest::scrollId, false, "scrollId"))
			// The nested message types supply their own companions, so their descriptors are
			// resolved only when they are used.
			fieldsList.add(FieldDescriptor(::descriptor, "filter_by", 5, FieldDescriptor.Type.Message(FilterBy), GetContactsRequest::filterBy, false, "filterBy"))
			fieldsList.add(FieldDescriptor(::descriptor, "sort_by", 6, FieldDescriptor.Type.Message(SortBy), GetContactsRequest::sortBy, false, "sortBy"))
			MessageDescriptor(GetContactsRequest::class, this, fieldsList)
		}
	}
}
