/*
 * Defines a protobuf message, built on pbandk, that carries an issuer DID string and a Merkle root
 * byte array as fields 1 and 2. Merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl. The companion's lazily built descriptor links each property to its wire number,
 * proto name and JSON name.
 */
package io.vallelin.atala.prism.protos

import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults make CredentialBatchData() the empty message, and unknownFields holds any decoded
 * field numbers other than 1 and 2.
 */
@Export
data class CredentialBatchData(
        val issuerDid: String = "",
        val merkleRoot: ByteArr = ByteArr.empty,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * protoMergeImpl decides how the fields of other are combined with these.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed on first read and cached, which works because every property is val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CredentialBatchData> {
        val defaultInstance by lazy { CredentialBatchData() }

        override fun decodeWith(u: MessageDecoder) = CredentialBatchData.decodeWithImpl(u)

        /**
         * The descriptor is lazy because each FieldDescriptor points back to it through
         * this::descriptor. Numbers 1 and 2 must stay unchanged for encoded data to keep decoding.
         */
        override val descriptor: MessageDescriptor<CredentialBatchData> by lazy {
            MessageDescriptor(
                    messageClass = CredentialBatchData::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "issuer_did",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "issuerDid",
                                    value = CredentialBatchData::issuerDid
                            ),
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "merkle_root",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Bytes(),
                                    jsonName = "merkleRoot",
                                    value = CredentialBatchData::merkleRoot
                            )
                    )
            )
        }
    }
}
