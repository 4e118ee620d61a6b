/*
 * Defines a pbandk protobuf message that declares no fields, so an instance carries nothing but
 * its unknown fields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class GetCredentialTypeCategoriesRequest(

	override val unknownFields: Map<Int, UnknownField> = emptyMap()

) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * The size is computed once and cached, since the only property is immutable.
	 */
	override val protoSize by lazy { super.protoSize }
	override val descriptor: MessageDescriptor<GetCredentialTypeCategoriesRequest>
		get() = Companion.descriptor


	@PrismSdkInternal
	companion object : Message.Companion<GetCredentialTypeCategoriesRequest> {

		/**
		 * Created once on first use; as a data class it equals any other instance whose
		 * unknownFields map is empty.
		 */
		val defaultInstance by lazy { GetCredentialTypeCategoriesRequest() }
		override fun decodeWith(u: MessageDecoder): GetCredentialTypeCategoriesRequest = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<GetCredentialTypeCategoriesRequest> by lazy {
			MessageDescriptor(
				messageClass = GetCredentialTypeCategoriesRequest::class,
				messageCompanion = this,
				fields = listOf()
			)
		}
	}
}
