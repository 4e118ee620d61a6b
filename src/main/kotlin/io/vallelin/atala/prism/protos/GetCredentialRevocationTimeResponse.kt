/*
 * Defines an immutable pbandk protobuf message with two optional nested messages, a ledger data
 * record and a timestamp, plus any unknown fields kept as a map keyed by field number. The
 * companion builds one descriptor lazily that maps each property to its wire number and JSON name.
 * Every instance returns that shared descriptor, and decoding and merging go through the generated
 * helper functions.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
@PrismSdkInternal
data class GetCredentialRevocationTimeResponse(

	val revocationLedgerData: LedgerData? = null,

	val lastSyncedBlockTimestamp: Timestamp? = null,

	override val unknownFields: Map<Int, UnknownField> = emptyMap()

) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * The size comes from the default Message implementation on first access and is then cached,
	 * which holds because every property is a val.
	 */
	override val protoSize by lazy { super.protoSize }
	override val descriptor: MessageDescriptor<GetCredentialRevocationTimeResponse>
		get() = Companion.descriptor


	@PrismSdkInternal
	companion object : Message.Companion<GetCredentialRevocationTimeResponse> {

		val defaultInstance by lazy { GetCredentialRevocationTimeResponse() }
		override fun decodeWith(u: MessageDecoder): GetCredentialRevocationTimeResponse = decodeWithImpl(u)

		/**
		 * The descriptor is lazy so that its field descriptors can refer back to this same
		 * property; fields 1 and 2 are both message typed and stay null when absent.
		 */
		override val descriptor: MessageDescriptor<GetCredentialRevocationTimeResponse> by lazy {
			MessageDescriptor(
				messageClass = GetCredentialRevocationTimeResponse::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "revocation_ledger_data",
						number = 1,
						type = FieldDescriptor.Type.Message(LedgerData),
						value = GetCredentialRevocationTimeResponse::revocationLedgerData,
						jsonName = "revocationLedgerData"
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "last_synced_block_timestamp",
						number = 2,
						type = FieldDescriptor.Type.Message(Timestamp),
						value = GetCredentialRevocationTimeResponse::lastSyncedBlockTimestamp,
						jsonName = "lastSyncedBlockTimestamp"
					)
				)
			)
		}
	}
}
