/*
 * Carries one int32 count, contactsCreated, as a pbandk protobuf message, with fields this schema
 * does not know kept in unknownFields. The companion decodes instances and lazily builds the
 * descriptor that maps field 1 to the count, under the JSON name contactsCreated.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * The 0 default matches the proto3 default for int32, so a reply that never sets the count reads
 * as zero.
 */
public data class CreateContactsResponse(
    public val contactsCreated: Int = 0,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): CreateContactsResponse = protoMergeImpl(other)
    public override val descriptor: pbandk.MessageDescriptor<CreateContactsResponse> get() = Companion.descriptor
    /**
     * Cached on first use, which holds because the message is immutable and its encoded size is
     * fixed once built.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<CreateContactsResponse> {
        public val defaultInstance: CreateContactsResponse by lazy { CreateContactsResponse() }
        public override fun decodeWith(u: pbandk.MessageDecoder): CreateContactsResponse = CreateContactsResponse.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<CreateContactsResponse> by lazy {
            // The capacity of 1 matches the single declared field.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CreateContactsResponse, *>>(1)
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "contacts_created",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                jsonName = "contactsCreated",
                value = CreateContactsResponse::contactsCreated
            ))
            pbandk.MessageDescriptor<CreateContactsResponse>(
                messageClass = CreateContactsResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
