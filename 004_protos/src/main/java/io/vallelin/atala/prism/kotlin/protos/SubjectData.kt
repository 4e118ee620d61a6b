/*
 * Holds a person's names, surnames, optional date of birth and identity document as a pbandk
 * protobuf message. The companion builds, on first use, a descriptor that maps each property to
 * its field number, proto name and JSON name. Merging goes through protoMergeImpl and decoding
 * through decodeWithImpl. Fields that the decoder does not recognise are kept in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

data class SubjectData(
    val names: List<String> = emptyList(),
    val surnames: List<String> = emptyList(),
    val dateOfBirth: Date? = null,
    val idDocument: PersonalId? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Combines this message with another through protoMergeImpl; the parameter is nullable, so a
     * null argument is accepted.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached; this relies on every property
     * being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<SubjectData> {
        /**
         * An instance with empty lists, null messages and no unknown fields, created once and
         * reused.
         */
        val defaultInstance by lazy { SubjectData() }
        override fun decodeWith(u: pbandk.MessageDecoder) = SubjectData.decodeWithImpl(u)

        /**
         * Each field descriptor refers to the property reference this@Companion::descriptor, not
         * to its value, so building them does not re-enter this lazy initializer.
         */
        override val descriptor: pbandk.MessageDescriptor<SubjectData> by lazy {
            // The initial capacity of 4 matches the four fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<SubjectData, *>>(4)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "names",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated<String>(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "names",
                        value = SubjectData::names
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "surnames",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated<String>(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "surnames",
                        value = SubjectData::surnames
                    )
                )
                // The proto name uses snake_case, while the JSON name is the camelCase property
                // name.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "date_of_birth",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Date.Companion),
                        jsonName = "dateOfBirth",
                        value = SubjectData::dateOfBirth
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id_document",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PersonalId.Companion),
                        jsonName = "idDocument",
                        value = SubjectData::idDocument
                    )
                )
            }
            pbandk.MessageDescriptor(
                messageClass = SubjectData::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
