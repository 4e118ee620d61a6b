/*
 * Models an issuer record as an immutable pbandk protobuf message with four fields, keeping any
 * unrecognised wire fields in unknownFields. Decoding, merging, size calculation and JSON naming
 * all rely on the companion's lazily built descriptor. That descriptor's field list ties each
 * property to its protobuf name, tag number, wire type and JSON name.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class IssuerData(
    val issuerLegalName: String = "",
    val academicAuthority: String = "",
    val issuerType: IssuerType = IssuerType.fromValue(0),
    val did: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): IssuerData = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<IssuerData> get() = Companion.descriptor
    /**
     * Computed once on first access, which holds because every property is a val; a copy made with
     * copy() starts its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<IssuerData> {
        val defaultInstance: IssuerData by lazy { IssuerData() }

        override fun decodeWith(u: MessageDecoder): IssuerData = IssuerData.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<IssuerData> by lazy {
            MessageDescriptor(
                messageClass = IssuerData::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "issuer_legal_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = IssuerData::issuerLegalName,
                        jsonName = "issuerLegalName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "academic_authority",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = IssuerData::academicAuthority,
                        jsonName = "academicAuthority"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "issuer_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = IssuerType),
                        value = IssuerData::issuerType,
                        jsonName = "issuerType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "did",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = IssuerData::did,
                        jsonName = "did"
                    )
                )
            )
        }
    }
}
