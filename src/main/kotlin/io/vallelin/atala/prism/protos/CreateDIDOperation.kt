/*
 * Describes, for the pbandk protobuf runtime, a message carrying the starting state of a new DID:
 * CreateDIDOperation holds an optional DIDCreationData in field 1, which holds repeated PublicKey
 * and Service messages in fields 2 and 3. Each class answers descriptor from one lazily built
 * MessageDescriptor in its companion. That descriptor lists the field names, numbers, JSON names
 * and getters the runtime encodes and decodes by. Merging and decoding are handed to
 * protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Creates a DID from the keys and services in didData.
 */
@Export
data class CreateDIDOperation(
    val didData: CreateDIDOperation.DIDCreationData? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The keys and services a new DID starts with. Field number 1 is not used.
     */
    @Export
    data class DIDCreationData(
        val publicKeys: List<PublicKey> = emptyList(),
        val services: List<Service> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging is left wholly to protoMergeImpl, including what a null or differently typed
         * argument yields.
         */
        override operator fun plus(other: Message?): DIDCreationData = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<DIDCreationData> get() = Companion.descriptor
        /**
         * The encoded size comes from the Message default on first read and is then reused for
         * this instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<DIDCreationData> {
            /**
             * Built once on first use, with both lists empty and no unknown fields.
             */
            val defaultInstance: DIDCreationData by lazy { DIDCreationData() }
            override fun decodeWith(u: MessageDecoder): DIDCreationData = DIDCreationData.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<DIDCreationData> by lazy {
                // messageDescriptor is passed as a property reference rather than a value, so
                // building the field list does not read descriptor while its own lazy initializer
                // is still running.
                MessageDescriptor(
                    messageClass = DIDCreationData::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "public_keys",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = PublicKey)),
                            jsonName = "publicKeys",
                            value = DIDCreationData::publicKeys
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "services",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = Service)),
                            jsonName = "services",
                            value = DIDCreationData::services
                        )
                    )
                )
            }
        }
    }

    override operator fun plus(other: Message?): CreateDIDOperation = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion instead of building its own.
     */
    override val descriptor: MessageDescriptor<CreateDIDOperation> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateDIDOperation> {
        /**
         * In this instance didData is null, not an empty DIDCreationData.
         */
        val defaultInstance: CreateDIDOperation by lazy { CreateDIDOperation() }
        override fun decodeWith(u: MessageDecoder): CreateDIDOperation = CreateDIDOperation.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateDIDOperation> by lazy {
            // did_data is a single embedded message, not a repeated one, so it maps to the
            // nullable didData property.
            MessageDescriptor(
                messageClass = CreateDIDOperation::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "did_data",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateDIDOperation.DIDCreationData),
                        jsonName = "didData",
                        value = CreateDIDOperation::didData
                    )
                )
            )
        }
    }
}
