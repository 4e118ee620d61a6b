/*
 * Defines the protobuf message for a DID's state as an immutable data class. Its companion carries
 * the descriptor that gives each field its wire number, type and JSON name, and that descriptor
 * drives encoding and size. decodeWith hands reading to decodeWithImpl, and plus hands merging to
 * protoMergeImpl. publicKeys and services are repeated message fields of PublicKey and Service.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The state of a DID: its id, its keys and its services.
 */
@Export
data class DIDData(
    val id: String = "",
    val publicKeys: List<PublicKey> = emptyList(),
    val services: List<Service> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DIDData = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DIDData> get() = Companion.descriptor
    /**
     * Computed on first access and then cached; every property of the class is val, so the cached
     * size stays valid for the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DIDData> {
        val defaultInstance: DIDData by lazy { DIDData() }
        override fun decodeWith(u: MessageDecoder): DIDData = DIDData.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets a reference to this property rather than its value, so
         * building the list never reads descriptor while its own lazy initializer is running.
         */
        override val descriptor: MessageDescriptor<DIDData> by lazy {
            MessageDescriptor(
                messageClass = DIDData::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = DIDData::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "public_keys",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = PublicKey)),
                        jsonName = "publicKeys",
                        value = DIDData::publicKeys
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "services",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = Service)),
                        jsonName = "services",
                        value = DIDData::services
                    )
                )
            )
        }
    }
}
