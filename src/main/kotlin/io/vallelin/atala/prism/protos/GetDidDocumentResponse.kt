/*
 * Models a protobuf response holding an optional DID document, the timestamp of the last synced
 * block and the raw bytes of the last update operation, built on the pbandk runtime. The companion
 * supplies a lazily built descriptor that ties each property to its wire number and JSON name,
 * while decoding and merging go to helper functions.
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
 * Every property has a default, so calling the constructor with no arguments gives the empty
 * message, and unknownFields keeps undescribed fields keyed by their wire number.
 */
@Export
@PrismSdkInternal
data class GetDidDocumentResponse(
    val document: DIDData? = null,
    val lastSyncedBlockTimestamp: Timestamp? = null,
    val lastUpdateOperation: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetDidDocumentResponse = protoMergeImpl(other)
    /**
     * The size is computed once per instance, which stays correct because every property is a
     * read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetDidDocumentResponse> {
        override fun decodeWith(u: MessageDecoder): GetDidDocumentResponse = GetDidDocumentResponse.decodeWithImpl(u)

        /**
         * Each field refers back through a property reference rather than a value, so the
         * descriptor is not read while it is still being built.
         */
        override val descriptor: MessageDescriptor<GetDidDocumentResponse> by lazy {
            MessageDescriptor(
                messageClass = GetDidDocumentResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "document",
                        number = 1,
                        type = FieldDescriptor.Type.Message(DIDData),
                        jsonName = "document",
                        value = GetDidDocumentResponse::document
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_synced_block_timestamp",
                        number = 5,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "lastSyncedBlockTimestamp",
                        value = GetDidDocumentResponse::lastSyncedBlockTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_update_operation",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Bytes(),
                        jsonName = "lastUpdateOperation",
                        value = GetDidDocumentResponse::lastUpdateOperation
                    )
                )
            )
        }

        /**
         * This is the default instance, cached on first use.
         */
        val defaultInstance: GetDidDocumentResponse by lazy { GetDidDocumentResponse() }
    }

    override val descriptor: MessageDescriptor<GetDidDocumentResponse>
        get() = GetDidDocumentResponse.descriptor
}
