/*
 * Defines a pbandk protobuf message for a DID registration request that carries a role, a display
 * name, a logo and at most one of two ways to register: a signed create operation or an existing
 * DID string. The data class holds the values, and its companion builds a descriptor of the five
 * wire fields on first use. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 * The oneof is modeled as a sealed class, and two nullable getters expose each branch so the
 * descriptor can treat them as separate fields. Role maps wire integers to named values and keeps
 * unknown numbers.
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

@Export
@PrismSdkInternal
data class RegisterDIDRequest(
    val role: Role = Role.fromValue(0),
    val name: String = "",
    val logo: ByteArr = ByteArr.empty,
    val registerWith: RegisterWith<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The request holds at most one branch at a time; when registerWith is null, both
     * createDidOperation and existingDid read as null.
     */
    @PrismSdkInternal
    sealed class RegisterWith<V>(value: V) : Message.OneOf<V>(value) {
        @PrismSdkInternal
        class CreateDidOperation(createDidOperation: SignedAtalaOperation) : RegisterWith<SignedAtalaOperation>(createDidOperation)

        @PrismSdkInternal
        class ExistingDid(existingDid: String = "") : RegisterWith<String>(existingDid)
    }

    /**
     * This is null unless the oneof holds the CreateDidOperation branch, and the descriptor reads
     * field 1 through it; existingDid works the same way for field 5.
     */
    val createDidOperation: SignedAtalaOperation?
        get() = (registerWith as? RegisterWith.CreateDidOperation)?.value
    val existingDid: String?
        get() = (registerWith as? RegisterWith.ExistingDid)?.value

    override operator fun plus(other: Message?): RegisterDIDRequest = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<RegisterDIDRequest>
        get() = Companion.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<RegisterDIDRequest> {
        val defaultInstance by lazy { RegisterDIDRequest() }

        override fun decodeWith(u: MessageDecoder): RegisterDIDRequest = RegisterDIDRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RegisterDIDRequest> by lazy {
            // Fields are listed in number order, and only numbers 1 and 5 are flagged oneofMember,
            // matching the two RegisterWith branches.
            MessageDescriptor(
                RegisterDIDRequest::class, Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "create_did_operation",
                        number = 1,
                        type = FieldDescriptor.Type.Message(SignedAtalaOperation),
                        value = RegisterDIDRequest::createDidOperation,
                        jsonName = "createDidOperation",
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "role",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(Role),
                        value = RegisterDIDRequest::role,
                        jsonName = "role",
                        oneofMember = false
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = RegisterDIDRequest::name,
                        jsonName = "name",
                        oneofMember = false
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "logo",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        value = RegisterDIDRequest::logo,
                        jsonName = "logo",
                        oneofMember = false
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "existing_did",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = RegisterDIDRequest::existingDid,
                        jsonName = "existingDid",
                        oneofMember = true
                    )
                )
            )
        }
    }

    @PrismSdkInternal
    sealed class Role(override val value: Int, override val name: String? = null) : Message.Enum {
        @PrismSdkInternal
        object ISSUER : Role(0, "issuer")
        @PrismSdkInternal
        object VERIFIER : Role(1, "verifier")
        @PrismSdkInternal
        class UNRECOGNIZED(value: Int) : Role(value)

        /**
         * Equality compares only the numeric value, so UNRECOGNIZED(0) equals ISSUER; hashCode
         * uses the same value to stay consistent.
         */
        override fun equals(other: Any?): Boolean = other is Role && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "io.vallelin.atala.prism.protos.RegisterDIDRequest.Role.${name ?: "UNRECOGNIZED"}(value=$value)"

        @PrismSdkInternal
        companion object : Message.Enum.Companion<Role> {
            val values: List<Role> by lazy { listOf(ISSUER, VERIFIER) }
            /**
             * For example, fromValue(1) gives VERIFIER, while fromValue(7) gives UNRECOGNIZED(7),
             * whose null name makes toString print UNRECOGNIZED.
             */
            override fun fromValue(value: Int): Role = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the exact strings "issuer" or "verifier" match; any other name throws instead
             * of producing UNRECOGNIZED.
             */
            override fun fromName(name: String): Role =
                values.find { it.name == name } ?: throw IllegalArgumentException("No Role with name: $name")
        }
    }
}
