/*
 * A pbandk protobuf message carrying four string fields, numbered 1 to 4, each defaulting to the
 * empty string. Field numbers the decoder does not recognise are kept in unknownFields, keyed by
 * number. Decoding goes through the companion's decodeWith, and merging goes through plus. pbandk
 * reads each value for encoding through the property references held in the lazily built
 * descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class StorePublishedCredentialRequest(
	val encodedSignedCredential: String = "",
	val consoleCredentialId: String = "",
	val batchId: String = "",
	val encodedInclusionProof: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

	/**
	 * Merging is handed to protoMergeImpl, which is defined outside this class.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<StorePublishedCredentialRequest> get() = StorePublishedCredentialRequest.descriptor
	/**
	 * The size is computed on first access and cached per instance; every property is a val, so
	 * the cached value stays valid.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<StorePublishedCredentialRequest> {
		/**
		 * Built once on first use, with every string empty and no unknown fields.
		 */
		val defaultInstance by lazy { StorePublishedCredentialRequest() }

		override fun decodeWith(u: MessageDecoder): StorePublishedCredentialRequest = StorePublishedCredentialRequest.decodeWithImpl(u)

		/**
		 * Built lazily because each FieldDescriptor points back to this::descriptor; number is the
		 * wire tag and jsonName the JSON key.
		 */
		override val descriptor: MessageDescriptor<StorePublishedCredentialRequest> by lazy {
			// The capacity of 4 matches the four fields added below.
			val fieldsList = ArrayList<FieldDescriptor<StorePublishedCredentialRequest, *>>(4)
			fieldsList += FieldDescriptor(
				messageDescriptor = this::descriptor,
				name = "encoded_signed_credential",
				number = 1,
				type = FieldDescriptor.Type.Primitive.String(),
				jsonName = "encodedSignedCredential",
				value = StorePublishedCredentialRequest::encodedSignedCredential
			)
			fieldsList += FieldDescriptor(
				messageDescriptor = this::descriptor,
				name = "console_credential_id",
				number = 2,
				type = FieldDescriptor.Type.Primitive.String(),
				jsonName = "consoleCredentialId",
				value = StorePublishedCredentialRequest::consoleCredentialId
			)
			fieldsList += FieldDescriptor(
				messageDescriptor = this::descriptor,
				name = "batch_id",
				number = 3,
				type = FieldDescriptor.Type.Primitive.String(),
				jsonName = "batchId",
				value = StorePublishedCredentialRequest::batchId
			)
			fieldsList += FieldDescriptor(
				messageDescriptor = this::descriptor,
				name = "encoded_inclusion_proof",
				number = 4,
				type = FieldDescriptor.Type.Primitive.String(),
				jsonName = "encodedInclusionProof",
				value = StorePublishedCredentialRequest::encodedInclusionProof
			)
			MessageDescriptor(
				messageClass = StorePublishedCredentialRequest::class,
				messageCompanion = this,
				fields = fieldsList
			)
		}
	}

}
