/*
 * Defines a field-less protobuf response message on the pbandk runtime. Its descriptor lists no
 * fields, so unknownFields is its only data.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal data class RegisterConsoleDIDResponse(
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?): RegisterConsoleDIDResponse = protoMergeImpl(other)
	override val descriptor: pbandk.MessageDescriptor<RegisterConsoleDIDResponse> get() = Companion.descriptor
	override val protoSize: Int by lazy { super.protoSize }

	@PrismSdkInternal
	companion object : pbandk.Message.Companion<RegisterConsoleDIDResponse> {
		/**
		 * Built once on first use; as a data class with one property, any instance whose
		 * unknownFields is empty equals this one.
		 */
		val defaultInstance: RegisterConsoleDIDResponse by lazy { RegisterConsoleDIDResponse() }

		override val descriptor: pbandk.MessageDescriptor<RegisterConsoleDIDResponse> by lazy {
			pbandk.MessageDescriptor(
				RegisterConsoleDIDResponse::class,
				Companion,
				listOf()
			)
		}

		override fun decodeWith(u: pbandk.MessageDecoder): RegisterConsoleDIDResponse = RegisterConsoleDIDResponse.decodeWithImpl(u)
	}
}
