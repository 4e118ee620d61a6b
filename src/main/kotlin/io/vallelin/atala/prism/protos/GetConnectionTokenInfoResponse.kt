/*
 * Models a protobuf response that carries a creator's name, logo bytes and DID as an immutable
 * pbandk message. The companion builds a descriptor on first use, and pbandk relies on it to
 * encode, decode and size each instance. That descriptor ties every Kotlin property to its proto
 * field name, JSON name and wire tag. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import kotlin.collections.emptyMap
import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
public data class GetConnectionTokenInfoResponse(
    public val creatorName: String = "",
    public val creatorLogo: ByteArr = ByteArr.empty,
    public val creatorDid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Overrides the plus operator, so a + b merges b into a through protoMergeImpl, and because
     * other is nullable, a + null also compiles.
     */
    override operator fun plus(other: Message?): GetConnectionTokenInfoResponse = protoMergeImpl(other)
    /**
     * Every instance returns the single companion descriptor, so all instances share one field
     * table.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * Cached per instance. This is sound only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetConnectionTokenInfoResponse> {
        /**
         * Every field holds the proto3 default: empty strings and empty bytes.
         */
        public val defaultInstance: GetConnectionTokenInfoResponse by lazy { GetConnectionTokenInfoResponse() }

        /**
         * pbandk calls this to build an instance from a MessageDecoder, and the parsing itself is
         * done by decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetConnectionTokenInfoResponse = decodeWithImpl(u)

        /**
         * Each FieldDescriptor receives a property reference to this descriptor rather than its
         * value, so the list can point back to a descriptor that does not exist yet.
         */
        override val descriptor: MessageDescriptor<GetConnectionTokenInfoResponse> by lazy {
            // The capacity of 3 matches the three fields added below.
            val fieldsList = ArrayList<FieldDescriptor<GetConnectionTokenInfoResponse, *>>(3)
            fieldsList.apply {
                // Wire tags 2, 3 and 4 must match the proto definition. Renumbering them makes
                // data encoded elsewhere decode into the wrong field or land in unknownFields.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "creator_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "creatorName",
                        value = GetConnectionTokenInfoResponse::creatorName
                    )
                )
                // Under proto3 JSON rules, a bytes field such as creator_logo is written as a
                // base64 string.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "creator_logo",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "creatorLogo",
                        value = GetConnectionTokenInfoResponse::creatorLogo
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "creator_did",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "creatorDid",
                        value = GetConnectionTokenInfoResponse::creatorDid
                    )
                )
            }
            MessageDescriptor(
                messageClass = GetConnectionTokenInfoResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
