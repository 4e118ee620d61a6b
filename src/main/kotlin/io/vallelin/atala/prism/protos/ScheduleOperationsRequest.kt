/*
 * Defines a protobuf request holding a repeated list of SignedAtalaOperation messages as an
 * immutable pbandk data class. Its companion builds the descriptor that drives encoding, decoding,
 * JSON mapping and merging, and supplies a lazily created empty default instance.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@Export
@PrismSdkInternal
data class ScheduleOperationsRequest(
    val signedOperations: List<SignedAtalaOperation> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access; sound because both properties are vals and the list is
     * read-only through this type.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<ScheduleOperationsRequest> {
        val defaultInstance by lazy { ScheduleOperationsRequest() }

        override fun decodeWith(u: pbandk.MessageDecoder) =
            ScheduleOperationsRequest.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ScheduleOperationsRequest> by lazy {
            // Field 1 is repeated, with each element encoded and decoded through
            // SignedAtalaOperation.Companion; the default empty list writes no field 1 entries.
            pbandk.MessageDescriptor(
                messageClass = ScheduleOperationsRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = pbandk.FieldDescriptor.Type.Repeated<SignedAtalaOperation>(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = SignedAtalaOperation.Companion
                            )
                        ),
                        name = "signed_operations",
                        number = 1,
                        jsonName = "signedOperations",
                        value = ScheduleOperationsRequest::signedOperations
                    )
                )
            )
        }
    }
}
