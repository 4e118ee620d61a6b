/*
 * Defines a protobuf response that wraps an optional Connection message as field 1, following the
 * same pbandk pattern as the token request. A lazily built descriptor drives encoding, while
 * decodeWithImpl and protoMergeImpl handle decoding and merging.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
data class GetConnectionByTokenResponse(
    val connection: Connection? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetConnectionByTokenResponse> {
        /**
         * Shared empty instance whose connection is null. Null means the field is absent, not that
         * it holds an empty Connection.
         */
        val defaultInstance by lazy { GetConnectionByTokenResponse() }

        override fun decodeWith(u: MessageDecoder) = GetConnectionByTokenResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConnectionByTokenResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetConnectionByTokenResponse, *>>(1)
            fieldsList.apply {
                // The Message field type delegates nested encoding and decoding to
                // Connection.Companion. Changes to Connection's own fields therefore take effect
                // here without edits to this descriptor.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Connection.Companion),
                        jsonName = "connection",
                        value = GetConnectionByTokenResponse::connection
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetConnectionByTokenResponse::class,
                messageCompanion = GetConnectionByTokenResponse.Companion,
                fields = fieldsList
            )
        }
    }
}
