/*
 * Defines a protobuf request message, built on pbandk, that carries a DID string, a name and logo
 * bytes, and keeps any unknown fields it reads. Merging and decoding are handed off to
 * protoMergeImpl and decodeWithImpl. One lazily built companion descriptor lists the fields by
 * number and JSON name for those routines.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are empty strings and empty bytes, so a field that is absent after decoding reads
 * as empty.
 */
data class RegisterConsoleDIDRequest(
    val did: String = "",
    val name: String = "",
    val logo: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The signature accepts null for other.
     */
    override operator fun plus(other: Message?): RegisterConsoleDIDRequest = protoMergeImpl(other)
    /**
     * Every instance returns the one shared companion descriptor.
     */
    override val descriptor: MessageDescriptor<RegisterConsoleDIDRequest> get() = Companion.descriptor
    // Encoded size is computed once and cached.
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<RegisterConsoleDIDRequest> {
        /**
         * The default instance is built on first use and has every field at its default.
         */
        val defaultInstance by lazy { RegisterConsoleDIDRequest() }
        override fun decodeWith(u: MessageDecoder): RegisterConsoleDIDRequest = RegisterConsoleDIDRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RegisterConsoleDIDRequest> by lazy {
            // The field numbers are wire tags, so changing one breaks compatibility with data that
            // is already encoded.
            MessageDescriptor(
                RegisterConsoleDIDRequest::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "did",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "did",
                        value = RegisterConsoleDIDRequest::did
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = RegisterConsoleDIDRequest::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "logo",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "logo",
                        value = RegisterConsoleDIDRequest::logo
                    )
                )
            )
        }
    }
}
