/*
 * Defines a protobuf message describing a credential type: a name, a template, icon bytes and a
 * list of field messages, all serialized through pbandk. The companion's lazily built descriptor
 * maps each property to its wire number and JSON name. pbandk's generic encode, decode and merge
 * routines read that descriptor, so its field list must stay in step with the constructor. Fields
 * not listed in the descriptor are carried in unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class CreateCredentialType(
    val name: kotlin.String = "",
    val template: kotlin.String = "",
    val icon: pbandk.ByteArr = pbandk.ByteArr.empty,
    val fields: List<CreateCredentialTypeField> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to pbandk's protoMergeImpl, which walks the descriptor's fields to combine
     * this message with other.
     */
    override operator fun plus(other: pbandk.Message?): CreateCredentialType = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access; this holds because every property is a val, and
     * a copy() gets its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<CreateCredentialType> {
        /**
         * Built once, on first use: empty strings, empty icon bytes and no fields.
         */
        val defaultInstance by lazy { CreateCredentialType() }
        override fun decodeWith(u: pbandk.MessageDecoder): CreateCredentialType = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CreateCredentialType> by lazy {
            // The capacity of 4 matches the four fields added below. Their numbers 1 to 4 fix the
            // wire format, so renumbering one breaks reading of data encoded earlier.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CreateCredentialType, *>>(4)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = CreateCredentialType::name
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "template",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "template",
                        value = CreateCredentialType::template
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "icon",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "icon",
                        value = CreateCredentialType::icon
                    )
                )
                // This is a repeated message field, so each element is decoded through
                // CreateCredentialTypeField's companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "fields",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated<CreateCredentialTypeField>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = CreateCredentialTypeField.Companion)),
                        jsonName = "fields",
                        value = CreateCredentialType::fields
                    )
                )
            }
            // The field entries above refer back through the property reference
            // this@Companion::descriptor rather than its value, so they can point at this
            // descriptor while it is still being built.
            pbandk.MessageDescriptor(
                messageClass = CreateCredentialType::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
