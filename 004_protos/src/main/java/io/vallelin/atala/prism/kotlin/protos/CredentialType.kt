/*
 * Defines a protobuf message for a credential type with six fields, built on the pbandk runtime.
 * The companion's lazily built descriptor ties each Kotlin property to its wire field number, type
 * and JSON name. Decoding, merging and size calculation hand off to pbandk helpers that read that
 * descriptor. Fields the descriptor does not list are kept in unknownFields.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Each default is the proto3 zero value: empty strings, enum value 0, no timestamp and empty
 * bytes. A field missing from decoded input therefore takes its default.
 */
data class CredentialType(
    val id: String = "",
    val name: String = "",
    val state: CredentialTypeState = CredentialTypeState.fromValue(0),
    val template: String = "",
    val createdAt: pbandk.wkt.Timestamp? = null,
    val icon: pbandk.ByteArr = pbandk.ByteArr.empty,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, so the rules for combining fields live there and not in
     * this class.
     */
    override operator fun plus(other: pbandk.Message?): CredentialType = protoMergeImpl(other)
    /**
     * Every instance returns the one shared companion descriptor instead of building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<CredentialType>
        get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached. This works because every
     * property is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CredentialType> {
        /**
         * Built only on first use. It equals CredentialType() with all fields at their defaults.
         */
        val defaultInstance: CredentialType by lazy { CredentialType() }
        override fun decodeWith(u: pbandk.MessageDecoder): CredentialType = CredentialType.decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 fix the wire format, so changing one breaks reading of data already
         * encoded. Each field refers back through this::descriptor, a property reference, so it
         * can point at this descriptor while it is still being built. The proto name created_at
         * maps to the JSON name createdAt.
         */
        override val descriptor: pbandk.MessageDescriptor<CredentialType> by lazy {
            pbandk.MessageDescriptor(
                messageClass = CredentialType::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = CredentialType::id
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = CredentialType::name
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "state",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = CredentialTypeState.Companion
                        ),
                        jsonName = "state",
                        value = CredentialType::state
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "template",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "template",
                        value = CredentialType::template
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "created_at",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                        jsonName = "createdAt",
                        value = CredentialType::createdAt
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "icon",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "icon",
                        value = CredentialType::icon
                    )
                )
            )
        }
    }
}
