/*
 * Carries an error as a protobuf message made of an Int32 code, a string message and a repeated
 * list of Any messages. A Status is built from its fields or decoded through the companion's
 * decodeWith. It is encoded, sized and merged through the field table in Companion.descriptor,
 * where each FieldDescriptor pairs a wire number with a property getter. The instance's descriptor
 * only forwards to that shared table.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Any

/**
 * An error status in the google.rpc form: a numeric code, a message and any number of details,
 * each a protobuf Any.
 */
@Export
@PrismSdkInternal
data class Status(
    val code: Int = 0,
    val message: String = "",
    val details: List<Any> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is done by protoMergeImpl and gives a Status; this instance's read-only fields stay
     * as they are.
     */
    override operator fun plus(other: Message?): Status = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed from the descriptor on first read and then kept, which holds because every property
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : Message.Companion<Status> {
        /**
         * Built on first use, with code 0, an empty message and no details.
         */
        val defaultInstance by lazy { Status() }
        override fun decodeWith(u: MessageDecoder) = Status.decodeWithImpl(u)

        /**
         * Each field gets a reference to this property, not its value, because reading the value
         * here, inside its own lazy initializer, would recurse.
         */
        override val descriptor: MessageDescriptor<Status> by lazy {
            MessageDescriptor(
                messageClass = Status::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "code",
                        value = Status::code
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "message",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "message",
                        value = Status::message
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "details",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = Any.Companion)),
                        jsonName = "details",
                        value = Status::details
                    )
                )
            )
        }
    }
}
