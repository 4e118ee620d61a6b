/*
 * Declares a protobuf message for pbandk that carries a name string as field 1 and logo bytes as
 * field 2. Each FieldDescriptor in the companion's lazily built descriptor links a field number
 * and wire type to its Kotlin property. decodeWith hands decoding to decodeWithImpl, and
 * defaultInstance holds one shared message built with every default.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@PrismSdkInternal
@Export
data class UpdateProfileRequest(
    val name: String = "",
    val logo: pbandk.ByteArr = pbandk.ByteArr.empty,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance on first access, so every later read returns that first result.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UpdateProfileRequest> {
        val defaultInstance by lazy { UpdateProfileRequest() }
        override fun decodeWith(u: MessageDecoder) = UpdateProfileRequest.decodeWithImpl(u)

        /**
         * Each FieldDescriptor refers back to this descriptor through the property reference
         * this::descriptor, not its value, so the list can be built inside this lazy initializer.
         * Numbers 1 and 2 are the wire tags.
         */
        override val descriptor: MessageDescriptor<UpdateProfileRequest> by lazy {
            MessageDescriptor(
                messageClass = UpdateProfileRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = UpdateProfileRequest::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logo",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "logo",
                        value = UpdateProfileRequest::logo
                    )
                )
            )
        }
    }
}
