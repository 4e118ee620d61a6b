/*
 * A protobuf message holding one bytes field, operation_id, wired into pbandk. The companion's
 * lazily built descriptor maps that field to the operationId property, while decoding and merging
 * go to decodeWithImpl and protoMergeImpl.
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

/**
 * Request for information about an operation, identified by its id.
 */
@Export
@PrismSdkInternal
data class GetOperationInfoRequest(
    val operationId: ByteArr = ByteArr.empty,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    @Suppress("RedundantCompanionReference", "RedundantVisibilityModifier")
    @PrismSdkInternal
    companion object : Message.Companion<GetOperationInfoRequest> {
        /**
         * One shared instance, created on first use, with an empty operationId and no unknown
         * fields.
         */
        public val defaultInstance: GetOperationInfoRequest by lazy { GetOperationInfoRequest()
        }
        override fun decodeWith(u: MessageDecoder): GetOperationInfoRequest = GetOperationInfoRequest.decodeWithImpl(
            u
        )

        /**
         * The descriptor is built on first access. The field gets a reference to descriptor rather
         * than its value, so descriptor is not read while this initializer runs.
         */
        override val descriptor: MessageDescriptor<GetOperationInfoRequest> by lazy {
            MessageDescriptor(
                messageClass = GetOperationInfoRequest::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<GetOperationInfoRequest, *>>(1).apply {
                    // This is the only field: tag 1, named operation_id on the wire and
                    // operationId in JSON.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "operation_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bytes(),
                            jsonName = "operationId",
                            value = GetOperationInfoRequest::operationId
                        )
                    )
                }
            )
        }
    }
}
