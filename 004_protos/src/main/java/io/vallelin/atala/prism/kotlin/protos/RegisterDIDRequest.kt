/*
 * Defines a protobuf message, handled through pbandk, that carries a signed DID-creation
 * operation, a role, a name and logo bytes, plus any unknown fields. The companion lazily builds a
 * descriptor that lists each field with its wire number and its JSON name. Decoding is handed to
 * decodeWithImpl. The nested Role enum maps wire integers to fixed objects, and any unlisted
 * number becomes UNRECOGNIZED instead of raising an error.
 */
package io.vallelin.atala.prism.kotlin.protos

data class RegisterDIDRequest(
    val createDidOperation: SignedAtalaOperation? = null,
    val role: Role = Role.fromValue(0),
    val name: String = "",
    val logo: pbandk.ByteArr = pbandk.ByteArr.Empty,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    companion object : pbandk.Message.Companion<RegisterDIDRequest> {
        val defaultInstance: RegisterDIDRequest by lazy { RegisterDIDRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): RegisterDIDRequest = RegisterDIDRequest.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<RegisterDIDRequest> by lazy {
            val fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "create_did_operation",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(SignedAtalaOperation.Companion),
                    jsonName = "createDidOperation",
                    value = RegisterDIDRequest::createDidOperation
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "role",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Enum(Role.Companion),
                    jsonName = "role",
                    value = RegisterDIDRequest::role
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = RegisterDIDRequest::name
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "logo",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                    jsonName = "logo",
                    value = RegisterDIDRequest::logo
                )
            )
            pbandk.MessageDescriptor(
                messageClass = RegisterDIDRequest::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }

    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Role(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals VERIFIER.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Role && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "io.vallelin.atala.prism.kotlin.protos.RegisterDIDRequest.Role.${name ?: "UNRECOGNIZED"}(value=$value)"

        object ISSUER : Role(0, "issuer")
        object VERIFIER : Role(1, "verifier")
        class UNRECOGNIZED(value: Int) : Role(value)

        companion object : pbandk.Message.Enum.Companion<Role> {
            val values: List<Role> by lazy { listOf(ISSUER, VERIFIER) }
            /**
             * The lookup is a linear scan of the known values. For example, 1 gives VERIFIER and 7
             * gives UNRECOGNIZED(7), which is how the role default of fromValue(0) resolves to
             * ISSUER.
             */
            override fun fromValue(value: Int): Role = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names are matched exactly, so "issuer" resolves but "ISSUER" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): Role = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Role with name: $name")
        }
    }
}
