/*
 * Defines a protobuf message for pbandk that carries seven int32 counters about contacts, groups
 * and credentials, along with any unknown fields. The companion lazily builds a descriptor that
 * records each field's proto name, number, JSON name and getter. Decoding and merging are handed
 * off to decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every counter defaults to 0, so GetStatisticsResponse() with no arguments equals
 * defaultInstance.
 */
data class GetStatisticsResponse(
		val numberOfContacts: Int = 0,
		val numberOfContactsPendingConnection: Int = 0,
		val numberOfContactsConnected: Int = 0,
		val numberOfGroups: Int = 0,
		val numberOfCredentialsInDraft: Int = 0,
		val numberOfCredentialsPublished: Int = 0,
		val numberOfCredentialsReceived: Int = 0,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging is delegated to protoMergeImpl, and other may be null.
	 */
	override fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * The size is computed once per instance from the descriptor-based default. Caching works
	 * because every property is a val.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<GetStatisticsResponse> {
		/**
		 * The default instance is only built on first access.
		 */
		val defaultInstance by lazy { GetStatisticsResponse() }
		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

		/**
		 * The descriptor is lazy and each field points back to it through the this::descriptor
		 * reference, so the list can be built without reading a descriptor that is not yet
		 * initialized.
		 */
		override val descriptor: MessageDescriptor<GetStatisticsResponse> by lazy {
			// The initial capacity of 7 matches the seven fields added below.
			val fieldsList = ArrayList<FieldDescriptor<GetStatisticsResponse, *>>(7)
			// Field numbers 1 to 7 identify values on the wire, so renumbering makes this class
			// unable to read data encoded with the old numbers.
			fieldsList += FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "number_of_contacts",
					number = 1,
					type = FieldDescriptor.Type.Primitive.Int32(),
					jsonName = "numberOfContacts",
					value = GetStatisticsResponse::numberOfContacts
			)
			fieldsList += FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "number_of_contacts_pending_connection",
					number = 2,
					type = FieldDescriptor.Type.Primitive.Int32(),
					jsonName = "numberOfContactsPendingConnection",
					value = GetStatisticsResponse::numberOfContactsPendingConnection
			)
			fieldsList += FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "number_of_contacts_connected",
					number = 3,
					type = FieldDescriptor.Type.Primitive.Int32(),
					jsonName = "numberOfContactsConnected",
					value = GetStatisticsResponse::numberOfContactsConnected
			)
			fieldsList += FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "number_of_groups",
					number = 4,
					type = FieldDescriptor.Type.Primitive.Int32(),
					jsonName = "numberOfGroups",
					value = GetStatisticsResponse::numberOfGroups
			)
			fieldsList += FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "number_of_credentials_in_draft",
					number = 5,
					type = FieldDescriptor.Type.Primitive.Int32(),
					jsonName = "numberOfCredentialsInDraft",
					value = GetStatisticsResponse::numberOfCredentialsInDraft
			)
			fieldsList += FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "number_of_credentials_published",
					number = 6,
					type = FieldDescriptor.Type.Primitive.Int32(),
					jsonName = "numberOfCredentialsPublished",
					value = GetStatisticsResponse::numberOfCredentialsPublished
			)
			fieldsList += FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "number_of_credentials_received",
					number = 7,
					type = FieldDescriptor.Type.Primitive.Int32(),
					jsonName = "numberOfCredentialsReceived",
					value = GetStatisticsResponse::numberOfCredentialsReceived
			)
			// Passing this as messageCompanion links the descriptor to decodeWith and
			// defaultInstance.
			MessageDescriptor(
					messageClass = GetStatisticsResponse::class,
					messageCompanion = this,
					fields = fieldsList
			)
		}
	}
}
