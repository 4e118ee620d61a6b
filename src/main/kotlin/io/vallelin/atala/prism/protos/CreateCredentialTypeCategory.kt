/*
 * Describes a protobuf message that carries a category name and a CredentialTypeCategoryState, and
 * plugs it into pbandk's Message machinery. The companion's lazily built descriptor ties each
 * property to a field number and a JSON name, and decoding and merging are handed to pbandk
 * helpers through that descriptor. Fields the schema does not list are kept in unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class CreateCredentialTypeCategory(
    val name: String = String(),
    val state: CredentialTypeCategoryState = CredentialTypeCategoryState.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateCredentialTypeCategory = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateCredentialTypeCategory> get() = Companion.descriptor
    /**
     * The size is computed once per instance, which is sound because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<CreateCredentialTypeCategory> {
        /**
         * Built on first access, with an empty name and the state whose numeric value is 0.
         */
        val defaultInstance: CreateCredentialTypeCategory by lazy { CreateCredentialTypeCategory() }
        override fun decodeWith(u: MessageDecoder): CreateCredentialTypeCategory = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateCredentialTypeCategory> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<CreateCredentialTypeCategory, *>>(2)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = CreateCredentialTypeCategory::name
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "state",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CredentialTypeCategoryState.Companion),
                        jsonName = "state",
                        value = CreateCredentialTypeCategory::state
                    )
                )
            }
            MessageDescriptor(
                messageClass = CreateCredentialTypeCategory::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

}
