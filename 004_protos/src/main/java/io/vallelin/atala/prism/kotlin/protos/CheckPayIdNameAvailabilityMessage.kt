/*
 * Models a protobuf request holding one string, name_to_check, as field 1, as an immutable pbandk
 * message. Encoding, decoding, merging and JSON mapping are driven by the companion's lazily built
 * descriptor, so its field list decides how bytes and JSON map onto nameToCheck.
 */
package io.vallelin.atala.prism.kotlin.protos

import kotlin.collections.emptyMap

data class CheckPayIdNameAvailabilityMessage(val nameToCheck: String = "", override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()): pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object: pbandk.Message.Companion<CheckPayIdNameAvailabilityMessage> {
        override fun decodeWith(u: pbandk.MessageDecoder) = CheckPayIdNameAvailabilityMessage.decodeWithImpl(u)

        val defaultInstance by lazy { CheckPayIdNameAvailabilityMessage() }
        override val descriptor: pbandk.MessageDescriptor<CheckPayIdNameAvailabilityMessage> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CheckPayIdNameAvailabilityMessage, *>>(1)
            // Passing the property reference this::descriptor rather than its value lets each
            // field point back to the descriptor while it is still being built, without recursive
            // initialization.
            fieldsList.add(pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "name_to_check", number = 1, type = pbandk.FieldDescriptor.Type.Primitive.String(), jsonName = "nameToCheck", value = CheckPayIdNameAvailabilityMessage::nameToCheck))
            pbandk.MessageDescriptor(messageClass = CheckPayIdNameAvailabilityMessage::class, messageCompanion = this, fields = fieldsList)
        }
    }
}
