/*
 * Holds a protobuf request message with one string field, number 1, for the pbandk runtime. The
 * companion lazily builds a descriptor that names the field for both wire and JSON forms. Decoding
 * and merging are handed to the shared helpers decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields holds fields read from the wire that this class does not declare, so they are not
 * dropped.
 */
data class GetCredentialIssuanceRequest(
		val credentialIssuanceId: String = "",
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): GetCredentialIssuanceRequest = protoMergeImpl(this, other)
	/**
	 * Computed on first access and then cached for the life of this instance.
	 */
	override val protoSize by lazy { Message.DefaultImpls.getProtoSize(this) }
	override val descriptor: MessageDescriptor<GetCredentialIssuanceRequest>
		get() = Companion.descriptor

	companion object : Message.Companion<GetCredentialIssuanceRequest> {
		/**
		 * A shared instance with an empty id and no unknown fields.
		 */
		val defaultInstance: GetCredentialIssuanceRequest by lazy { GetCredentialIssuanceRequest() }

		override val descriptor: MessageDescriptor<GetCredentialIssuanceRequest> by lazy {
			val fieldsList = ArrayList<FieldDescriptor<GetCredentialIssuanceRequest, *>>(1).apply {
				// The field points back to its message descriptor through a property reference,
				// because that descriptor is still being built inside this lazy block.
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "credential_issuance_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
						jsonName = "credentialIssuanceId",
						value = GetCredentialIssuanceRequest::credentialIssuanceId
					)
				)
			}
			MessageDescriptor(
				messageClass = GetCredentialIssuanceRequest::class,
				messageCompanion = this,
				fields = fieldsList
			)
		}

		override fun decodeWith(u: MessageDecoder): GetCredentialIssuanceRequest = decodeWithImpl(this, u)
	}
}
