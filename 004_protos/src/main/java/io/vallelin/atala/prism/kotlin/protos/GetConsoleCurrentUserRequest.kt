/*
 * A pbandk protobuf request message that declares no fields. An instance carries only the unknown
 * fields kept from decoding, so equality and encoded size depend on those alone. The companion
 * provides decoding, a shared default instance and a lazily built descriptor with an empty field
 * list.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetConsoleCurrentUserRequest(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    operator override fun plus(other: Message?): GetConsoleCurrentUserRequest =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetConsoleCurrentUserRequest>
        get() = Companion.descriptor

    companion object : Message.Companion<GetConsoleCurrentUserRequest> {
        /**
         * The default instance is created once on first use and then shared, which works because
         * the message is immutable.
         */
        val defaultInstance: GetConsoleCurrentUserRequest by lazy {
            GetConsoleCurrentUserRequest()
        }

        override fun decodeWith(u: MessageDecoder): GetConsoleCurrentUserRequest =
            GetConsoleCurrentUserRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConsoleCurrentUserRequest> by lazy {
            // This message declares no fields
            val fieldsList = ArrayList<FieldDescriptor<GetConsoleCurrentUserRequest, *>>(0)
            MessageDescriptor(
                messageClass = GetConsoleCurrentUserRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
