/*
 * A pbandk protobuf message holding one optional signed operation plus any unrecognized fields
 * kept from decoding. Merging and decoding delegate to protoMergeImpl and decodeWithImpl, and the
 * lazily built companion descriptor lists the single field pbandk reads when encoding or decoding.
 */
package io.vallelin.atala.prism.kotlin.protos

data class IssueCredentialBatchRequest(
	val signedOperation: io.vallelin.atala.prism.kotlin.protos.SignedAtalaOperation? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * The size is computed once on first access and reused, which holds only because every
	 * property is a val.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<IssueCredentialBatchRequest> {
		/**
		 * The default instance has a null signedOperation and an empty unknownFields map.
		 */
		val defaultInstance by lazy { io.vallelin.atala.prism.kotlin.protos.IssueCredentialBatchRequest() }
		override fun decodeWith(u: pbandk.MessageDecoder) = IssueCredentialBatchRequest.decodeWithImpl(u)

		override val descriptor: pbandk.MessageDescriptor<IssueCredentialBatchRequest> by lazy {
			val fieldsList = ArrayList<pbandk.FieldDescriptor<IssueCredentialBatchRequest, *>>(1)
			fieldsList.apply {
				// The field is number 1 on the wire, named signed_operation, and named
				// signedOperation in JSON; messageDescriptor is a property reference so it can
				// point back at the descriptor this lazy block is still building.
				add(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "signed_operation",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.SignedAtalaOperation.Companion),
						jsonName = "signedOperation",
						value = io.vallelin.atala.prism.kotlin.protos.IssueCredentialBatchRequest::signedOperation
					)
				)
			}
			pbandk.MessageDescriptor(
				messageClass = io.vallelin.atala.prism.kotlin.protos.IssueCredentialBatchRequest::class,
				messageCompanion = this,
				fields = fieldsList
			)
		}
	}
}
