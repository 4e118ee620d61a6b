/*
 * Models a protobuf message with one string field, contact_id, field number 1, on the pbandk
 * runtime. Every instance returns the companion's single lazily built descriptor, and decoding and
 * merging go through decodeWithImpl and protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GenerateConnectionTokenForContactRequest(
  val contactId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)

  override val descriptor get() = Companion.descriptor

  /**
   * Computed once on first use; the data class is immutable, so the cached size stays valid.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<GenerateConnectionTokenForContactRequest> {
    val defaultInstance by lazy { GenerateConnectionTokenForContactRequest() }

    override fun decodeWith(u: MessageDecoder): GenerateConnectionTokenForContactRequest =
        decodeWithImpl(u)

    /**
     * The field points back through the property reference this::descriptor, so building it never
     * reads the unfinished descriptor value.
     */
    override val descriptor: MessageDescriptor<GenerateConnectionTokenForContactRequest> by lazy {
      MessageDescriptor(
          messageClass = GenerateConnectionTokenForContactRequest::class,
          messageCompanion = this,
          fields = listOf(
              FieldDescriptor(
                  messageDescriptor = this::descriptor,
                  name = "contact_id",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "contactId",
                  value = GenerateConnectionTokenForContactRequest::contactId
              )
          )
      )
    }
  }
}
