/*
 * Describes a protobuf message that carries an optional nested ConnectionInfo message as field 1,
 * built for the pbandk runtime. Decoding goes through the companion's decodeWith, the lazy
 * descriptor drives encoding and sizing, and plus merges another message in. A null connection
 * stands for the field being absent from the message.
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
data class GetConnectionByIdResponse(
  val connection: ConnectionInfo? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  override val protoSize by lazy { super.protoSize }
  
  @PrismSdkInternal
  companion object : Message.Companion<GetConnectionByIdResponse> {
    /**
     * A shared empty message, created on first access, with connection left null.
     */
    val defaultInstance by lazy { GetConnectionByIdResponse() }
    override fun decodeWith(u: MessageDecoder): GetConnectionByIdResponse = decodeWithImpl(u)
    
    override val descriptor: MessageDescriptor<GetConnectionByIdResponse> by lazy {
      MessageDescriptor(
        messageClass = GetConnectionByIdResponse::class,
        messageCompanion = this,
        fields = ArrayList<FieldDescriptor<GetConnectionByIdResponse, *>>(1).apply {
          // Passing ConnectionInfo.Companion lets the runtime encode and decode the nested message
          // with that type's own descriptor.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "connection",
              number = 1,
              type = FieldDescriptor.Type.Message(ConnectionInfo.Companion),
              jsonName = "connection",
              value = GetConnectionByIdResponse::connection
            )
          )
        }
      )
    }
  }
}
