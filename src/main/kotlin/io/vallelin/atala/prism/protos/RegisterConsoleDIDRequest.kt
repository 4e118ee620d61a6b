/*
 * Defines a protobuf request message on the pbandk runtime that carries a DID string, a name and
 * raw logo bytes. The companion's lazily built descriptor ties each property to its field number
 * (1 to 3) and wire type. pbandk uses that descriptor to encode, size and decode the message, with
 * decoding entering through decodeWith.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export

@Export
@PrismSdkInternal data class RegisterConsoleDIDRequest(
	val did: String = "",
	val name: String = "",
	val logo: ByteArr = ByteArr.empty,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?): RegisterConsoleDIDRequest = protoMergeImpl(other)
	override val descriptor: pbandk.MessageDescriptor<RegisterConsoleDIDRequest> get() = Companion.descriptor
	/**
	 * Computed once on first read; all properties are vals, so the cached size stays correct for
	 * the instance's lifetime.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	@PrismSdkInternal
	companion object : pbandk.Message.Companion<RegisterConsoleDIDRequest> {
		val defaultInstance: RegisterConsoleDIDRequest by lazy { RegisterConsoleDIDRequest() }

		override val descriptor: pbandk.MessageDescriptor<RegisterConsoleDIDRequest> by lazy {
			pbandk.MessageDescriptor(
				RegisterConsoleDIDRequest::class,
				Companion,
				listOf(
					pbandk.FieldDescriptor(
						this::descriptor,
						"did",
						1,
						pbandk.FieldDescriptor.Type.Primitive.String(),
						RegisterConsoleDIDRequest::did,
						jsonName = "did"
					),
					pbandk.FieldDescriptor(
						this::descriptor,
						"name",
						2,
						pbandk.FieldDescriptor.Type.Primitive.String(),
						RegisterConsoleDIDRequest::name,
						jsonName = "name"
					),
					pbandk.FieldDescriptor(
						this::descriptor,
						"logo",
						3,
						pbandk.FieldDescriptor.Type.Primitive.Bytes(),
						RegisterConsoleDIDRequest::logo,
						jsonName = "logo"
					)
				)
			)
		}

		override fun decodeWith(u: pbandk.MessageDecoder): RegisterConsoleDIDRequest = RegisterConsoleDIDRequest.decodeWithImpl(u)
	}
}
