/*
 * Defines a protobuf message for a credential type, built on the pbandk runtime, holding an id, a
 * name, a state, a template, a creation timestamp and icon bytes. The data class carries the field
 * values plus any unknown wire fields. Its companion supplies one shared descriptor, which maps
 * each property to its field number, wire type and JSON name. Decoding and merging are handed to
 * helper functions.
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
import pbandk.wkt.Timestamp

/**
 * Defaults follow proto3 rules: empty strings and bytes, the enum value numbered 0, and a null
 * timestamp, which means the field is absent rather than set to zero.
 */
@Export
@PrismSdkInternal
data class CredentialType(
    val id: String = "",
    val name: String = "",
    val state: CredentialTypeState = CredentialTypeState.fromValue(0),
    val template: String = "",
    val createdAt: Timestamp? = null,
    val icon: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns a new CredentialType and leaves both operands unchanged, since every
     * property is a val.
     */
    override operator fun plus(other: Message?): CredentialType = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CredentialType> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and cached per instance; this holds because the
     * values are immutable, so the size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    @PrismSdkInternal
    companion object : Message.Companion<CredentialType> {
        /**
         * One lazily created instance with every field at its default value.
         */
        val defaultInstance: CredentialType by lazy { CredentialType() }
        override fun decodeWith(u: MessageDecoder): CredentialType = CredentialType.decodeWithImpl(u)

        /**
         * Built lazily because each FieldDescriptor refers back to Companion::descriptor. Entries
         * run in field-number order from 1 to 6, and field 5 keeps the proto name created_at while
         * using createdAt for JSON.
         */
        override val descriptor: MessageDescriptor<CredentialType> by lazy {
            MessageDescriptor(
                CredentialType::class,
                this,
                listOf(
                FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = CredentialType::id
                    ),
                FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = CredentialType::name
                    ),
                FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "state",
                        number = 3,
                        type = FieldDescriptor.Type.Enum<CredentialTypeState>(
                            enumCompanion = CredentialTypeState.Companion
                        ),
                        jsonName = "state",
                        value = CredentialType::state
                    ),
                FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "template",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "template",
                        value = CredentialType::template
                    ),
                FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "created_at",
                        number = 5,
                        type = FieldDescriptor.Type.Message<Timestamp>(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "createdAt",
                        value = CredentialType::createdAt
                    ),
                FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "icon",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "icon",
                        value = CredentialType::icon
                    )
                )
            )
        }
    }
}
