/*
 * Models a protobuf reply holding one boolean, available, as field 1, on the same pbandk pattern.
 * The lazy companion descriptor tells the runtime how to encode, decode, merge and name the field
 * in JSON.
 */
package io.vallelin.atala.prism.kotlin.protos

import kotlin.collections.emptyMap

data class CheckPayIdNameAvailabilityResponse(val available: Boolean = false, override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()): pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance and then cached, which stays correct because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object: pbandk.Message.Companion<CheckPayIdNameAvailabilityResponse> {
        override fun decodeWith(u: pbandk.MessageDecoder) = CheckPayIdNameAvailabilityResponse.decodeWithImpl(u)

        val defaultInstance by lazy { CheckPayIdNameAvailabilityResponse() }
        override val descriptor: pbandk.MessageDescriptor<CheckPayIdNameAvailabilityResponse> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<CheckPayIdNameAvailabilityResponse, *>>(1)
            // A decoded message lacking field 1 keeps the constructor default, so available reads
            // as false.
            fieldsList.add(pbandk.FieldDescriptor(messageDescriptor = this::descriptor, name = "available", number = 1, type = pbandk.FieldDescriptor.Type.Primitive.Bool(), jsonName = "available", value = CheckPayIdNameAvailabilityResponse::available))
            pbandk.MessageDescriptor(messageClass = CheckPayIdNameAvailabilityResponse::class, messageCompanion = this, fields = fieldsList)
        }
    }
}
