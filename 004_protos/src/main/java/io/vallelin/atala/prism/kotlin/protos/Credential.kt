/*
 * Defines a two-string protobuf message for the pbandk runtime, where an empty string is each
 * field's default. Its companion lazily builds a descriptor that maps field numbers 1 and 2 to the
 * properties and their JSON names. Decoding and merging are delegated to decodeWithImpl and
 * protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

data class Credential(
    val typeId: String = "",
    val credentialDocument: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance from the superclass default, which holds because
     * every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<Credential> {
        val defaultInstance by lazy { Credential() }
        override fun decodeWith(u: pbandk.MessageDecoder) = Credential.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<Credential> by lazy {
            // The capacity of 2 matches the two fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<Credential, *>>(2)
            // messageDescriptor is given as a property reference, because descriptor is still
            // being initialized inside this lazy block.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "type_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "typeId",
                value = Credential::typeId
            )
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "credential_document",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "credentialDocument",
                value = Credential::credentialDocument
            )
            pbandk.MessageDescriptor(
                messageClass = Credential::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
