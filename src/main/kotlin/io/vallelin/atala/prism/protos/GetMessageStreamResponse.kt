/*
 * Defines a pbandk protobuf message holding one optional nested ReceivedMessage in field number 1,
 * where null means the field is absent. Merging, decoding and size calculation are handed to
 * pbandk's shared helpers. The companion's descriptor names ReceivedMessage.Companion as the
 * field's type, which tells decoding which type to build from the nested bytes.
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
data class GetMessageStreamResponse(val message: ReceivedMessage? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): GetMessageStreamResponse {
        return protoMergeImpl(other)
    }

    override val descriptor: MessageDescriptor<GetMessageStreamResponse>
        get() = Companion.descriptor

    @PrismSdkInternal
    companion object Companion : Message.Companion<GetMessageStreamResponse> {
        val defaultInstance: GetMessageStreamResponse by lazy {
            GetMessageStreamResponse()
        }

        override fun decodeWith(u: MessageDecoder): GetMessageStreamResponse {
            return decodeWithImpl(u)
        }

        /**
         * The field points back to the descriptor through a property reference, because the
         * descriptor is still being built when this list is created.
         */
        override val descriptor: MessageDescriptor<GetMessageStreamResponse> by lazy {
            MessageDescriptor(
                    messageClass = GetMessageStreamResponse::class,
                    messageCompanion = Companion,
                    fields = arrayListOf(
                            FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "message", number = 1, type = FieldDescriptor.Type.Message(messageCompanion = ReceivedMessage.Companion), jsonName = "message", value = GetMessageStreamResponse::message)
                    )
            )
        }
    }
}
