/*
 * Defines a protobuf message for the pbandk runtime that carries a list of type ids (field 1,
 * repeated string) and a connection token (field 2, string), and keeps any unknown fields found
 * while decoding. The companion object decodes the message and builds its descriptor lazily. The
 * descriptor lists both fields with their wire numbers, JSON names and property getters. Merging
 * and size calculation go through the same runtime.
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
public data class ProofRequest(
    public val typeIds: List<String> = emptyList(),
    public val connectionToken: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ProofRequest = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which holds because every property is
     * an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ProofRequest> get() = Companion.descriptor

    @PrismSdkInternal
    public companion object : Message.Companion<ProofRequest> {
        public val defaultInstance: ProofRequest by lazy { ProofRequest() }

        override fun decodeWith(u: MessageDecoder): ProofRequest = ProofRequest.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ProofRequest> by lazy {
            // The capacity of 2 matches the two fields added below.
            val fieldsList = ArrayList<FieldDescriptor<ProofRequest, *>>(2)
            fieldsList.apply {
                // The descriptor is passed as a property reference, not a value, so building each
                // field never reads the lazy descriptor while it is still being initialised.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "type_ids",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "typeIds",
                        value = ProofRequest::typeIds
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "connection_token",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "connectionToken",
                        value = ProofRequest::connectionToken
                    )
                )
            }
            MessageDescriptor(
                messageClass = ProofRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
