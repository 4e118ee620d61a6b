/*
 * Models a protobuf message carrying a profile name and logo bytes on the pbandk runtime. The
 * companion lazily builds a descriptor that lists both fields with their wire numbers and types,
 * and each instance's descriptor property points back to it. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl. Fields that are not on the wire keep their empty defaults,
 * and fields this message does not define are held in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @param [name] Profile name
 * @param [logo] Profile logo
 * @param [unknownFields] Map of field numbers to unknown fields. These represent any other fields that
 * are present on this object on the wire but are not defined by this message.
 */
@Suppress(
    "NAME_SHADOWING",
    "DEPRECATION",
)
public data class UpdateProfileRequest(
    @pbandk.JsName("name")
    val name: String = "",
    @pbandk.JsName("logo")
    val logo: pbandk.ByteArr = pbandk.ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the parameter type allows null.
     */
    override operator fun plus(other: Message?): UpdateProfileRequest = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateProfileRequest>
        get() = Companion.descriptor

    /**
     * Takes the size from Message's default on first read and caches it for later reads of the
     * same instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpdateProfileRequest> {
        /**
         * A shared empty message with the default name and an empty logo, created on first use.
         */
        public val defaultInstance: UpdateProfileRequest by lazy { UpdateProfileRequest() }

        public override fun decodeWith(u: MessageDecoder): UpdateProfileRequest = UpdateProfileRequest.decodeWithImpl(
            u,
        )

        @pbandk.JsName("descriptor")
        public override val descriptor: MessageDescriptor<UpdateProfileRequest> by lazy {
            // The capacity of 2 matches the two fields added below, which go in as field 1 and
            // then field 2.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<UpdateProfileRequest, *>>(
                2,
            )
            // messageDescriptor is passed as a property reference, so the descriptor is not read
            // while this lazy initializer is still running.
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = UpdateProfileRequest::name,
                ),
            )
            // Field 2 is read from and written to logo as raw protobuf bytes.
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "logo",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                    jsonName = "logo",
                    value = UpdateProfileRequest::logo,
                ),
            )
            pbandk.MessageDescriptor(
                messageClass = UpdateProfileRequest::class,
                messageCompanion = this,
                fields = fieldsList,
            )
        }
    }
}
