/*
 * Defines a protobuf message for a signer, built on the pbandk runtime, with repeated name and
 * surname strings and single role, did and title strings. The companion's lazily built descriptor
 * ties each property to a field number, wire type and JSON name, and pbandk reads that table to
 * encode, size and name the fields. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to empty, so Signer() carries no data; unknownFields is there to hold
 * decoded fields whose numbers are not among the five described below.
 */
data class Signer(
    val names: List<String> = emptyList(),
    val surnames: List<String> = emptyList(),
    val role: String = "",
    val did: String = "",
    val title: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message, which may be null, is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size comes from the default Message computation on first access and is then reused.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<Signer> {
        /**
         * Built once on first use, a Signer with all fields empty.
         */
        val defaultInstance by lazy { Signer() }
        override fun decodeWith(u: MessageDecoder): Signer = Signer.decodeWithImpl(u)
        /**
         * Each field descriptor reaches back through the property reference this::descriptor
         * rather than a value, so it can name this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<Signer> by lazy {
            // Field numbers 1 to 5 are the tags written on the wire; renumbering them would stop
            // earlier encoded data from decoding into the same properties.
            MessageDescriptor(
                Signer::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "names",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        value = Signer::names,
                        jsonName = "names"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "surnames",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        value = Signer::surnames,
                        jsonName = "surnames"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "role",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = Signer::role,
                        jsonName = "role"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "did",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = Signer::did,
                        jsonName = "did"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = Signer::title,
                        jsonName = "title"
                    )
                )
            )
        }
    }
}
