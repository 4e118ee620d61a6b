package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @param [unknownFields] Map of field numbers to unknown fields. These represent any other fields that
 * are present on this object on the wire but are not defined by this message.
 */
@Suppress(
    "NAME_SHADOWING",
    "DEPRECATION",
)
/**
 * No fields are declared, so every field read from the wire is kept in unknownFields and encoded
 * again when this message is written.
 */
public data class UpdateGroupResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): UpdateGroupResponse = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateGroupResponse>
        get() = Companion.descriptor

    /**
     * Computed once on first use. Caching is valid because every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpdateGroupResponse> {
        public val defaultInstance: UpdateGroupResponse by lazy { UpdateGroupResponse() }

        public override fun decodeWith(u: MessageDecoder): UpdateGroupResponse = UpdateGroupResponse.decodeWithImpl(u)

        @pbandk.JsName("descriptor")
        public override val descriptor: MessageDescriptor<UpdateGroupResponse> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<UpdateGroupResponse, *>>(
                0,
            )
            pbandk.MessageDescriptor(
                messageClass = UpdateGroupResponse::class,
                messageCompanion = this,
                fields = fieldsList,
            )
        }
    }
}
