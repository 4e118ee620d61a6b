/*
 * Defines a pbandk protobuf message holding a connection token creator's name, logo bytes and DID,
 * each defaulting to empty. The companion lazily builds a descriptor that ties each property to
 * its wire field number and JSON name. The instance descriptor getter forwards to that descriptor,
 * and merging and decoding are handed to protoMergeImpl and decodeWithImpl.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields is keyed by field number.
 */
data class GetConnectionTokenInfoResponse(
    val creatorName: String = "",
    val creatorLogo: ByteArr = ByteArr.empty,
    val creatorDid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then cached; every property is a val, so the cached size
     * matches the content.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetConnectionTokenInfoResponse> {
        /**
         * Built once, on first use.
         */
        val defaultInstance by lazy { GetConnectionTokenInfoResponse() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetConnectionTokenInfoResponse> by lazy {
            // The field numbers are 2, 3 and 4. this::descriptor is passed as a reference, so each
            // field can point back to the descriptor that is still being built.
            MessageDescriptor(
                GetConnectionTokenInfoResponse::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "creator_name",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        GetConnectionTokenInfoResponse::creatorName,
                        jsonName = "creatorName"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "creator_logo",
                        3,
                        FieldDescriptor.Type.Primitive.Bytes(),
                        GetConnectionTokenInfoResponse::creatorLogo,
                        jsonName = "creatorLogo"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "creator_did",
                        4,
                        FieldDescriptor.Type.Primitive.String(),
                        GetConnectionTokenInfoResponse::creatorDid,
                        jsonName = "creatorDid"
                    )
                )
            )
        }
    }
}
