/*
 * Holds the reply about one contact as a pbandk message: an optional contact, its groups, received
 * and issued credentials, and any wire fields the schema does not name. pbandk encodes, decodes
 * and merges it by walking the companion's descriptor, so each descriptor entry's number and type
 * must match the wire schema.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null contact means field 1 was absent. Lists default to empty, so an empty repeated field and
 * a missing one look the same.
 */
@Export
@PrismSdkInternal
data class GetContactResponse(
  val contact: io.vallelin.atala.prism.protos.Contact? = null,
  val groups: List<io.vallelin.atala.prism.protos.Group> = emptyList(),
  val receivedCredentials: List<io.vallelin.atala.prism.protos.StoredSignedCredential> = emptyList(),
  val issuedCredentials: List<io.vallelin.atala.prism.protos.CManagerGenericCredential> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * The return type narrows Message.plus, so callers get a GetContactResponse without casting.
   */
  override operator fun plus(other: Message?): GetContactResponse = protoMergeImpl(other)

  /**
   * Lazy caching works because every property is a val, so the size is computed at most once per
   * instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<GetContactResponse>
    get() = GetContactResponse.descriptor

  @PrismSdkInternal
  companion object : Message.Companion<GetContactResponse> {
    /**
     * Built on first access with every field at its default.
     */
    val defaultInstance: GetContactResponse by lazy { GetContactResponse() }

    override fun decodeWith(u: MessageDecoder): GetContactResponse = GetContactResponse.decodeWithImpl(u)

    /**
     * Each entry passes this::descriptor as a reference, not a value, so building the list never
     * reads this lazy property while it is initialising. For example, proto name
     * received_credentials pairs with JSON name receivedCredentials.
     */
    override val descriptor: MessageDescriptor<GetContactResponse> by lazy {
        MessageDescriptor(
          messageClass = GetContactResponse::class,
          messageCompanion = this,
          fields = listOf(
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "contact",
              number = 1,
              type = FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.Contact.Companion),
              jsonName = "contact",
              value = GetContactResponse::contact
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "groups",
              number = 2,
              type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.Group.Companion)),
              jsonName = "groups",
              value = GetContactResponse::groups
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "received_credentials",
              number = 3,
              type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.StoredSignedCredential.Companion)),
              jsonName = "receivedCredentials",
              value = GetContactResponse::receivedCredentials
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "issued_credentials",
              number = 4,
              type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.protos.CManagerGenericCredential.Companion)),
              jsonName = "issuedCredentials",
              value = GetContactResponse::issuedCredentials
            )
          )
        )
      }
  }
}
