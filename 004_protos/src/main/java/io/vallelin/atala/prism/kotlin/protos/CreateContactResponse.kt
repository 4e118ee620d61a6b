/*
 * Holds the reply to a contact creation as a pbandk protobuf message: an optional contact, null
 * when the field is absent, plus any fields this schema does not know, kept in unknownFields. The
 * companion decodes instances and lazily builds the descriptor that ties field number 1 to the
 * contact property.
 */
package io.vallelin.atala.prism.kotlin.protos

public data class CreateContactResponse(
    public val contact: Contact? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): CreateContactResponse = protoMergeImpl(other)
    public override val descriptor: pbandk.MessageDescriptor<CreateContactResponse> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because every property is a val
     * and the encoded size cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<CreateContactResponse> {
        /**
         * A single shared instance with contact null and no unknown fields, created only when
         * first requested.
         */
        public val defaultInstance: CreateContactResponse by lazy { CreateContactResponse() }
        public override fun decodeWith(u: pbandk.MessageDecoder): CreateContactResponse = CreateContactResponse.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<CreateContactResponse> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CreateContactResponse, *>>(1)
            // The descriptor is passed as a property reference, not a value, because it is still
            // being initialised when this field is built.
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "contact",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Message(Contact),
                jsonName = "contact",
                value = CreateContactResponse::contact
            ))
            pbandk.MessageDescriptor<CreateContactResponse>(
                messageClass = CreateContactResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
