/*
 * Defines a protobuf response message, built on the pbandk library, that carries a list of
 * contacts, a scroll id string and a list of nested ContactDetails entries, each pairing an
 * optional contact with two credential counts. Both message classes route merging through
 * protoMergeImpl and decoding through decodeWithImpl. Their companions lazily build a descriptor
 * that maps each property to its field number, proto name, JSON name and wire type. Instances are
 * plain data classes whose defaults are empty lists, null or zero. Fields that the descriptors do
 * not list are held in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Constructor defaults stand for fields that are absent from the input, so an empty message
 * decodes to the same value as defaultInstance.
 */
data class GetContactsResponse(
    
    val contacts: List<io.vallelin.atala.prism.kotlin.protos.Contact> = emptyList(),
    
    val scrollId: String = "",
    
    val data: List<io.vallelin.atala.prism.kotlin.protos.GetContactsResponse.ContactDetails> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges by passing the other message, which may be null, to protoMergeImpl, and returns a new
     * GetContactsResponse rather than changing this one.
     */
    override operator fun plus(other: pbandk.Message?): GetContactsResponse = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetContactsResponse> get() = Companion.descriptor
    /**
     * The encoded size is computed by the superclass on first read and then cached per instance,
     * so later reads skip recomputation.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    /**
     * An entry in the data field: contact is nullable and stays null when field 1 is absent, while
     * the two Int32 counts default to 0.
     */
    data class ContactDetails(
        
        val contact: io.vallelin.atala.prism.kotlin.protos.Contact? = null,
        
        val numberOfCredentialsReceived: Int = 0,
        
        val numberOfCredentialsCreated: Int = 0,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): ContactDetails = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<ContactDetails> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<ContactDetails> {
            /**
             * Built on first use, with every field at its default value.
             */
            val defaultInstance: ContactDetails by lazy { ContactDetails() }
            /**
             * The decoder is passed straight to decodeWithImpl, so decoding uses the same
             * descriptor-driven path as the outer message.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): ContactDetails = ContactDetails.decodeWithImpl(u)
    
            /**
             * Built lazily, so the descriptors of ContactDetails and Contact are created only when
             * the descriptor is first needed.
             */
            override val descriptor: pbandk.MessageDescriptor<ContactDetails> by lazy {
                // Each FieldDescriptor holds a property reference to descriptor, not its value, so
                // building this list never reads the lazy property that is still being
                // initialised.
                val fieldsList = ArrayList<pbandk.FieldDescriptor<ContactDetails, *>>(3).apply {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contact",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.kotlin.protos.Contact.Companion),
                            jsonName = "contact",
                            value = ContactDetails::contact
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "number_of_credentials_received",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "numberOfCredentialsReceived",
                            value = ContactDetails::numberOfCredentialsReceived
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "number_of_credentials_created",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "numberOfCredentialsCreated",
                            value = ContactDetails::numberOfCredentialsCreated
                        )
                    )
                }
                // Ties the field list to the Kotlin class and to this companion, which supplies
                // decodeWith during decoding.
                pbandk.MessageDescriptor(
                    messageClass = ContactDetails::class,
                    messageCompanion = this,
                    fields = fieldsList
                )
            }
        }
    }
    
    companion object : pbandk.Message.Companion<GetContactsResponse> {
        val defaultInstance: GetContactsResponse by lazy { GetContactsResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetContactsResponse = GetContactsResponse.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 set the wire tags, so changing a number breaks compatibility with
         * data already encoded under the old tag.
         */
        override val descriptor: pbandk.MessageDescriptor<GetContactsResponse> by lazy {
            // The initial capacity of 3 matches the three add calls below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetContactsResponse, *>>(3).apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "contacts",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated<io.vallelin.atala.prism.kotlin.protos.Contact>(pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.kotlin.protos.Contact.Companion)),
                        jsonName = "contacts",
                        value = GetContactsResponse::contacts
                    )
                )
                // Encoded as a proto string, with the snake_case name scroll_id on the wire and
                // scrollId in JSON.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "scroll_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "scrollId",
                        value = GetContactsResponse::scrollId
                    )
                )
                // A repeated message field: each ContactDetails element is decoded through its own
                // companion, and their order is kept in the list.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "data",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated<io.vallelin.atala.prism.kotlin.protos.GetContactsResponse.ContactDetails>(pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.kotlin.protos.GetContactsResponse.ContactDetails.Companion)),
                        jsonName = "data",
                        value = GetContactsResponse::data
                    )
                )
            }
            // Uses the same layout as the nested descriptor, binding GetContactsResponse to its
            // companion and to the three fields above.
            pbandk.MessageDescriptor(
                messageClass = GetContactsResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
