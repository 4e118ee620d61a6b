/*
 * Defines a pbandk protobuf message with a name string in field 1 and logo bytes in field 2, both
 * empty by default. Tags the descriptor does not know are kept in unknownFields. The companion's
 * descriptor is built lazily and describes each field's number, type, getter and JSON name.
 * Merging and decoding are delegated to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class ConsoleUpdateProfileRequest(
        val name: String = "",
        val logo: ByteArr = ByteArr.empty,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ConsoleUpdateProfileRequest = protoMergeImpl(other)

    /**
     * The size is computed once, on first access, and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ConsoleUpdateProfileRequest>
        get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<ConsoleUpdateProfileRequest> {
        /**
         * Has an empty name, an empty logo and no unknown fields; it is created on first use.
         */
        val defaultInstance: ConsoleUpdateProfileRequest by lazy { ConsoleUpdateProfileRequest() }

        override fun decodeWith(u: MessageDecoder): ConsoleUpdateProfileRequest = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ConsoleUpdateProfileRequest> by lazy {
            // The capacity of 2 matches the two declared fields. Field numbers 1 and 2 are the
            // wire tags, so changing them breaks compatibility with messages that are already
            // encoded.
            val fieldsList = ArrayList<FieldDescriptor<ConsoleUpdateProfileRequest, *>>(2)
            fieldsList.add(FieldDescriptor(Companion::descriptor, "name", 1, FieldDescriptor.Type.Primitive.String(), ConsoleUpdateProfileRequest::name, jsonName = "name"))
            fieldsList.add(FieldDescriptor(Companion::descriptor, "logo", 2, FieldDescriptor.Type.Primitive.Bytes(), ConsoleUpdateProfileRequest::logo, jsonName = "logo"))
            MessageDescriptor(ConsoleUpdateProfileRequest::class, Companion, fieldsList)
        }
    }
}
