/*
 * Describes a protobuf message holding one string field, number 1, in the form the pbandk runtime
 * expects. Decoding goes through the companion's decodeWith, and the lazily built descriptor tells
 * the runtime how to encode and size the field. plus merges another message into this one. Because
 * instances are immutable, the size and the descriptor are each worked out at most once.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class GetConnectionByIdRequest(
  val id: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * Cached on first use, since every property is a val and the encoded size cannot change
   * afterwards.
   */
  override val protoSize by lazy { super.protoSize }
  
  @PrismSdkInternal
  companion object : Message.Companion<GetConnectionByIdRequest> {
    val defaultInstance by lazy { GetConnectionByIdRequest() }
    override fun decodeWith(u: MessageDecoder): GetConnectionByIdRequest = decodeWithImpl(u)
    
    override val descriptor: MessageDescriptor<GetConnectionByIdRequest> by lazy {
      MessageDescriptor(
        messageClass = GetConnectionByIdRequest::class,
        messageCompanion = this,
        fields = ArrayList<FieldDescriptor<GetConnectionByIdRequest, *>>(1).apply {
          // The descriptor is passed as a property reference because the enclosing lazy
          // initializer is still running at this point.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "id",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "id",
              value = GetConnectionByIdRequest::id
            )
          )
        }
      )
    }
  }
}
