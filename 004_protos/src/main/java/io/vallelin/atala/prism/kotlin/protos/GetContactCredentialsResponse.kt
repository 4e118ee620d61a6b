/*
 * Defines the pbandk message that returns credentials as a repeated field 1 of
 * CManagerGenericCredential entries, with an empty list as the default. The companion gives a
 * shared default instance, a descriptor built on first use and the decoding entry point. The plus
 * operator merges another message through a shared helper.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetContactCredentialsResponse(
    val genericCredentials: List<CManagerGenericCredential> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): GetContactCredentialsResponse = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    /**
     * The encoded size is cached after the first read, so building a new list means building a new
     * message instead of changing this one.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetContactCredentialsResponse> {

        val defaultInstance by lazy { GetContactCredentialsResponse() }

        override val descriptor: MessageDescriptor<GetContactCredentialsResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetContactCredentialsResponse, *>>(1)
            // Each list element is typed through CManagerGenericCredential's companion, so its
            // nested message encodes and decodes using that message's own descriptor.
            fieldsList += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "generic_credentials",
                number = 1,
                type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(CManagerGenericCredential.Companion)),
                jsonName = "genericCredentials",
                value = GetContactCredentialsResponse::genericCredentials
            )
            MessageDescriptor(
                messageClass = GetContactCredentialsResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        /**
         * Decoding hands the work to a shared helper and returns a new instance built from the
         * input.
         */
        override fun decodeWith(u: MessageDecoder): GetContactCredentialsResponse = decodeWithImpl(u)
    }
}
