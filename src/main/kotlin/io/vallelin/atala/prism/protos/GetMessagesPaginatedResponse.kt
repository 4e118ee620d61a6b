/*
 * Defines a pbandk protobuf message whose one declared field, number 1, is a repeated list of
 * ReceivedMessage entries, alongside a map of unknown fields. The companion builds one descriptor
 * lazily, and each instance's descriptor property returns that shared object.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal

@pbandk.Export
@PrismSdkInternal
data class GetMessagesPaginatedResponse(
	val messages: List<io.vallelin.atala.prism.protos.ReceivedMessage> = emptyList(),
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

	/**
	 * Worked out on first read and then kept for this instance, since every property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }


	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

	override val descriptor get() = Companion.descriptor

	@Suppress("UNCHECKED_CAST")
	@PrismSdkInternal
	companion object : pbandk.Message.Companion<GetMessagesPaginatedResponse> {
		/**
		 * Has an empty messages list and no unknown fields; it is created on first use and then
		 * reused.
		 */
		val defaultInstance: GetMessagesPaginatedResponse by lazy { GetMessagesPaginatedResponse() }

		override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

		override val descriptor: pbandk.MessageDescriptor<GetMessagesPaginatedResponse> by lazy {
			// Capacity 1 matches the single field added below.
			val fieldsList = ArrayList<pbandk.FieldDescriptor<GetMessagesPaginatedResponse, *>>(1)
			// The value getter reads the list from an instance, and both name and jsonName are
			// "messages".
			fieldsList += pbandk.FieldDescriptor(
				messageDescriptor = this::descriptor,
				name = "messages",
				number = 1,
				type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.protos.ReceivedMessage)),
				jsonName = "messages",
				value = GetMessagesPaginatedResponse::messages
			)
			pbandk.MessageDescriptor(
				messageClass = GetMessagesPaginatedResponse::class,
				messageCompanion = this,
				fields = fieldsList
			)
		}
	}
}
