/*
 * Models a protobuf response message carrying a repeated list of ConnectionInfo entries as field
 * 1, alongside any unknown fields it keeps. Decoding goes through decodeWithImpl and merging
 * through protoMergeImpl. The companion's lazily built descriptor supplies each field's name,
 * number, type, JSON name and getter to pbandk.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@PrismSdkInternal
data class GetConnectionsPaginatedResponse(
    val connections: List<ConnectionInfo> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetConnectionsPaginatedResponse = protoMergeImpl(other)
    /**
     * Computed once on first access; this is safe to cache because both properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetConnectionsPaginatedResponse>
        get() = GetConnectionsPaginatedResponse.descriptor

    @PrismSdkInternal
    companion object : Message.Companion<GetConnectionsPaginatedResponse> {
        /**
         * Shared empty message with no connections and no unknown fields.
         */
        val defaultInstance: GetConnectionsPaginatedResponse by lazy { GetConnectionsPaginatedResponse() }

        override fun decodeWith(u: MessageDecoder): GetConnectionsPaginatedResponse = GetConnectionsPaginatedResponse.decodeWithImpl(u)

        /**
         * Lazy, so that this::descriptor inside each FieldDescriptor can refer back to the
         * descriptor being built.
         */
        override val descriptor: MessageDescriptor<GetConnectionsPaginatedResponse> by lazy {
            MessageDescriptor(
                messageClass = GetConnectionsPaginatedResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "connections",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ConnectionInfo.Companion)),
                        jsonName = "connections",
                        value = GetConnectionsPaginatedResponse::connections
                    )
                )
            )
        }
    }
}
