/*
 * Defines a protobuf message for the pbandk library: a request carrying group names, a list of
 * contacts (external id, name, JSON data) and optional connector metadata. Each class gets its
 * schema from a lazily built descriptor in its companion object, and each field entry pairs a wire
 * number and JSON name with a property getter. Decoding goes through the companion's decodeWith,
 * and merging goes through plus. Fields the descriptor does not list are kept in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request to create contacts, optionally assigning them to the named groups.
 */
@Suppress(
  "KotlinRedundantDiagnosticSuppress",
  "DEPRECATION"
)
data class CreateContactsRequest(
  val groups: List<String> = emptyList(),
  val contacts: List<Contact> = emptyList(),
  /**
   * Metadata for generating connection tokens for this set of contacts.
   */
  val generateConnectionTokensRequestMetadata: ConnectorRequestMetadata? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message<CreateContactsRequest> {
  /**
   * Every instance returns the one companion descriptor, so the schema is built once per class.
   */
  override val descriptor: MessageDescriptor<CreateContactsRequest>
    get() = Companion.descriptor

  /**
   * All properties are vals, so the size is computed on first read and then reused for this
   * instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Returns a new request built from this and other by protoMergeImpl; neither operand is changed.
   */
  override operator fun plus(other: Message<*>?): CreateContactsRequest = protoMergeImpl(other)

  /**
   * Its field numbers are 3, 4 and 5, not 1 to 3. They are the wire tags, so renumbering breaks
   * data encoded before the change.
   */
  data class Contact(
    val externalId: String = "",
    val name: String = "",
    val jsonData: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message<Contact> {
    override val descriptor: MessageDescriptor<Contact>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message<*>?): Contact = protoMergeImpl(other)

    companion object : Message.Companion<Contact> {
      // The field entries hold a reference to this property rather than its value, so they can
      // point back to the descriptor while it is still being built.
      override val descriptor: MessageDescriptor<Contact> by lazy {
        val fieldsList = ArrayList<FieldDescriptor<Contact, *>>(3)
        fieldsList.add(FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "external_id",
          number = 3,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "externalId",
          value = Contact::externalId
        ))
        fieldsList.add(FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "name",
          number = 4,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "name",
          value = Contact::name
        ))
        fieldsList.add(FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "json_data",
          number = 5,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "jsonData",
          value = Contact::jsonData
        ))
        MessageDescriptor(
          messageClass = Contact::class,
          messageCompanion = Companion,
          fields = fieldsList
        )
      }

      // All three strings are empty here, matching the constructor defaults.
      val defaultInstance: Contact by lazy { Contact() }

      override fun decodeWith(u: MessageDecoder): Contact = decodeWithImpl(u)
    }
  }

  companion object : Message.Companion<CreateContactsRequest> {
    override val descriptor: MessageDescriptor<CreateContactsRequest> by lazy {
      val fieldsList = ArrayList<FieldDescriptor<CreateContactsRequest, *>>(3)
      fieldsList.add(FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "groups",
        number = 1,
        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String(), packed = false),
        jsonName = "groups",
        value = CreateContactsRequest::groups
      ))
      // Each Contact is written as its own tag-2 entry and decoded through Contact.Companion.
      fieldsList.add(FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "contacts",
        number = 2,
        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(Contact.Companion), packed = false),
        jsonName = "contacts",
        value = CreateContactsRequest::contacts
      ))
      // Uses number 6, and a null value means the field is absent from the encoding.
      fieldsList.add(FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "generate_connection_tokens_request_metadata",
        number = 6,
        type = FieldDescriptor.Type.Message(ConnectorRequestMetadata.Companion),
        jsonName = "generateConnectionTokensRequestMetadata",
        value = CreateContactsRequest::generateConnectionTokensRequestMetadata
      ))
      MessageDescriptor(
        messageClass = CreateContactsRequest::class,
        messageCompanion = Companion,
        fields = fieldsList
      )
    }

    val defaultInstance: CreateContactsRequest by lazy { CreateContactsRequest() }

    /**
     * Decodes into a request, and any field numbers other than 1, 2 and 6 go to unknownFields.
     */
    override fun decodeWith(u: MessageDecoder): CreateContactsRequest = decodeWithImpl(u)
  }
}
