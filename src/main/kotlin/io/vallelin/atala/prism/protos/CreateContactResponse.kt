/*
 * Models a protobuf response message that carries one optional Contact in field number 1 and keeps
 * any unrecognized fields in unknownFields. The companion builds the descriptor lazily, linking
 * that field's name, number and message type to the contact property, and decodeWith and plus hand
 * their work to helper functions.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class CreateContactResponse(
    val contact: Contact? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, which holds because every property of this data
     * class is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<CreateContactResponse> get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<CreateContactResponse> {
        /**
         * Has contact null and no unknown fields, and is created on first use.
         */
        val defaultInstance: CreateContactResponse by lazy { CreateContactResponse() }
        override fun decodeWith(u: MessageDecoder): CreateContactResponse = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateContactResponse> by lazy {
            MessageDescriptor(
                messageClass = CreateContactResponse::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<CreateContactResponse, *>>(1).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "contact",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Contact.Companion),
                            jsonName = "contact",
                            value = CreateContactResponse::contact
                        )
                    )
                }
            )
        }
    }
}
