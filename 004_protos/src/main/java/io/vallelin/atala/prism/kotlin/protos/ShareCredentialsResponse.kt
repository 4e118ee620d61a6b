/*
 * Declares a protobuf message with no fields of its own, so only unknownFields carries data. Its
 * companion supplies decoding, a shared default instance and a lazily built descriptor with an
 * empty field list.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ShareCredentialsResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ShareCredentialsResponse = protoMergeImpl(other)
    /**
     * Computed once per instance on first read and then cached, which holds because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ShareCredentialsResponse> get() = Companion.descriptor

    companion object : Message.Companion<ShareCredentialsResponse> {
        val defaultInstance: ShareCredentialsResponse by lazy { ShareCredentialsResponse() }
        override fun decodeWith(u: MessageDecoder): ShareCredentialsResponse = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ShareCredentialsResponse> by lazy {
            val fieldsList = buildList<FieldDescriptor<ShareCredentialsResponse, *>>(0) {
            }
            MessageDescriptor(ShareCredentialsResponse::class, ShareCredentialsResponse.Companion, fieldsList)
        }
    }
}
