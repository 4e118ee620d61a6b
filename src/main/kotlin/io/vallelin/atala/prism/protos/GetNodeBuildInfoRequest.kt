/*
 * Defines a pbandk protobuf message with no declared fields, so it only carries unknown fields.
 * Its companion gives a shared default instance, a decode entry point and a lazily built
 * descriptor, which every instance returns from its descriptor property.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal

@pbandk.Export
@PrismSdkInternal
data class GetNodeBuildInfoRequest(
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

	override val protoSize: Int by lazy { super.protoSize }


	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

	override val descriptor get() = Companion.descriptor

	@Suppress("UNCHECKED_CAST")
	@PrismSdkInternal
	companion object : pbandk.Message.Companion<GetNodeBuildInfoRequest> {
		val defaultInstance: GetNodeBuildInfoRequest by lazy { GetNodeBuildInfoRequest() }

		override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

		override val descriptor: pbandk.MessageDescriptor<GetNodeBuildInfoRequest> by lazy {
			// Capacity 0, because the message declares no fields and the list stays empty.
			val fieldsList = ArrayList<pbandk.FieldDescriptor<GetNodeBuildInfoRequest, *>>(0)
			pbandk.MessageDescriptor(
				messageClass = GetNodeBuildInfoRequest::class,
				messageCompanion = this,
				fields = fieldsList
			)
		}
	}
}
