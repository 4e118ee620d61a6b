/*
 * Defines a protobuf message on the pbandk runtime that carries a role, a display name and raw
 * logo bytes. The companion's lazily built descriptor lists the three fields with their tag
 * numbers, types and getters. The generic merge and decode implementations that the class
 * delegates to work from that descriptor. The nested Role enum maps wire integers to named cases.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetCurrentUserResponse(
    val role: Role = Role.fromValue(0),
    val name: String = "",
    val logo: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetCurrentUserResponse> get() = Companion.descriptor

    sealed class Role(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals VERIFIER even
         * though they are different classes.
         */
        override fun equals(other: Any?) = other is Role && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "io.vallelin.atala.prism.kotlin.protos.GetCurrentUserResponse.Role.${name ?: "UNRECOGNIZED"}(value=$value)"

        object ISSUER : Role(0, "issuer")
        object VERIFIER : Role(1, "verifier")
        class UNRECOGNIZED(value: Int) : Role(value)

        companion object : Message.Enum.Companion<Role> {
            val values: List<Role> by lazy { listOf(ISSUER, VERIFIER) }
            /**
             * Unknown numbers are kept rather than rejected: fromValue(7) yields UNRECOGNIZED(7),
             * which still holds 7 as its value.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws, and matching is on the lowercase names, so
             * fromName("ISSUER") fails while fromName("issuer") returns ISSUER.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Role with name: $name")
        }
    }

    companion object : Message.Companion<GetCurrentUserResponse> {
        val defaultInstance by lazy { GetCurrentUserResponse() }
        override fun decodeWith(u: MessageDecoder) = GetCurrentUserResponse.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetCurrentUserResponse> by lazy {
            // Each entry's number is the protobuf tag, so changing one breaks compatibility with
            // data that is already encoded.
            val fieldsList = ArrayList<FieldDescriptor<GetCurrentUserResponse, *>>(3)
            fieldsList += FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "role",
                number = 1,
                type = FieldDescriptor.Type.Enum(enumCompanion = Role.Companion),
                jsonName = "role",
                value = GetCurrentUserResponse::role
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "name",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "name",
                value = GetCurrentUserResponse::name
            )
            fieldsList += FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "logo",
                number = 3,
                type = FieldDescriptor.Type.Primitive.Bytes(),
                jsonName = "logo",
                value = GetCurrentUserResponse::logo
            )
            MessageDescriptor(
                messageClass = GetCurrentUserResponse::class,
                messageCompanion = Companion,
                fields = fieldsList
            )
        }
    }
}
