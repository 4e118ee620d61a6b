/*
 * Protobuf message with no declared fields, so an instance carries only the unknown fields kept
 * from decoding. Its companion supplies a shared default instance and a descriptor with an empty
 * field list. Merging and decoding are delegated to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetNodeBuildInfoRequest(
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<GetNodeBuildInfoRequest> { 
		val defaultInstance by lazy { GetNodeBuildInfoRequest() }
		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<GetNodeBuildInfoRequest> by lazy {
			// The list is left empty because the message declares no fields.
			val fieldsList = ArrayList<FieldDescriptor<GetNodeBuildInfoRequest, *>>(0)
			MessageDescriptor(
				messageClass = GetNodeBuildInfoRequest::class,
				messageCompanion = this,
				fields = fieldsList
			)
		}
	}
}
