/*
 * Carries a service update as a protobuf message of three string-based fields: serviceId, type and
 * a list of endpoint strings. The companion's field table binds wire numbers 1, 2 and 3 to them,
 * with the endpoints as a repeated string field. decodeWith and the encode, size and merge paths
 * all read that table. Instances share only the lazily built table and the default instance.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Changes the type and endpoints of the service named by serviceId.
 */
@Export
data class UpdateServiceAction(
    val serviceId: String = "",
    val type: String = "",
    val serviceEndpoints: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpdateServiceAction = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateServiceAction> get() = Companion.descriptor
    /**
     * Computed once per instance; the vals behind it never change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateServiceAction> {
        /**
         * Holds an empty serviceId, an empty type and no endpoints.
         */
        val defaultInstance: UpdateServiceAction by lazy { UpdateServiceAction() }
        override fun decodeWith(u: MessageDecoder): UpdateServiceAction = UpdateServiceAction.decodeWithImpl(u)

        /**
         * The property named type is a plain string, separate from FieldDescriptor.Type. The
         * endpoints keep their list order as repeated values.
         */
        override val descriptor: MessageDescriptor<UpdateServiceAction> by lazy {
            MessageDescriptor(
                messageClass = UpdateServiceAction::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "service_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "serviceId",
                        value = UpdateServiceAction::serviceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "type",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "type",
                        value = UpdateServiceAction::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "service_endpoints",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "serviceEndpoints",
                        value = UpdateServiceAction::serviceEndpoints
                    )
                )
            )
        }
    }
}
