/*
 * Declares a four-field protobuf message for the pbandk runtime, which encodes, decodes and merges
 * it through a lazily built descriptor. The data class holds the field values plus any
 * unrecognized wire fields. The companion supplies decoding and the field table that ties each
 * property to its wire number, type and JSON name.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class CredentialTypeCategory(
    val id: String = "",
    val name: String = "",
    val state: CredentialTypeCategoryState = CredentialTypeCategoryState.fromValue(0),
    val institutionId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to protoMergeImpl, which combines the fields of other with this message's
     * fields.
     */
    override operator fun plus(other: pbandk.Message?): CredentialTypeCategory = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CredentialTypeCategory>
        get() = Companion.descriptor
    /**
     * Size is computed on first access and then reused, which holds only because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<CredentialTypeCategory> {
        val defaultInstance: CredentialTypeCategory by lazy { CredentialTypeCategory() }
        override fun decodeWith(u: pbandk.MessageDecoder): CredentialTypeCategory = CredentialTypeCategory.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CredentialTypeCategory> by lazy {
            // Capacity 4 matches the four fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CredentialTypeCategory, *>>(4)
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "id",
                value = CredentialTypeCategory::id
            ))
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "name",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "name",
                value = CredentialTypeCategory::name
            ))
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "state",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Enum(CredentialTypeCategoryState),
                jsonName = "state",
                value = CredentialTypeCategory::state
            ))
            // The proto field name is snake_case, while JSON uses the camelCase jsonName.
            fieldsList.add(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "institution_id",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "institutionId",
                value = CredentialTypeCategory::institutionId
            ))
            pbandk.MessageDescriptor(
                messageClass = CredentialTypeCategory::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
