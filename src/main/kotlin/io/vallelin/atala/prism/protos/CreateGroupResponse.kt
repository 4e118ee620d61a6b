/*
 * Defines the protobuf message for a create-group reply, which carries an optional Group, on top
 * of pbandk. The companion's lazily built descriptor lists the single field, decodeWith hands
 * decoding to the generated decodeWithImpl, and each instance reads that shared descriptor for
 * encoding, sizing and merging.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class CreateGroupResponse(
    val group: Group? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Size is computed once per instance and then cached; since every property is a val, the
     * cached value stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<CreateGroupResponse> {
        val defaultInstance by lazy { CreateGroupResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CreateGroupResponse.decodeWithImpl(u)

        /**
         * Built lazily because the field descriptor refers back to it through this::descriptor, a
         * property reference, which avoids evaluating it during its own construction.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateGroupResponse> by lazy {
            pbandk.MessageDescriptor(
                messageClass = CreateGroupResponse::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "group",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(Group.Companion),
                        jsonName = "group",
                        value = CreateGroupResponse::group
                    )
                )
            )
        }
    }
}
