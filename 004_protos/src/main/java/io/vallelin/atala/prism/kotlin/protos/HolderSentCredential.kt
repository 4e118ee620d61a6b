/*
 * Defines a protobuf message that wraps one optional AlphaCredential. The companion lazily builds
 * a descriptor listing that single field, and pbandk's generic encode, decode and merge code reads
 * and writes the property through it. Fields it does not know are kept in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class HolderSentCredential(
    val credential: AlphaCredential? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?): HolderSentCredential = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<HolderSentCredential>
        get() = Companion.descriptor

    companion object : Message.Companion<HolderSentCredential> {
        val defaultInstance by lazy { HolderSentCredential() }

        override fun decodeWith(u: MessageDecoder): HolderSentCredential = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HolderSentCredential> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<HolderSentCredential, *>>(1)
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "credential",
                    number = 1,
                    type = FieldDescriptor.Type.Message(AlphaCredential.Companion),
                    jsonName = "credential",
                    value = HolderSentCredential::credential
                )
            )
            MessageDescriptor(
                HolderSentCredential::class,
                this,
                fieldsList
            )
        }

    }
}
