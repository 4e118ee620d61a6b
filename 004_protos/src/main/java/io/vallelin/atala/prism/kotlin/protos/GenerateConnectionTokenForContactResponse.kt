/*
 * Models a protobuf message with one string field, token, field number 1, on the pbandk runtime.
 * Every instance shares the companion's lazily built descriptor; decoding and merging go through
 * decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GenerateConnectionTokenForContactResponse(
  val token: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)

  override val descriptor get() = Companion.descriptor

  /**
   * Cached per instance after the first read, which is valid only because every field is a val.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<GenerateConnectionTokenForContactResponse> {
    /**
     * Holds an empty token and no unknown fields.
     */
    val defaultInstance by lazy { GenerateConnectionTokenForContactResponse() }

    override fun decodeWith(u: MessageDecoder): GenerateConnectionTokenForContactResponse =
        decodeWithImpl(u)

    /**
     * Uses this::descriptor as a property reference, so the field never reads the descriptor while
     * it is still being built.
     */
    override val descriptor: MessageDescriptor<GenerateConnectionTokenForContactResponse> by lazy {
      MessageDescriptor(
          messageClass = GenerateConnectionTokenForContactResponse::class,
          messageCompanion = this,
          fields = listOf(
              FieldDescriptor(
                  messageDescriptor = this::descriptor,
                  name = "token",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "token",
                  value = GenerateConnectionTokenForContactResponse::token
              )
          )
      )
    }
  }
}
