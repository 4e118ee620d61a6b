/*
 * Defines a pbandk protobuf message that carries a user's role, name and logo bytes, with an open
 * enum for the role. Merging delegates to protoMergeImpl and decoding to decodeWithImpl. A
 * companion descriptor, built lazily, ties wire fields 1 to 3 to the property getters.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
public data class GetCurrentUserResponse(
    public val role: GetCurrentUserResponse.Role = GetCurrentUserResponse.Role.fromValue(0),
    public val name: String = "",
    public val logo: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merges other into this message through protoMergeImpl and returns the result as a new
     * instance.
     */
    override operator fun plus(other: Message?): GetCurrentUserResponse = protoMergeImpl(other)

    /**
     * The size is computed on first access and then reused by this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<GetCurrentUserResponse> get() = Companion.descriptor

    @PrismSdkInternal
    public sealed class Role(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only value, so UNRECOGNIZED(1) compares equal to VERIFIER even
         * though their classes differ.
         */
        override fun equals(other: Any?): Boolean = other is Role && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED has no name, so value 7 prints as ...Role.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "io.vallelin.atala.prism.protos.GetCurrentUserResponse.Role.${name ?: "UNRECOGNIZED"}(value=$value)"

        @PrismSdkInternal
        public object ISSUER : GetCurrentUserResponse.Role(0, "issuer")

        @PrismSdkInternal
        public object VERIFIER : GetCurrentUserResponse.Role(1, "verifier")

        @PrismSdkInternal
        public class UNRECOGNIZED(value: Int) : GetCurrentUserResponse.Role(value)

        @PrismSdkInternal
        public companion object : Message.Enum.Companion<GetCurrentUserResponse.Role> {
            public val values: List<GetCurrentUserResponse.Role> by lazy { listOf(ISSUER, VERIFIER) }

            /**
             * Never throws: fromValue(1) gives VERIFIER and fromValue(5) gives UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int): GetCurrentUserResponse.Role = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            override
            /**
             * The match is case-sensitive against "issuer" and "verifier", so "ISSUER" throws,
             * unlike the lenient fromValue.
             */
            fun fromName(name: String): GetCurrentUserResponse.Role = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Role with name: $name")
        }
    }

    @PrismSdkInternal
    public companion object : Message.Companion<GetCurrentUserResponse> {
        /**
         * An instance with every field at its default, built once.
         */
        public val defaultInstance: GetCurrentUserResponse by lazy { GetCurrentUserResponse() }

        override fun decodeWith(u: MessageDecoder): GetCurrentUserResponse = GetCurrentUserResponse.decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this@Companion::descriptor, so the
         * descriptor is not read while it is still being built.
         */
        override val descriptor: MessageDescriptor<GetCurrentUserResponse> by lazy {
            // The numbers are the wire tags, and changing one stops matching data already encoded
            // with it.
            val fieldsList = arrayListOf<FieldDescriptor<GetCurrentUserResponse, *>>(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "role",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = Role),
                    jsonName = "role",
                    value = GetCurrentUserResponse::role
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = GetCurrentUserResponse::name
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "logo",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Bytes(),
                    jsonName = "logo",
                    value = GetCurrentUserResponse::logo
                )
            )
            MessageDescriptor(
                messageClass = GetCurrentUserResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
