/*
 * Models a protobuf message that carries a single string token, built on the pbandk library. The
 * companion's lazily built descriptor lists field number 1, "token", as a string. Decoding and
 * merging go to the decodeWithImpl and protoMergeImpl helpers.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
public data class GetConnectionTokenInfoRequest(
    public val token: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging goes to protoMergeImpl, which returns a new GetConnectionTokenInfoRequest.
   */
  override operator fun plus(other: Message?): GetConnectionTokenInfoRequest = protoMergeImpl(other)

  /**
   * All properties are read-only, so the size from the Message default is computed on first use
   * and then reused.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<GetConnectionTokenInfoRequest>
    get() = GetConnectionTokenInfoRequest.descriptor

  @PrismSdkInternal
  public companion object : Message.Companion<GetConnectionTokenInfoRequest> {
    /**
     * Holds an empty token and no unknown fields, and is created once on first access.
     */
    public val defaultInstance: GetConnectionTokenInfoRequest by lazy { GetConnectionTokenInfoRequest() }

    override fun decodeWith(u: MessageDecoder): GetConnectionTokenInfoRequest =
        GetConnectionTokenInfoRequest.decodeWithImpl(u)

    /**
     * This is built lazily because its field descriptor points back to Companion::descriptor.
     */
    override val descriptor: MessageDescriptor<GetConnectionTokenInfoRequest> by lazy {
      MessageDescriptor(
          messageClass = GetConnectionTokenInfoRequest::class,
          fields = listOf(FieldDescriptor(
              messageDescriptor = GetConnectionTokenInfoRequest.Companion::descriptor,
              name = "token",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "token",
              value = GetConnectionTokenInfoRequest::token
          )),
          messageCompanion = this
      )
    }
  }
}
