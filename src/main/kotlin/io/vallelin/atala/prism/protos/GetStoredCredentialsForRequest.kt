/*
 * Defines a protobuf message with one string field, individual_id (number 1), plus any unknown
 * fields kept from decoding. Size, merging and decoding use pbandk's generic implementations,
 * which read the field list from the companion's lazily built descriptor.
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
data class GetStoredCredentialsForRequest(
    val individualId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val descriptor: MessageDescriptor<GetStoredCredentialsForRequest>
    get() = Companion.descriptor

  /**
   * Worked out on first access and then cached, since every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Delegates to protoMergeImpl, which combines this message with other into a new instance.
   */
  override operator fun plus(other: Message?): GetStoredCredentialsForRequest = protoMergeImpl(other)

  @io.vallelin.atala.prism.common.PrismSdkInternal
  companion object : Message.Companion<GetStoredCredentialsForRequest> {
    val defaultInstance: GetStoredCredentialsForRequest by lazy { GetStoredCredentialsForRequest() }

    override fun decodeWith(u: MessageDecoder): GetStoredCredentialsForRequest = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<GetStoredCredentialsForRequest> by lazy {
      val fieldsList = ArrayList<FieldDescriptor<GetStoredCredentialsForRequest, *>>(1)
      fieldsList.apply {
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "individual_id",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "individualId",
                  value = GetStoredCredentialsForRequest::individualId
              )
          )
      }
      MessageDescriptor(
          messageClass = GetStoredCredentialsForRequest::class,
          messageCompanion = this,
          fields = fieldsList
      )
    }
  }
}
